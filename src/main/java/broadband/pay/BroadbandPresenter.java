/*
 * Handles the broadband screen's two actions, each through a fresh API object from the model. save
 * sends a tracking report and only logs whether it worked, without touching the view. bind shows a
 * loading indicator and fetches a count for the card and account. On success it passes the count
 * to the view's ResultCallback, and on failure it toasts the error message. Both results are
 * dropped when no view is attached.
 */
package broadband.pay;

import com.xx.module.community.standard.pay.broadband.BroadbandActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import app.notification.route.DebugLog;
import com.xx.common.util.ToastUtil;

public class BroadbandPresenter extends BasePresenter<BroadbandActivity, BroadbandModel, BroadbandContract.Presenter> {

    @Override
    public BroadbandContract.Presenter getContract() {
        return new BroadbandContract.Presenter() {
            @Override
            public void save(String bankCardNo, String accountNo) {
                if (model != null) {
                    model.getContract().load(bankCardNo, accountNo, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            // Both outcomes are only logged at error level, and the caller
                            // receives no signal either way.
                            DebugLog.error("埋点失败");
                        }

                        @Override
                        public void onSuccess(String bizCode) {
                            DebugLog.error("埋点成功");
                        }
                    });
                }
            }

            @Override
            public void bind(String bankCardNo, String accountNo) {
                if (model != null) {
                    if (getView() != null) {
                        // Loading is shown before the request, so each of the two callbacks must
                        // call hideLoading to clear it.
                        getView().showLoading();
                    }
                    model.getContract().loadCount(bankCardNo, accountNo, new ApiCallback<Integer>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer result) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The Integer is passed on exactly as received, without any check.
                                getView().getContract().onResult(result);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public BroadbandModel createModel(){
        return new BroadbandModel(this);
    }

}
