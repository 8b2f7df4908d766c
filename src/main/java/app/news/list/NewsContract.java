/*
 * Groups the three interfaces that connect the news list screen, its presenter and its data model.
 */
package app.news.list;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.NewsAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * Description : 资讯中心列表接口类
 */
public interface NewsContract {
    /**
     * Actions the presenter offers: loading banners, and loading news page by page, restarting
     * from the first page when the flag is true.
     */
    interface RefreshView {
        void showLoading();

        void setRefreshing(boolean isRefresh);
    }
    interface NewsView {
        void finished();

        void showBanners(List<BannerAppDto> data);

        void showNews(List<NewsAppDto> data);
    }

    interface NewsRepository {
        void loadBanners(ApiCallback<List<BannerAppDto>> callback);

        void loadNews(int page, int pageSize, ApiCallback<Paginable<NewsAppDto>> callback);
    }
}
