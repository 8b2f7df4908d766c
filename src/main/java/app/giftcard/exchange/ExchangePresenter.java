/*
 * Runs code redemption for ExchangeGiftActivity. submitExchange shows loading and calls the
 * model's API; on reply it hides loading, then either hands the card to the view's result listener
 * or toasts the server message. Replies are ignored when the view has already gone.
 */
package app.giftcard.exchange;

import com.xx.common.entity.GiftCardUserAppDto;
import com.xx.module.user_center.gift.exchange.ExchangeGiftActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class ExchangePresenter extends BasePresenter<ExchangeGiftActivity, ExchangeModel, ExchangeContract.ExchangeActions> {

    @Override
    public ExchangeModel createModel() {
        return new ExchangeModel(this);
    }

    @Override
    public ExchangeContract.ExchangeActions getContract() {
        return new ExchangeContract.ExchangeActions() {
            @Override
            public void submitExchange(String code) {
                // With no model the request is silently skipped, and no loading state is shown.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().exchangeCode(code, new ApiCallback<GiftCardUserAppDto>() {
                        @Override
                        public void onSuccess(GiftCardUserAppDto data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The listener receives the data exactly as delivered; nothing
                                // here checks it for null before the view uses it.
                                getView().getContract().onExchangeSuccess(data);
                            }
                        }

                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(message);
                            }
                        }
                    });
                }
            }
        };
    }
}
