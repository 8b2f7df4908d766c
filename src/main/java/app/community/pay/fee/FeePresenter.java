/*
 * Runs the fee payment for PayActivity: execute asks the model for a fresh API object and sends
 * the request. On success it hands the fee result to the view's pay callback, and on failure it
 * shows the returned message as a toast. Either outcome is dropped when no view is attached by the
 * time the response arrives, and nothing is sent when the model is absent.
 */
package app.community.pay.fee;

import com.xx.common.bean.PayFeeDto;
import com.xx.module.community.standard.pay.living_payment.PayActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class FeePresenter extends BasePresenter<PayActivity, FeeModel, FeeContract.PayAction> {

    @Override
    public FeeContract.PayAction getContract() {
        return new FeeContract.PayAction() {
            @Override
            public void execute() {
                if (model != null) {
                    model.getContract().pay(new ApiCallback<PayFeeDto>() {
                        @Override
                        public void onSuccess(PayFeeDto payFeeDto) {
                            if (getView() != null) {
                                getView().getContract().onPaid(payFeeDto);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                ToastUtil.show(message);
                            }
                        }
                    });

                }
            }
        };
    }

    @Override
    public FeeModel createModel() {
        return new FeeModel(this);
    }
}
