/*
 * Supplies the fee payment model as an anonymous PayModel whose pay call enqueues the fetchPayFee
 * request on the shared service API, with the caller's callback wrapped in ApiCallbackAdapter;
 * each createApi call builds a new stateless instance.
 */
package app.community.pay.fee;

import com.xx.common.bean.PayFeeDto;

import app.base.mvp.BaseModel;
import app.base.net.ServiceLocator;
import app.base.net.callback.ApiCallback;
import app.base.net.callback.ApiCallbackAdapter;

public class FeeModel extends BaseModel<FeePresenter, FeeContract.PayModel> {

    public FeeModel(FeePresenter presenter) {
        super(presenter);
    }

    @Override
    public FeeContract.PayModel createApi() {
        return new FeeContract.PayModel() {
            @Override
            public void pay(ApiCallback<PayFeeDto> callback) {
                ServiceLocator.getInstance().getApi().fetchPayFee().enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
