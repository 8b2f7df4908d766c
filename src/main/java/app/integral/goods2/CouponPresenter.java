/*
 * Drives the points-goods detail screen: the CouponActions built here turn view requests into
 * calls on GoodsModel's API and send the asynchronous results back to IntegralCouponInfoActivity.
 * Each action builds a new API object and does nothing when the model is absent. Loading is shown
 * before a fetch or exchange and hidden in both the success and error callbacks. Every callback
 * checks getActivity() again, because the screen may be gone by the time the response arrives.
 */
package app.integral.goods2;

import com.xx.common.entity.PointsGoodsInfoAppDto;
import com.xx.module.club365.integral.info.IntegralCouponInfoActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import app.notification.route.DebugLog;

public class CouponPresenter extends BasePresenter<IntegralCouponInfoActivity, GoodsModel, PointsGoodsContract.CouponActions> {
    @Override
    public PointsGoodsContract.CouponActions getContract() {
        return new PointsGoodsContract.CouponActions() {
            @Override
            public void trackEvent(String eventName, String source) {
                if (model != null) {
                    // Tracking results are only logged; nothing on screen changes whether the call
                    // succeeds or fails.
                    model.getContract().sendTrackEvent(eventName,source,new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            DebugLog.error("埋点失败");
                        }

                        @Override
                        public void onSuccess(String s) {
                            DebugLog.error("埋点成功");

                        }
                    });
                }
            }

            @Override
            public void buyGoods(int goodsId) {
                if (model != null) {

                    // This activity check is separate from the ones in the callbacks. If the
                    // activity is gone at the start, no spinner shows; if it is gone on return,
                    // the result is dropped without a toast.
                    if (getView() != null) getView().showLoading();
                    model.getContract().fetchGoods(goodsId, new ApiCallback<PointsGoodsInfoAppDto>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();

                                ToastUtil.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(PointsGoodsInfoAppDto pointsGoodsInfoAppDto) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showGoods(pointsGoodsInfoAppDto);
                            }

                        }

                    });
                }
            }

            @Override
            public void redeemGoods(int goodsId) {

                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    // On success the response body is ignored and the view gets a fixed Success
                    // message; on failure the server's message is shown as a toast.
                    model.getContract().exchangeGoods(goodsId, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();

                                ToastUtil.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(String pointsGoodsInfoAppDto) {
                            if (getView() != null) {
                                getView().hideLoading();

                                getView().getContract().showMessage("Success");
                            }

                        }

                    });
                }
            }
        };
    }

    @Override
    public GoodsModel createModel() {
        return new GoodsModel(this);
    }
}
