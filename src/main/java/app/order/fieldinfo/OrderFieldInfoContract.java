/*
 * Declares the field-info screen roles: the model loads one order by id, the presenter triggers
 * the load, and the view receives the order.
 */
package app.order.fieldinfo;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface OrderFieldInfoContract {

    interface Model {

        void queryFieldInfo(int orderId, ApiCallback<OrderAppDto> callback);

    }

    interface View2 {

        void showFieldInfo(OrderAppDto order);
    }

    interface Presenter {

        void cancelFieldInfo(int orderId);
    }
}
