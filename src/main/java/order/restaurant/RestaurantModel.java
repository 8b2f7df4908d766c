/*
 * Gives the restaurant presenter a loader that fetches the OrderAppDto for an order id through the
 * shared service API and delivers the reply to the caller's callback.
 */
package order.restaurant;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class RestaurantModel extends BaseModel<RestaurantPresenter, RestaurantContract.RestaurantLoader> {

    public RestaurantModel(RestaurantPresenter p) {
        super(p);
    }

    /**
     * Each call builds a new stateless loader, so a presenter can create one per request.
     */
    @Override
    public RestaurantContract.RestaurantLoader getContract() {
        return new RestaurantContract.RestaurantLoader() {
            @Override
            public void loadInfo(int orderId, ApiCallback<OrderAppDto> callback) {
                // The caller's callback is wrapped in an ApiCallbackAdapter, and the request is
                // enqueued rather than run in place.
                ServiceLocator.getInstance().getApiService().getOrderInfo(orderId).enqueue(new ApiCallbackAdapter<>(callback));
            }

        };
    }
}
