/*
 * Declares the three sides of the active order screen's MVP flow. ActiveOrderActions are the
 * requests the view makes of the presenter, and each is carried out through the matching
 * ActiveOrderApi method, which takes the same arguments plus an ApiCallback. Successful results
 * reach the view through ActiveOrderResultView, while track events have no view callback.
 */
package app.activeorder.ui;

import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface ActiveOrderContract {

    interface ActiveOrderActions {

        void trackEvent(String type, String extra);

        void loadCardMoney();

        void saveOrder(int activityId, String userInfo, String money, boolean requirement,
                       String operatorType, Integer operatorId, Integer couponId, Integer couponSendId, int input);

        void loadOrderList(int orderListType, Integer orderStatus, int eventId);
    }

    interface ActiveOrderResultView {
        void onListLoaded(List<ListAppDto> orderList);

        void onCardMoneyLoaded(CardMoneyAppDto cardMoney);

        /**
         * Receives the Integer that the save call returned on success.
         */
        void onOrderSaved(Integer id);
    }

    interface ActiveOrderApi {

        void sendTrackEvent(String type, String extra, ApiCallback<String> callback);

        void fetchCardMoney(ApiCallback<CardMoneyAppDto> callback);

        void saveOrder(int activityId, String userInfo, String money, boolean requirement,
                       String operatorType, Integer operatorId, Integer couponId, Integer couponSendId, int input,
                       ApiCallback<Integer> callback);

        void fetchOrderList(int orderListType, Integer orderStatus, int eventId,
                            ApiCallback<List<ListAppDto>> callback);
    }
}
