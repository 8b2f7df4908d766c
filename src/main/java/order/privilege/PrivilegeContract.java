/*
 * Declares the order privilege screen's roles: the requester asks by order id, the loader fetches
 * an OrderAppDto through a callback, and the view displays it.
 */
package order.privilege;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface PrivilegeContract {

    interface PrivilegeRequester {
        void requestInfo(int orderId);
    }

    interface PrivilegeView {
        void showInfo(OrderAppDto dto);
    }

    interface PrivilegeLoader {
        void loadInfo(int orderId, ApiCallback<OrderAppDto> callback);
    }
}
