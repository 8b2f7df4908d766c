/*
 * Supplies the fee payment model as an anonymous PayModel whose pay call enqueues the getFeeItem
 * request on the shared service API, with the caller's callback wrapped in ApiCallbackAdapter;
 * each getContract call builds a new stateless instance.
 */
package app.community.pay.fee;

import com.xx.common.bean.PayFeeDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class FeeModel extends BaseModel<FeePresenter, FeeContract.PayModel> {

    public FeeModel(FeePresenter presenter) {
        super(presenter);
    }

    @Override
    public FeeContract.PayModel getContract() {
        return new FeeContract.PayModel() {
            @Override
            public void pay(ApiCallback<PayFeeDto> callback) {
                ServiceLocator.getInstance().getApiService().getFeeItem().enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
