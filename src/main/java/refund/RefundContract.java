/*
 * Describes the refund flow: the actions submit a refund or fetch an order item, the API performs
 * those requests, and the view receives the returned form id or the item.
 */
package refund;

import com.xx.common.bean.AllOrderDto;

import com.xx.common.net.callback.ApiCallback;

public interface RefundContract {
    interface RefundView {
        void showRefundResult(String formId);
        void showItem(AllOrderDto orderItem);
    }

    interface RefundActions {
        void submitRefund(int orderId, String refundReason, String refundDes);
        void getItem(int orderId);
    }

    interface RefundApi {
        void requestRefund(int orderId, String refundReason, String refundDes, ApiCallback<String> callback);
        void requestItem(int orderId, ApiCallback<AllOrderDto> callback);
    }
}
