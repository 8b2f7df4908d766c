/*
 * Connects the water payment screen to WaterPayModel. The screen calls the WaterPayView callbacks
 * built here; each one checks that the model exists, builds a fresh API from it and starts a
 * request. Tracking results go only to the debug log. A fee query shows a loading state, then
 * either hands the fee to the screen's contract or toasts the error message. Every response path
 * rechecks getView(), so a reply that arrives after the screen is gone is dropped.
 */
package app.community.pay.water;

import app.notification.route.DebugLog;

import com.xx.module.community.standard.pay.water.WaterActivity;

import com.xx.common.base.BaseModel;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class WaterPayPresenter extends BasePresenter<WaterActivity, WaterPayModel, WaterPayContracts.WaterPayView> {

    @Override
    public WaterPayModel createModel() {
        return new WaterPayModel(this);
    }

    @Override
    public WaterPayContracts.WaterPayView getContract() {
        return new WaterPayContracts.WaterPayView() {
            @Override
            public void track(String channel, String source) {
                // When the model field is still null, the request is skipped silently.
                if (trackGuardModel(WaterPayPresenter.this) != null) {
                    trackModel(WaterPayPresenter.this)
                            .getContract()
                            .submitPayment(channel, source, new ApiCallback<String>() {
                                @Override
                                public void onSuccess(String entity) {
                                    DebugLog.error("埋点成功");
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    DebugLog.error("埋点失败");
                                }
                            });
                }
            }

            @Override
            public void payWater(String customerNumber, String meterNumber) {
                if (payGuardModel(WaterPayPresenter.this) != null) {
                    // Loading is shown only if a view is attached; the hide calls below likewise
                    // depend on a view being present when the reply arrives.
                    if (getView() != null) {
                        getView().showLoading();
                    }

                    payModel(WaterPayPresenter.this)
                            .getContract()
                            .queryWaterFee(customerNumber,meterNumber,new ApiCallback<Integer>() {
                                @Override
                                public void onSuccess(Integer entity) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        getView().getContract().onResult(entity);
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        getView().hideLoading();
                                        // The server's message is shown as-is. Nothing reaches the
                                        // contract on failure, so the screen learns of errors only
                                        // through the toast.
                                        ToastUtil.show(msg);
                                    }
                                }
                            });
                }
            }
        };
    }

    /**
     * 获取Model
     */
    private static BaseModel trackGuardModel(WaterPayPresenter presenter) {
        // The guard and typed accessors all read the same model field; the guard returns it as the
        // base type only for the null check.
        return presenter.model;
    }

    /**
     * 获取Model
     */
    private static WaterPayModel trackModel(WaterPayPresenter presenter) {
        return presenter.model;
    }

    /**
     * 获取Model
     */
    private static BaseModel payGuardModel(WaterPayPresenter presenter) {
        return presenter.model;
    }

    /**
     * 获取Model
     */
    private static WaterPayModel payModel(WaterPayPresenter presenter) {
        return presenter.model;
    }
}
