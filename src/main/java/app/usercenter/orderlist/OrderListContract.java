/*
 * Three roles of the order list: the view that shows pages and action results, the actions it
 * triggers, and the api that sends each request with an ApiCallback. Cancelling comes in three
 * forms: by id alone, with a reason, or checked first.
 */
package app.usercenter.orderlist;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface OrderListContract {
    interface OrderListView {
        void showOrders(boolean isRefresh, List<OrderAppDto> orders);
        void onReceiveSuccess(String successMsg);
        void onCancelSuccess(String successMsg);
        void finished();
        /**
         * Carries the order id, reason type and reason along with the message, so the dialog can
         * complete the cancellation itself.
         */
        void showCancelDialog(String s, int clickOrderId, int reasonType, String reason);
    }

    interface OrderListActions {
        void loadOrders(boolean isRefresh, String type, String status);
        void confirmReceipt(int orderId);
        void cancelOrder(int orderId);
        void cancelOrderWithReason(int orderId, int reasonType, String reason);
        void checkCancelOrder(int orderId, int reasonType, String reason);
    }

    interface OrderListApi {
        void fetchOrders(int pageIndex, int pageSize, String orderType, String status, ApiCallback<Paginable<OrderAppDto>> callback);
        void confirmReceiptRequest(int orderId, ApiCallback<String> callback);
        void cancelOrderRequest(int orderId, int reasonType, String remark, ApiCallback<String> callback);

        void cancelOrderRequestById(int orderId, ApiCallback<String> callback);
        /**
         * Takes only the order id; the reason stays with the caller until the actual cancel is
         * sent.
         */
        void checkCancelOrderRequest(int orderId, ApiCallback<String> callback);
    }
}
