/*
 * Turns each api call of the contract into a request on the shared api service and enqueues it, so
 * results reach the presenter's callback asynchronously. It keeps no state; the presenter passed
 * to the constructor is handed to BaseModel.
 */
package app.usercenter.orderhotel;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

public class OrderHotelModel extends BaseModel<OrderHotelPresenter, OrderHotelContract.OrderHotelApi> {

    public OrderHotelModel(OrderHotelPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderHotelContract.OrderHotelApi getContract() {
        // A new stateless implementation is built on every getContract() call; each method looks up the
        // api service from the ServiceLocator singleton at call time, enqueues the request and
        // returns at once, with the caller's callback wrapped in an ApiCallbackAdapter.
        return new OrderHotelContract.OrderHotelApi() {
            @Override
            public void fetchOrderInfo(int orderId, ApiCallback<OrderAppDto> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .getOrderInfo(orderId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchTips(ApiCallback<List<String>> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .getCreditCards()
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void submitOrderRequest(int orderId, String contactName, String contactPhone, long contactIDNumber, String remark, ApiCallback<String> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .setHotelCard(orderId,contactName,contactPhone,contactIDNumber,remark)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }

}
