/*
 * Drives the gas screen's requests. The presenter creates a GasRepository as its model and a
 * GasTrackView as its contract, whose methods call the model's API and report back to the
 * GasActivity. Tracking outcomes are only logged, while a payment shows loading, then hides it and
 * either shows the error message as a toast or passes the result to the view's result callback.
 */
package app.pay.gas;

import com.xx.module.community.standard.pay.gas.GasActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class GasPresenter extends BasePresenter<GasActivity, GasRepository, GasContract.GasTrackView> {

    @Override
    public GasRepository createModel() {
        return new GasRepository(this);
    }

    @Override
    public GasContract.GasTrackView getContract() {
        return new GasContract.GasTrackView() {
            @Override
            public void trackPageView(String param, String extraParam) {
                // Without a model the call does nothing.
                if (model != null) {
                    model.getContract().sendTrack(param, extraParam, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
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
            public void trackPayment(String orderNo, String paidAmount) {
                if (model != null) {
                    if (getView() != null) {
                        // Loading is shown before the request, and both callbacks hide it again.
                        getView().showLoading();
                    }
                    model.getContract().sendPayment(orderNo, paidAmount, new ApiCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                            // The answer arrives asynchronously, so the view is checked again;
                            // when getView() returns null the outcome is ignored.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer integer) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The result Integer reaches the activity's GasResultCallback
                                // unchanged, with no null check.
                                getView().getContract().onResult(integer);
                            }
                        }
                    });
                }
            }
        };
    }
}
