/*
 * Declares the gift card redemption roles: an API call that returns the redeemed card, a presenter
 * action that takes the code, and the view's success listener.
 */
package app.giftcard.exchange;

import com.xx.common.entity.GiftCardUserAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface ExchangeContract {
    interface ExchangeApi {
        void exchangeCode(String code, ApiCallback<GiftCardUserAppDto> callback);
    }

    interface ExchangeActions {
        void submitExchange(String code);
    }

    interface ExchangeResultListener {
        void onExchangeSuccess(GiftCardUserAppDto giftCard);
    }
}
