/*
 * Drives the news list: showLoading fetches banners, and setRefreshing fetches news one page at a
 * time. It tracks the current page and the total page count reported by the server. Each request
 * increments the page before sending, and a failed request rolls it back so the next call retries
 * the same page. Results reach the view's contract only while a view is attached.
 */
package app.news.list;

import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.NewsAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.club365.news.NewsListActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class NewsPresenter extends BasePresenter<NewsListActivity, NewsModel, NewsContract.RefreshView> {

    /**
     * Last page requested, which becomes 1 after a refresh; 0 means no page has been requested
     * yet.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so that the first request always proceeds before the server's count is known.
     */
    private int totalPages = 1;

    @Override
    public NewsModel createModel() {
        return new NewsModel(this);
    }

    @Override
    public NewsContract.RefreshView getContract() {
        return new NewsContract.RefreshView() {
            @Override
            public void showLoading() {
                // 加载banner
                if (model != null) {
                    // Banner errors are ignored, and showBanners is then never called.
                    model.getContract().loadBanners(new ApiCallback<List<BannerAppDto>>() {

                        @Override
                        public void onError(int code, String message) {
                        }

                        @Override
                        public void onSuccess(List<BannerAppDto> data) {
                            if (getView() != null) {
                                getView().getContract().showBanners(data);
                            }

                        }

                    });
                }
            }

            @Override
            public void setRefreshing(boolean isRefresh) {
                // 分页加载资讯列表，刷新时从第一页开始
                if (model != null) {
                    if (isRefresh) {
                        page = 0;
                        totalPages = 1;
                    }

                    // Paging stops once page reaches totalPages: with 3 total pages, successive
                    // calls request pages 1, 2 and 3, and the fourth call reports finished
                    // instead.
                    if (page < totalPages) {
                        page++;
                        if (getView() != null) {
                            getView().showLoading();
                        }
                        // Captures this request's page so a late callback can tell whether a newer
                        // refresh or request has moved page since.
                        final int requestPage = page;
                        model.getContract().loadNews(page, pageSize, new ApiCallback<Paginable<NewsAppDto>>() {

                            @Override
                            public void onError(int code, String message) {
                                // Rolls back only if page still points at this request, e.g. a
                                // failed page 2 sets page back to 1; if a refresh has meanwhile
                                // moved page to 1 for a new request, requestPage 2 no longer
                                // matches and page is left alone.
                                if (page == requestPage) {
                                    page = requestPage - 1;
                                }
                                if (getView() != null) {
                                    getView().hideLoading();
                                    ToastUtil.show(message);
                                    // On error, showNews receives null, so the view's showNews
                                    // must accept a null list.
                                    getView().getContract().showNews(null);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<NewsAppDto> data) {
                                if (getView() == null) {
                                    return;
                                }
                                getView().hideLoading();

                                if (data != null) {
                                    // totalPages is replaced on every successful page, so the
                                    // paging limit follows the latest server answer.
                                    totalPages = data.getTotalPage();
                                    getView().getContract().showNews(data.getList());
                                }
                            }
                        });
                    } else {
                        if (getView() != null) {
                            getView().getContract().finished();
                        }
                    }
                }
            }
        };
    }
}
