/*
 * Drives the liked-wishes screen. Each Presenter method checks that a model exists, asks it for a
 * fresh Model and issues one request. On success it forwards the result to the view's list, and on
 * error it shows the server message as a toast. Single-wish requests show a loading indicator
 * first and hide it in both outcomes. The page and totalPage fields are shared by every loadPage
 * call and its callbacks.
 */
package app.dream.like;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;
import com.xx.module.club365.dream.like.DreamLikeActivity;

import java.util.List;

public class WishLikePresenter extends BasePresenter<DreamLikeActivity, WishLikeModelHolder, WishLikeContract.Presenter> {
    /**
     * Holds the number of the last page requested; 0 means none yet, so the first request asks for
     * page 1.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first call passes before the server has reported a total. After that it
     * holds getTotalPage() from the latest successful page.
     */
    private int totalPage = 1;

    @Override
    public WishLikeModelHolder createModel() {
        return new WishLikeModelHolder(this);
    }

    @Override
    public WishLikeContract.Presenter getContract() {
        return new WishLikeContract.Presenter() {
            @Override
            public void loadWish(int wishId, final int position) {
                // With no model nothing happens at all, not even the loading indicator.
                if (null != model) {
                    if (null != getView()) {
                        getView().showLoading();
                    }
                    model.getContract().fetchWish(wishId, new ApiCallback<WishAppDto>() {
                        @Override
                        public void onSuccess(WishAppDto object) {
                            // The view may be gone when the response arrives, so every callback
                            // checks it again before touching it.
                            if (null != getView()) {
                                getView().hideLoading();
                                getView().getContract().showWish(object, position);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (null != getView()) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadWishInfo(int wishId, final int position) {
                if (null != model) {
                    if (null != getView()) {
                        getView().showLoading();
                    }
                    model.getContract().fetchWishInfo(wishId, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String object) {
                            if (null != getView()) {
                                getView().hideLoading();
                                // The response string is not used; the view gets back only the
                                // wish id and position it asked about.
                                getView().getContract().showWishInfo(wishId, position);
                            }
                        }

                        @Override
                        public void onError(int code, String msg) {
                            if (null != getView()) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadPage(boolean isRefresh) {
                if (null != model) {
                    if (isRefresh) {
                        page = 0;
                        totalPage = 1;
                    }
                    // Example: a refresh sets page to 1. If the server then reports 3 pages, two
                    // more calls fetch pages 2 and 3. The next call fails this test and calls
                    // finished().
                    if (page < totalPage) {
                        // The page advances before the request and is rolled back on error, so
                        // the next non-refresh call asks for the same page again.
                        page++;
                        final int requestedPage = page;
                        model.getContract().fetchWishPage(page, pageSize, new ApiCallback<Paginable<WishAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<WishAppDto> object) {
                                if (null != getView()) {
                                    // totalPage changes only while a view exists, so a response
                                    // that arrives after the view is gone leaves the old limit.
                                    totalPage = object.getTotalPage();
                                    List<WishAppDto> wishAppDtos = object.getList();
                                    getView().getContract().showWishes(wishAppDtos);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                if (page == requestedPage) {
                                    page = requestedPage - 1;
                                }
                                if (null != getView()) {
                                    // Passes null in place of a list; paging never shows or hides
                                    // the loading indicator.
                                    getView().getContract().showWishes(null);
                                    ToastUtil.show(msg);
                                }
                            }
                        });

                    } else {
                        if (null != getView()) {
                            getView().getContract().finished();
                        }
                    }
                }
            }

        };
    }

}
