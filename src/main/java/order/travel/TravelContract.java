/*
 * Declares the travel order screen's roles. The requester fetches order info, checks an order
 * before submitting a reason code and remark, and submits them. The loader maps these steps to
 * three network calls, and the view shows order info, check results and plain messages.
 */
package order.travel;

import com.xx.common.entity.OrderInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface TravelContract {

    interface TravelRequester {
        void requestInfo(int orderId);

        void submitReason(int orderId, int reason, String remark);

        void checkBeforeSubmit(int orderId, int reason, String remark);
    }

    interface TravelView {
        void showCheckResult(String msg, int orderId, int reason, String remark);

        void showMessage(String msg);

        void showInfo(OrderInfoAppDto dto);
    }

    interface TravelLoader {
        void loadInfo(int orderId, ApiCallback<OrderInfoAppDto> callback);

        void submitReason(int orderId, int reason, String remark, ApiCallback<String> callback);

        void checkStatus(int orderId, ApiCallback<String> callback);
    }
}
