/*
 * Declares the roles of the order-confirmation screen. OrderSaveApi holds the model's
 * callback-based calls for user info, order remarks, item count updates and order submission.
 * OrderSaveCallback lists what the view can show. OrderSaveActions offers the same operations to
 * the view as presenter actions without callbacks.
 */
package community.ordersave;

import com.xx.common.entity.UserInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface OrderSaveContract{
    interface OrderSaveApi{
        void loadUserInfo(ApiCallback<UserInfoAppDto> userInfoAppDto);
        void saveRemark(String orderId,String remark,ApiCallback<String> userInfoAppDto);
        void updateCount(int id,int count, ApiCallback<Integer> userInfoAppDto);
        /**
         * All five submit parameters are strings, and the model passes them unchanged to the API
         * service.
         */
        void submitOrder(String addressId,String deliveryType,String orderType,String message,String couponCodes,ApiCallback<Integer> userInfoAppDto);
    }
    // view(activity)
    interface OrderSaveCallback{
        void showUserInfo(UserInfoAppDto userInfoAppDto);
        void showCount(int count);
        void showCartCount(int count);
    }
    // operate(view与model交互)
    interface OrderSaveActions{
        void loadUserInfo();
        void saveRemark(String orderId,String remark);
        void updateCount(int id,int count);
        void submitOrder(String addressId,String deliveryType,String orderType,String message,String couponCodes);
    }
}
