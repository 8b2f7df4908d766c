/*
 * Splits an order-detail screen into three roles: the view that displays the order, tips and
 * submit result; the actions the view triggers; and the api that sends each request and reports
 * back through an ApiCallback. Each action maps one-to-one onto an api call with the same
 * arguments.
 */
package app.usercenter.orderhotel;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.entity.OrderAppDto;

import java.util.List;

public interface OrderHotelContract {
    interface OrderHotelView {
        void showOrderInfo(OrderAppDto orderAppDto);
        void showTips(List<String> accordingList);
        void showSubmitResult(String msg);

    }
    interface OrderHotelActions {
        void loadOrderInfo(int orderId);
        void loadTips();
        void submitOrder(int orderId, String contactName, String contactPhone, long contactIDNumber, String remark);

    }
    interface OrderHotelApi {
        void fetchOrderInfo(int orderId, ApiCallback<OrderAppDto> callback);
        void fetchTips(ApiCallback<List<String>> callback);
        void submitOrderRequest(int orderId, String contactName, String contactPhone, long contactIDNumber, String remark, ApiCallback<String> callback);
    }
}
