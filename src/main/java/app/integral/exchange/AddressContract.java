/*
 * Declares the exchange screen's roles: the presenter's actions to load the default address and to
 * submit an exchange, the view's display callbacks, and the matching asynchronous API calls.
 */
package app.integral.exchange;

import com.xx.common.entity.AddressAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface AddressContract {
    interface ExchangeView {
        void requestAddress();
        void submitExchange(int goodsId, int addressId, String message);
    }

    interface AddressView {
        void showAddress(AddressAppDto dto);
        void showMessage(String message);
    }

    interface AddressApi {
        void fetchAddress(ApiCallback<AddressAppDto> apiCallback);

        void exchangeGoods(int goodsId, int values, String message, ApiCallback<String> apiCallback);
    }
}
