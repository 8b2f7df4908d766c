/*
 * Supplies the news presenter with network loading for banners and paged news. Each asynchronous
 * result is handed to the caller's callback through an adapter.
 */
package app.news.list;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.NewsAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.ProjectAppDto;

import com.xx.common.util.UserSession;
import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

public class NewsModel extends BaseModel<NewsPresenter, NewsContract.NewsRepository> {

    /**
     * 带上Presenter一起创建
     *
     * @param host Presenter
     */
    public NewsModel(NewsPresenter host) {
        super(host);
    }

    @Override
    public NewsContract.NewsRepository getContract() {

        // A new anonymous repository is returned on each call, and it keeps no state of its own.
        return new NewsContract.NewsRepository() {
            @Override
            public void loadBanners(ApiCallback<List<BannerAppDto>> callback) {
                ProjectAppDto project = UserSession.getInstance().getProject();
                String tag;
                // Any project type other than COMMUNITY, including a null type, selects the club
                // banner tag, because the constant is the receiver of equals.
                if ("COMMUNITY".equals(project.getType())) {
                    tag = "COMMUNITY_NEWS";
                } else {
                    tag = "CLUB_NEWS";
                }
                // The project id is sent as text, e.g. id 42 becomes "42"; the request is
                // enqueued, so the result arrives later through the callback.
                ServiceLocator.getInstance().getApiService()
                        .getBanners(tag, String.valueOf(project.getId()))
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void loadNews(int page, int pageSize, ApiCallback<Paginable<NewsAppDto>> callback) {
                ServiceLocator.getInstance().getApiService()
                        .getNewsList(page, pageSize)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
