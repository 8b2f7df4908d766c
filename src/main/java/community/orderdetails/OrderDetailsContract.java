/*
 * Declares the three roles of the order-details screen: OrderDetailsApi for the model's
 * callback-based network calls, OrderInfoCallback for what the view shows, and OrderDetailsActions
 * for what the presenter offers the view.
 */
package community.orderdetails;

import com.xx.common.bean.CommunityOrderInfoDto;

import com.xx.common.net.callback.ApiCallback;

public interface OrderDetailsContract{
    interface OrderDetailsApi{
        void loadOrderInfo(int orderId, ApiCallback<CommunityOrderInfoDto> orderInfoAppDto);
        void cancelOrder(int orderId, ApiCallback<String> orderInfoAppDto);
    }
    // view(activity)
    interface OrderInfoCallback{
        void showOrderInfo(CommunityOrderInfoDto orderInfoAppDto);
    }
    // operate(view与model交互)
    interface OrderDetailsActions{
        void loadOrderInfo(int orderId);
        void cancelOrder(int orderId);
    }
}
