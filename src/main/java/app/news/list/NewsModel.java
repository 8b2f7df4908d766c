package app.news.list;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.NewsAppDto;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.ProjectAppDto;

import app.notification.route.AccountManager;
import base.mvp.BaseModel;
import base.net.ServiceLocator;
import base.net.callback.ApiCallback;
import base.net.callback.ApiCallbackAdapter;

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
    public NewsContract.NewsRepository createRepository() {

        return new NewsContract.NewsRepository() {
            @Override
            public void loadBanners(ApiCallback<List<BannerAppDto>> callback) {
                ProjectAppDto project = AccountManager.getInstance().getProject();
                String tag;
                if ("COMMUNITY".equals(project.getType())) {
                    tag = "COMMUNITY_NEWS";
                } else {
                    tag = "CLUB_NEWS";
                }
                ServiceLocator.getInstance().getApi()
                        .getBanners(tag, String.valueOf(project.getId()))
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void loadNews(int page, int pageSize, ApiCallback<Paginable<NewsAppDto>> callback) {
                ServiceLocator.getInstance().getApi()
                        .getNewsList(page, pageSize)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
