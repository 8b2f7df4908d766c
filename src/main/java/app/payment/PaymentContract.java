/*
 * Declares the payment screen's roles. The Model requests the card balance, starts Weixin,
 * VIP-card or Alipay payment for an order and queries an order's status; the Presenter exposes the
 * matching user actions, and PayView receives each result.
 */
package app.payment;

import com.xx.common.entity.AlipayPayAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.WeiXinPayAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface PaymentContract {

    interface Model {

        void requestCardMoney(ApiCallback<CardMoneyAppDto> callback);

        void requestWeixinPay(Integer orderId, ApiCallback<WeiXinPayAppDto> callback);

        void requestVipCardPay(Integer orderId, String gateWayCode, ApiCallback<String> callback);

        void requestAlipayPay(Integer orderId, ApiCallback<AlipayPayAppDto> callback);

        void queryPayStatus(String orderNum, ApiCallback<String> callback);
    }

    interface Presenter {

        void loadCardMoney();

        /**
         * The presenter forwards the second argument as the gateway code of requestVipCardPay.
         */
        void payByVipCard(Integer orderId, String password);

        void payByWeixin(Integer orderId);

        void payByAlipay(Integer orderId);

        void checkPayResult(String orderNum);
    }

    interface PayView {

        void showCardMoney(CardMoneyAppDto dto);

        void showVipCardPay(String s);

        void showWeixinPay(WeiXinPayAppDto dto);

        void showAlipayPay(AlipayPayAppDto dto);

        void showPayResult(String s);

    }
}
