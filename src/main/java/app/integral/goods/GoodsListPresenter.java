/*
 * Drives the goods list, detail and exchange flows. Each contract method checks that a model
 * exists, sends one request through model.getContract(), and passes the callback result to the view.
 * getView() is checked again inside each callback, because the view may be gone by then. Paging
 * state in pageIndex and totalPages is shared across calls: a refresh resets it, each load
 * advances pageIndex before sending, and a successful response sets totalPages. Detail and
 * exchange requests show loading and hide it on both outcomes.
 */
package app.integral.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.club365.integral.goods.IntegralGoodsListActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class GoodsListPresenter extends BasePresenter<IntegralGoodsListActivity, GoodsModelHolder, GoodsListContract.GoodsPresenter> {
    /**
     * Last page requested, counted from 1; 0 means none yet, so the first request asks for page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first load passes the page check before any response has reported the
     * real count.
     */
    private int totalPages = 1;
    /**
     * Counts refreshes, so a response to a request sent before the latest refresh is ignored.
     */
    private int refreshCount = 0;

    @Override
    public GoodsModelHolder createModel() {
        return new GoodsModelHolder(this);
    }

    @Override
    public GoodsListContract.GoodsPresenter getContract() {
        return new GoodsListContract.GoodsPresenter() {
            @Override
            public void loadGoods(boolean refreshOrLoading) {
                if (model == null)
                    return;

                // reset paging on refresh
                if (refreshOrLoading) {
                    pageIndex = 0;
                    totalPages = 1;
                    ++refreshCount;
                }

                // no more pages
                if (pageIndex >= totalPages) {
                    // Example: with pageIndex 3 and totalPages 3, a load-more stops here and the
                    // view is told the list is finished.
                    if (getView() != null) getView().getContract().finished();
                    return;
                }

                // next pageIndex
                ++pageIndex;
                final int page = pageIndex;
                final int refreshAtSend = refreshCount;

                // pageIndex is advanced before sending; a failed response, or an empty load-more
                // response, lowers it again so the same page is requested next time.
                model.getContract()
                        .requestGoodsPage(pageIndex, pageSize, new ApiCallback<Paginable<GoodsAppDto>>() {
                            @Override
                            public void onSuccess(Paginable<GoodsAppDto> data) {
                                if (refreshAtSend != refreshCount) return;
                                if (data == null && !refreshOrLoading) pageIndex = page - 1;
                                // A null body or a detached view ends here without touching the
                                // view.
                                if (data == null || getView() == null) return;

                                // Example: a total of 3 pages lets the loads for pages 2 and 3
                                // through, and the next load-more stops at the page check.
                                totalPages = data.getTotalPage();
                                List<GoodsAppDto> goods = data.getList();

                                getView().getContract().showGoods(goods, refreshOrLoading);
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                // The toast is shown even without a view. Null goods tells the
                                // view the load ended with nothing to add.
                                ToastUtil.show(errorMessage);
                                if (refreshAtSend != refreshCount) return;
                                pageIndex = page - 1;
                                if (getView() != null) getView().getContract().showGoods(null, refreshOrLoading);
                            }
                        });
            }

            @Override
            public void loadGoodsInfo(int id) {
                if (model == null)
                    return;

                if (getView() != null) getView().showLoading();
                model.getContract()
                        .requestGoodsInfo(id, new ApiCallback<GoodsInfoAppDto>() {
                            @Override
                            public void onSuccess(GoodsInfoAppDto data) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    getView().getContract().showGoodsInfo(data);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    ToastUtil.show(errorMessage);
                                }
                            }
                        });
            }

            @Override
            public void exchangeGoods(int id, long shopId, int exchangingQuantity) {
                if (model == null)
                    return;

                if (getView() != null) getView().showLoading();
                // -1 is sent as no value
                model.getContract()
                        .requestExchange(id, shopId == -1 ? null : shopId, exchangingQuantity, new ApiCallback<Integer>() {
                            @Override
                            public void onSuccess(Integer data) {
                                if (getView() != null) {
                                    getView().hideLoading();

                                    getView().getContract()
                                            .showExchangeResult(true, "", data == null ? 0 : data);
                                }
                            }

                            @Override
                            public void onError(int errorCode, String errorMessage) {
                                if (getView() != null) {
                                    getView().hideLoading();

                                    getView().getContract()
                                            .showExchangeResult(false, errorMessage, 0);
                                }
                            }
                        });
            }
        };
    }
}
