/*
 * Order detail roles: the model fetches one order by id asynchronously, the presenter triggers it,
 * the view displays it.
 */
package order;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface OrderContract {

    interface OrderModel {

        void fetchOrder(int orderId, ApiCallback<OrderAppDto> callback);
    }
    interface OrderPresenter {
        void loadOrder(int orderId);
    }

    interface OrderView {
        void showOrder(OrderAppDto order);
    }

}
