/*
 * Gives the food presenter its API object. Its one fetch sends the order-by-id request through the
 * API service from the shared service locator and hands the outcome to the caller's callback,
 * wrapped in an adapter.
 */
package app.order.food;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class FoodOrderModel extends BaseModel<FoodOrderPresenter, FoodOrderContract.FoodOrderApi> {

    public FoodOrderModel(FoodOrderPresenter presenter) {
        super(presenter);
    }

    @Override
    public FoodOrderContract.FoodOrderApi getContract() {
        // getContract builds a new stateless object on every call, so nothing is cached between
        // requests.
        return new FoodOrderContract.FoodOrderApi() {
            @Override
            public void fetchOrder(int id, ApiCallback<OrderAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getOrderInfo(id).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
