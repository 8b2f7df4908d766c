/*
 * Declares the roles for loading one food order by id: a listener takes the id, an API fetches it,
 * a view shows it.
 */
package app.order.food;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface FoodOrderContract {
    interface FoodOrderView {
        void showOrder(OrderAppDto order);
    }

    interface FoodIdListener {
        void requestOrder(int id);
    }

    interface FoodOrderApi {
        void fetchOrder(int id, ApiCallback<OrderAppDto> callback);
    }
}
