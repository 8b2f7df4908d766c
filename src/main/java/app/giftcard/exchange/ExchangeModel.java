/*
 * Sends a redemption code to the activateGiftCard endpoint asynchronously and adapts the response into
 * the caller's ApiCallback, which yields the redeemed GiftCardUserAppDto on success.
 */
package app.giftcard.exchange;

import com.xx.common.entity.GiftCardUserAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class ExchangeModel extends BaseModel<ExchangePresenter, ExchangeContract.ExchangeApi> {
    public ExchangeModel(ExchangePresenter presenter) {
        super(presenter);
    }

    @Override
    public ExchangeContract.ExchangeApi getContract() {
        // The returned API object is stateless and rebuilt on each getContract call, and the code is
        // passed through without any check in this model.
        return new ExchangeContract.ExchangeApi() {
            @Override
            public void exchangeCode(String code, ApiCallback<GiftCardUserAppDto> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .activateGiftCard(code)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
