/*
 * Declares the detail screen roles: the model fetches one order by id, the presenter starts that
 * fetch, and the view displays it.
 */
package app.order.activeinfo;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface OrderActiveInfoContract {

    interface Model {

        void queryActiveInfo(int orderId, ApiCallback<OrderAppDto> callback);

    }

    interface View2 {

        void showActiveInfo(OrderAppDto order);
    }

    interface Presenter {

        void cancelActiveInfo(int orderId);
    }
}
