/*
 * Declares the three roles of the privilege purchase screen. The Model issues the network calls,
 * the Presenter turns user actions into those calls, and the View is handed each result. Every
 * Model method reports back through an ApiCallback, so a Presenter call is asynchronous and the
 * matching View method runs only after the reply arrives.
 */
package app.privilege.buy;

import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

/**
 * 购买特权契约
 *
 */
public interface BuyPrivilegeContract {

    interface Model {

        /**
         * appointCardid is a boxed Integer, so callers may pass null.
         */
        void requestList(int privilegeId, Integer appointCardid, ApiCallback<List<ListAppDto>> callback);

        void requestCardMoney(ApiCallback<CardMoneyAppDto> callback);

        /**
         * The implementation passes every argument except the callback to the order request in
         * this exact order, and hands the Integer result on unchanged.
         */
        void requestPayment(int payMethod, String receiverLogoUrl, String title, int price, boolean fromApp,
                            String materialTitle, boolean wechatHasClientId, String receiverHeader,
                            Integer appointCardId, Integer couponId, Integer couponCodeCount,
                            ApiCallback<Integer> callback);
    }


    interface View {
        void showList(List<ListAppDto> list);

        void showCardMoney(CardMoneyAppDto cardMoney);

        void showPayResult(Integer orderStatus);
    }


    interface Presenter {

        void buyPrivilege(int privilegeId, Integer appointCardCodeId);

        void buyCard();

        void buyWithPayment(int method, String logoUrl, String title, int amount, boolean hasRepaired,
                            String cardId, boolean updateLogo, String cardCode, Integer cardNum,
                            Integer cardMoney, Integer payAmount);
    }
}
