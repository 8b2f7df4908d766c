/*
 * Connects ExchangeGoodsActivity to AddressModel: requestAddress loads the default address, and
 * submitExchange sends the goods, address value and distribution mode, each through a new API
 * object per call. Both follow one pattern: do nothing without a model, show loading when an
 * activity exists, then hide it and either display the result or toast the server's message when
 * the callback runs.
 */
package app.integral.exchange;

import com.xx.common.entity.AddressAppDto;
import com.xx.module.club365.integral.info.buy_goods.ExchangeGoodsActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class ExchangeGoodsPresenter extends BasePresenter<ExchangeGoodsActivity, AddressModel, AddressContract.ExchangeView> {
    @Override
    public AddressContract.ExchangeView getContract() {
        return new AddressContract.ExchangeView() {
            @Override
            public void requestAddress() {
                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    // A null address from a successful call is passed straight to showAddress, so
                    // the view receives it as is.
                    model.getContract().fetchAddress(new ApiCallback<AddressAppDto>() {
                        @Override
                        public void onError(int code, String message) {
                            // With no activity the error is dropped completely, without even a
                            // toast.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(AddressAppDto addressAppDto) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showAddress(addressAppDto);
                            }
                        }
                    });
                }
            }

            @Override
            public void submitExchange(int goodsId, int values, String distributionMode) {
                if (model != null) {
                    if (getView() != null) getView().showLoading();
                    model.getContract().exchangeGoods(goodsId, values, distributionMode, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(String message) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The server's response string is not shown; the view always gets
                                // the fixed Success text, while failures show the server's message
                                // as a toast instead.
                                getView().getContract().showMessage("Success");
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public AddressModel createModel() {
        return new AddressModel(this);
    }
}
