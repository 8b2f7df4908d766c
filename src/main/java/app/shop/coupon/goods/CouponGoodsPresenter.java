/*
 * Drives the coupon goods screen by sending one query per contract method through a fresh
 * model.getContract() and pushing each reply to the view's callback. Every method first checks that
 * a model exists, and every reply is dropped if the view is gone. Goods are paged with pageIndex,
 * pageSize and totalPage, which persist across calls: loadGoods(false) continues after the last
 * page and loadGoods(true) starts over. Goods-info and coupon requests wrap the call in
 * showLoading and hideLoading, hiding on both success and failure.
 */
package app.shop.coupon.goods;

import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.shop.goods.coupon.CouponGoodsListActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class CouponGoodsPresenter extends BasePresenter<CouponGoodsListActivity, CouponGoodsModel, CouponGoodsContract.Presenter> {

    /**
     * Number of the last page requested, counted from 1; 0 means no page has been asked for since
     * the last reset.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first request after a reset always passes the pageIndex < totalPage test,
     * before the server has reported a page count.
     */
    private int totalPage = 1;

    @Override
    public CouponGoodsContract.Presenter getContract() {
        return new CouponGoodsContract.Presenter() {

            @Override
            public void loadGoods(boolean reset, int categoryId) {
                if (model == null) {
                    return;
                }
                if (reset) {
                    pageIndex = 0;
                    totalPage = 1;
                }
                // Example: after a reset pageIndex is 0 and totalPage is 1, so page 1 is
                // requested. If the reply sets totalPage to 3, the next two calls fetch pages 2
                // and 3, and a fourth finds 3 < 3 false and calls finished() instead. pageIndex is
                // raised before the request is sent.
                if (pageIndex < totalPage) {
                    pageIndex++;
                    final int requestedPage = pageIndex;
                    model.getContract()
                            .queryGoodsPage(categoryId, pageIndex, pageSize, new ApiCallback<Paginable<GoodsAppDto>>() {
                        @Override
                        public void onError(int i, String s) {
                            if (pageIndex == requestedPage) {
                                pageIndex--;
                            }
                            if (getView() != null) {
                                ToastUtil.show(s);
                                // After the error text is shown as a toast, a null list tells the
                                // view that this page brought nothing.
                                getView().getContract().showGoodsList(null);
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<GoodsAppDto> goodsAppDtoPaginable) {
                            // A null page body neither updates totalPage nor reaches the view.
                            if (goodsAppDtoPaginable == null) {
                                return;
                            }
                            if (getView() != null) {
                                totalPage = goodsAppDtoPaginable.getTotalPage();
                                List<GoodsAppDto> list = goodsAppDtoPaginable.getList();
                                getView().getContract().showGoodsList(list);
                            }
                        }
                    });
                } else if (getView() != null){
                    getView().getContract().finished();
                }
            }

            @Override
            public void loadGoodsInfo(int goodsId) {
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().queryGoodsInfo(goodsId, new ApiCallback<GoodsInfoAppDto>() {
                    @Override
                    public void onSuccess(GoodsInfoAppDto goodsInfoAppDto) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showGoodsInfo(goodsInfoAppDto);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(s);
                        }
                    }
                });
            }

            @Override
            public void loadCoupon(int goodsId, long couponId, int skuId) {
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                // -1 means no coupon id is sent
                model.getContract().queryCoupon(goodsId, couponId == -1l ? null : couponId, skuId, new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // A null count from the server is reported as 0 so the int parameter
                            // can be filled.
                            getView().getContract().onCouponResult(true, "", count == null ? 0 : count);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().onCouponResult(false, s, 0);
                        }
                    }
                });
            }

            @Override
            public void loadCouponCount() {
                if (model == null) {
                    return;
                }
                // Only success updates the view; a failed count query leaves the shown total as it
                // was.
                model.getContract().queryCouponCount(new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        if (getView() != null) {
                            getView().getContract().showTotalCount(count == null ? 0 : count);
                        }
                    }

                    @Override
                    public void onError(int i, String s) {

                    }
                });
            }
        };
    }

    @Override
    public CouponGoodsModel createModel() {
        return new CouponGoodsModel(this);
    }
}
