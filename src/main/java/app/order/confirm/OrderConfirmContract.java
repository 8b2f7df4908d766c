/*
 * Declares the contracts for the order confirmation screen. The page calls Actions, the presenter
 * turns each action into an OrderApi request, and results come back through ApiCallback. The
 * presenter then hands them to the view's OrderDataCallback. The three interfaces split the work
 * between view, presenter and model, and each result type matches the type in its fetch callback.
 */
package app.order.confirm;

import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface OrderConfirmContract {
    /**
     * 页面发起的操作
     */
    interface Actions {

        void trackEvent(String eventType, String param);

        void loadCardMoney();

        void loadAddress();

        /**
         * The presenter sends an orderId of -1 or lower as null, so a negative id can be used here
         * to mean no order.
         */
        void loadGoodsList(int productType, Long orderId, int userOrderId);

        /**
         * Here orderId is a plain int, but checkInCode is a Long. The presenter turns a
         * checkInCode of exactly -1 into null before it reaches the model.
         */
        void submitOrder(int productType, int orderId, Long checkInCode, int overdueResult, String orderArea, boolean useBagRemark, String useBagMind, Integer mindPrice, Integer rangePrice);
    }

    /**
     * 实际上的操作方法回调
     */
    interface OrderDataCallback {

        void onGoodsList(List<ListAppDto> list);

        /**
         * The presenter also calls this with null when the card balance request fails, so
         * implementations must accept null.
         */
        void onCardMoney(CardMoneyAppDto list);

        /**
         * This is called only on success. On failure the presenter shows a toast and does not call
         * it.
         */
        void onAddress(AddressAppDto list);

        /**
         * The id is whatever Integer the submit request returned. It is delivered only on success.
         */
        void onSubmitted(Integer id);
    }

    /**
     * 负责与service通信
     */
    interface OrderApi {

        /**
         * 埋点
         */
        void trackEvent(String eventType, String param, ApiCallback<String> callback);

        /**
         * 获取卡余额
         */
        void fetchCardMoney(ApiCallback<CardMoneyAppDto> callback);

        /**
         * 获取地址
         */
        void fetchAddress(ApiCallback<AddressAppDto> callback);


        /**
         * 提交订单
         *
         * @param productType   类型
         */
        void submitOrder(int productType, int orderId, Long checkInCode, int overdueResult, String orderArea, boolean useBagRemark, String useBagMind, Integer mindPrice, Integer rangePrice, ApiCallback<Integer> callback);


        /**
         * 获取商品列表
         *
         * @param productType 类型
         */
        void fetchGoodsList(int productType, Long orderId, int userOrderId, ApiCallback<List<ListAppDto>> callback);


    }
}
