/*
 * Declares the three roles of the takeout order screen. Actions are the screen's requests. Api
 * issues the matching server calls and reports through ApiCallback. View2 receives the results.
 * Each Actions method maps one-to-one onto an Api method, whose result ends in a single View2
 * method.
 */
package app.takeout.orders;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.entity.UserInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

/**
 * @describe 订单页
 */

public interface TakeoutOrdersContract {

    interface View2 {

        void showTotal(int total);

        void showUserInfo(UserInfoAppDto t);

        void showCart(FoodCarDto t);

        /**
         * Receives the Integer returned by the server for both submitting and cancelling an order.
         */
        void showOrderStatus(int status);

    }

    interface Actions {

        void loadCount(int shopId,int type);

        void loadCart();

        void loadUserInfo();

        void submitOrder(String shopId, String addressId, String desc, String payType,String couponId);
        void cancelOrder(String orderId, String cause);
    }

    interface Api {

        void getCount(int shopId,int type,ApiCallback<Integer> callback);
        void getCart(ApiCallback<FoodCarDto> callback);
        /***
         * 获取个人信息
         */
        void getUserInfo(ApiCallback<UserInfoAppDto> callback);
        void submitOrder(String shopId, String addressId, String desc, String payType,String couponId, ApiCallback<Integer> callback);
        void cancelOrder(String orderId, String cause, ApiCallback<Integer> callback);

    }
}
