/*
 * Drives the own-wishes screen. Each Presenter method checks that a model exists, takes a fresh
 * Model from it and sends one request. On success it forwards the result to the view's list, and
 * on error it shows the server message as a toast. The open, info and count requests show a
 * loading indicator first and hide it on either outcome. The page and totalPage fields are shared
 * by all loadPage calls and their callbacks. A refresh resets them, and later calls move forward
 * one page at a time until the reported total is reached.
 */
package app.dream.mine;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;
import com.xx.common.entity.Paginable;
import com.xx.common.entity.WishAppDto;
import com.xx.module.club365.dream.mine.DreamMineActivity;

import java.util.List;

public class WishMinePresenter extends BasePresenter<DreamMineActivity, WishMineModelHolder, WishMineContract.Presenter> {
    /**
     * Holds the last page number requested; 0 means nothing loaded yet, so the first request is
     * for page 1.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first call passes before any total is known. It is replaced by
     * getTotalPage() from each successful page.
     */
    private int totalPage = 1;

    @Override
    public WishMineModelHolder createModel() {
        return new WishMineModelHolder(this);
    }

    @Override
    public WishMineContract.Presenter getContract() {
        return new WishMineContract.Presenter() {
            @Override
            public void openWish(int wishId, final int position) {
                // With no model the call does nothing, including no loading indicator.
                if (null != model) {
                    if (null != getView()) {
                        getView().showLoading();
                    }
                    model.getContract().fetchWish(wishId, new ApiCallback<WishAppDto>() {
                        @Override
                        public void onSuccess(WishAppDto object) {
                            // The view can be gone by the time the response arrives, so each
                            // callback checks it again first.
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
                                // The returned string is ignored; the view receives only the wish
                                // id and position it asked about.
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
            public void loadWishCount(int wishId, final int position) {
                if (null != model) {
                    if (null != getView()) {
                        getView().showLoading();
                    }
                    model.getContract().fetchWishCount(wishId, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String object) {
                            if (null != getView()) {
                                getView().hideLoading();
                                // The response string is discarded; the view always receives the
                                // literal "Success" together with the position.
                                getView().getContract().showWishCount("Success", position);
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
                    // The reset sits inside the model check, so a refresh with no model leaves
                    // both counters as they were.
                    if (isRefresh) {
                        page = 0;
                        totalPage = 1;
                    }
                    // Example: a refresh makes page 1. If the server reports 2 pages, one more
                    // call fetches page 2. The call after that fails this test and calls
                    // finished().
                    if (page < totalPage) {
                        // Advanced before sending and rolled back on error, so the next
                        // non-refresh call asks for the page that failed again.
                        page++;
                        final int requestedPage = page;
                        model.getContract().fetchWishPage(page, pageSize, new ApiCallback<Paginable<WishAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<WishAppDto> object) {
                                if (null != getView()) {
                                    // Only updated while a view exists, so a response that arrives
                                    // after the view has gone keeps the previous limit.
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
                                    // Passes null instead of a list on failure; paging never shows
                                    // or hides the loading indicator.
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
