/*
 * Drives the electricity screen's requests. The presenter builds an ElectricRepository as its
 * model and an ElectricTrackView as its contract, and the contract's methods call the model's API
 * and route the answers back to the ElectricActivity. Page-view tracking only writes a debug log
 * line on either outcome. Payment shows a loading state, then hides it and either shows the error
 * message as a toast or hands the result to the view's result callback.
 */
package app.pay.electric;

import com.xx.module.community.standard.pay.electric.ElectricActivity;

import app.notification.route.DebugLog;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class ElectricPresenter extends BasePresenter<ElectricActivity, ElectricRepository, ElectricContract.ElectricTrackView> {

    @Override
    public ElectricRepository createModel() {
        return new ElectricRepository(this);
    }

    @Override
    public ElectricContract.ElectricTrackView getContract() {
        return new ElectricContract.ElectricTrackView() {
            @Override
            public void trackPageView(String param, String extraParam) {
                // Without a model nothing is sent and no callback runs.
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
            public void trackPayment(String orderNo, String paidAmount, int source) {
                if (model != null) {
                    if (getView() != null) {
                        // Loading is shown before the request is enqueued, and each callback below
                        // hides it again.
                        getView().showLoading();
                    }
                    model.getContract().sendPayment(orderNo, paidAmount, source, new ApiCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                            // The view is checked again because the answer arrives later; when
                            // getView() returns null the message or result is dropped.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer integer) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The Integer from the server is forwarded as is, with no null
                                // check, to the ElectricResultCallback the activity returns.
                                getView().getContract().onResult(integer);
                            }
                        }
                    });
                }
            }
        };
    }
}
