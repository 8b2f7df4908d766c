/*
 * Sends the exchange screen's network requests through ServiceLocator's API service. Each
 * ApiCallback is wrapped in an ApiCallbackAdapter, so the response is queued and delivered to the
 * presenter later.
 */
package app.integral.exchange;

import com.xx.common.entity.AddressAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class AddressModel extends BaseModel<ExchangeGoodsPresenter, AddressContract.AddressApi> {
    public AddressModel(ExchangeGoodsPresenter presenter) {
        super(presenter);
    }

    @Override
    public AddressContract.AddressApi getContract() {
        return new AddressContract.AddressApi() {
            @Override
            public void fetchAddress(ApiCallback<AddressAppDto> apiCallback) {
                ServiceLocator.getInstance().getApiService().getDefaultAddress().enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void exchangeGoods(int goodsId, int values, String distributionMode, ApiCallback<String> apiCallback) {
                // The three values are passed on unchanged and in the same order; the contract's
                // message parameter arrives here under the name distributionMode.
                ServiceLocator.getInstance().getApiService().exchangePointsGoods(goodsId, values, distributionMode).enqueue(new ApiCallbackAdapter<>(apiCallback));
            }
        };
    }
}
