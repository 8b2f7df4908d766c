/*
 * Repository for ordering. Tracking, status lookup and order creation each obtain the shared API
 * from the service locator and enqueue an asynchronous request. Single-value results go through
 * ApiCallbackAdapter. Order creation is wrapped in MessageCallbackAdapter instead, matching the
 * two-value MessageCallback the presenter supplies.
 */
package app.hotel.order;

import java.util.List;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.net.callback.MessageCallback;
import com.xx.common.net.callback.MessageCallbackAdapter;

public class OrderModel extends BaseModel<OrderPresenter, OrderContract.OrderRepository> {

    public OrderModel(OrderPresenter host) {
        super(host);
    }

    @Override
    public OrderContract.OrderRepository getContract() {
        return new OrderContract.OrderRepository() {
            @Override
            public void postTrack(String eventKey, String payload,
                          ApiCallback<String> callback) {
                // A null or empty payload picks the tracking call without data; anything else is
                // sent along with the event.
                if (payload == null || payload.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statisticEvent(eventKey)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService().statistic(eventKey, payload)
                            .enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void fetchStatuses(ApiCallback<List<String>> callback) {
                // Takes no parameters, and the whole status list comes back through a single
                // callback.
                ServiceLocator.getInstance().getApiService().getCreditCards()
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void submitOrder(int roomCount, int adultCount, int childCount, int nightCount, String phone, String name, long checkIn, long checkOut, String sessionId, String roomType, String specialRequest, Long userId, String goToType, MessageCallback<Integer> callback) {
                // All thirteen order fields pass to createOrder unchanged and in the same order.
                // userId is a boxed Long, so a null value can reach this call.
                ServiceLocator.getInstance().getApiService().saveHotelOrder(roomCount, adultCount, childCount, nightCount, phone, name, checkIn, checkOut, sessionId, roomType, specialRequest, userId, goToType)
                        .enqueue(new MessageCallbackAdapter<>(callback));
            }
        };
    }
}
