/*
 * Drives the search screen: each action checks that the model exists, gets a fresh data source,
 * starts one request and, in its callback, passes the result to the view's contract only if a view
 * is still attached. Goods search is paged, and page and totalPage are shared across calls, so a
 * refresh resets them and each later call loads the next page until the total the server reported
 * is reached. The count and detail requests are wrapped in a loading indicator, while tracking
 * results go only to the debug log.
 */
package goods.search;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.shop.search_info.SearchInfoActivity;

import app.notification.route.DebugLog;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class SearchPresenter extends BasePresenter<SearchInfoActivity, SearchModelProvider, SearchContract.SearchActions> {


    /**
     * Last page requested; 0 means nothing has been requested since creation or the last refresh,
     * so requested pages are 1-based.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Page count from the latest successful response; it starts at 1 so the first request is
     * always allowed.
     */
    private int totalPage = 1;

    @Override
    public SearchModelProvider createModel() {
        return new SearchModelProvider(this);
    }

    @Override
    public SearchContract.SearchActions getContract() {
        return new SearchContract.SearchActions() {

            @Override
            public void loadGoodsCount(int shopId, long productId, int category) {

                // Every action returns silently when there is no model, and in that case the view
                // never hears back.
                if (model == null) {
                    return;
                }

                if (getView() != null) {
                    getView().showLoading();
                }
                // -1 means no product id is sent
                model.getContract().
                        fetchGoodsCount(shopId,productId == -1 ? null :productId, category, new ApiCallback<Integer>() {
                            @Override
                            public void onError(int code, String errMsg) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    // Errors reach the view as isApi false with a count of 0, not
                                    // through a toast.
                                    getView().getContract().showGoodsCount(false, errMsg, 0);
                                }
                            }

                            @Override
                            public void onSuccess(Integer count) {

                                if (getView() != null) {
                                    getView().hideLoading();
                                    // A null count from the server is shown as 0.
                                    getView().getContract().showGoodsCount(true, "", count == null ? 0 : count);

                                }
                            }
                        });
            }




            @Override
            public void trackEvent(String path, String targetId) {
                if (model == null) {
                    return;
                }


                model.getContract().postTrackEvent(path, targetId, new ApiCallback<String>() {
                    @Override
                    public void onError(int code, String errMsg) {
                        // Both outcomes are only written to the debug log at error level; nothing
                        // is shown to the user.
                        DebugLog.error("埋点失败");

                    }

                    @Override
                    public void onSuccess(String s) {
                        DebugLog.error("埋点成功");
                    }
                });
            }

            @Override
            public void loadGoodsInfo(int goodsId) {
                if (model == null) {
                    return;
                }

                if (getView() != null) {
                    getView().showLoading();
                }

                model.getContract().fetchGoodsInfo(goodsId, new ApiCallback<GoodsInfoAppDto>() {
                    @Override
                    public void onError(int code, String errMsg) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(errMsg);
                        }
                    }

                    @Override
                    public void onSuccess(GoodsInfoAppDto goodsInfo) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showGoodsInfo(goodsInfo);
                        }
                    }
                });
            }


            @Override
            public void loadGoods(final boolean isRefresh, String keyword) {
                if (model == null) {
                    return;
                }

                // A refresh restarts at page 0 with totalPage 1, so the check below always lets
                // the first page through.
                if (isRefresh) {
                    page = 0;
                    totalPage = 1;
                }
                if (page < totalPage) {
                    // page is advanced before the request, so the first call after a refresh asks
                    // for page 1.
                    page++;
                    model.getContract().fetchGoods(page, pageSize, keyword,
                            new ApiCallback<Paginable<GoodsAppDto>>() {
                                @Override
                                public void onError(int code, String errMsg) {
                                    // A failed load-more page was not loaded, so the next load requests it again.
                                    if (!isRefresh) page--;
                                    if (getView() != null) {
                                        ToastUtil.show(errMsg);
                                    }
                                }

                                @Override
                                public void onSuccess(Paginable<GoodsAppDto> list) {
                                    if (getView() != null && list != null) {
                                        // totalPage is taken only from a successful, non-null
                                        // response; for example, totalPage 3 lets the next two
                                        // calls fetch pages 2 and 3, and the call after that
                                        // reports finished.
                                        totalPage = list.getTotalPage();
                                        List<GoodsAppDto> goodsList = list.getList();
                                        getView().getContract().showGoods(isRefresh, goodsList);
                                    }
                                }
                            });
                } else {
                    // Once page has reached totalPage, no request is made and the view is told the
                    // list is finished.
                    if (getView() != null) {
                        getView().getContract().finished();
                    }
                }
            }
        };

    }
}
