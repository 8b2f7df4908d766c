/*
 * Declares the order restaurant screen's roles: the requester asks by order id, the loader fetches
 * an OrderAppDto through a callback, and the view displays it.
 */
package order.restaurant;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface RestaurantContract {

    interface RestaurantRequester {
        void requestInfo(int orderId);
    }

    interface RestaurantView {
        void showInfo(OrderAppDto dto);
    }

    interface RestaurantLoader {
        void loadInfo(int orderId, ApiCallback<OrderAppDto> callback);
    }
}
