/*
 * Declares the roles for loading one room order by id: a listener takes the id, an API fetches it,
 * a view shows it.
 */
package app.order.room;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface RoomOrderContract {
    interface RoomOrderView {
        void showRoomOrder(OrderAppDto order);
    }

    interface RoomIdListener {
        void requestRoomOrder(int id);
    }

    interface RoomOrderApi {
        void fetchRoomOrder(int id, ApiCallback<OrderAppDto> callback);
    }
}
