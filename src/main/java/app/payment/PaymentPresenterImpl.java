/*
 * Drives the payment screen. Each action skips everything when model is null; otherwise it shows
 * the view's loading indicator and sends one request through a fresh Model from
 * model.getContract(). On reply it hides the indicator and passes the outcome to the view's
 * callback or to a toast. Callbacks re-check getView() because replies arrive after queueing and
 * the view may be gone, in which case the outcome is dropped. The actions keep no state of their
 * own between calls.
 */
package app.payment;

import com.xx.common.entity.AlipayPayAppDto;
import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.WeiXinPayAppDto;
import com.xx.module.base_server.payment.PaymentModeActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class PaymentPresenterImpl extends BasePresenter<PaymentModeActivity, PaymentModelImpl, PaymentContract.Presenter> {

    @Override
    public PaymentContract.Presenter getContract() {
        return new PaymentContract.Presenter() {
            @Override
            public void loadCardMoney() {
                // Model is checked before anything else, so with no model the loading indicator is
                // never shown and no request is queued.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().requestCardMoney(new ApiCallback<CardMoneyAppDto>() {
                        @Override
                        public void onSuccess(CardMoneyAppDto response) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showCardMoney(response);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            // A balance failure only hides the indicator: there is no toast and no
                            // showCardMoney call.
                            if (getView() != null) {
                                getView().hideLoading();
                            }
                        }
                    });
                }
            }

            @Override
            public void checkPayResult(String orderNum) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // The response body is ignored. Any successful reply becomes
                    // showPayResult("Success"), and any failure, whatever its code, becomes
                    // showPayResult("Failed"), so the view only ever sees these two strings.
                    model.getContract().queryPayStatus(orderNum, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showPayResult("Success");
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showPayResult("Failed");
                            }
                        }
                    });
                }
            }

            @Override
            public void payByAlipay(Integer orderId) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().requestAlipayPay(orderId, new ApiCallback<AlipayPayAppDto>() {
                        @Override
                        public void onSuccess(AlipayPayAppDto response) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The Alipay response object goes to the view unchanged, and this
                                // presenter does nothing further with it.
                                getView().getContract().showAlipayPay(response);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // Failures in the Alipay, Weixin and VIP-card flows all show the
                                // server's error message as a toast and never reach the view's
                                // callback.
                                ToastUtil.show(errorMsg);
                            }
                        }
                    });
                }
            }

            @Override
            public void payByWeixin(Integer orderId) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().requestWeixinPay(orderId, new ApiCallback<WeiXinPayAppDto>() {
                        @Override
                        public void onSuccess(WeiXinPayAppDto response) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // As with Alipay, the Weixin response object is passed unchanged
                                // to showWeixinPay.
                                getView().getContract().showWeixinPay(response);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(errorMsg);
                            }
                        }
                    });
                }
            }

            @Override
            public void payByVipCard(Integer orderId, String gateWayCode) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().requestVipCardPay(orderId, gateWayCode, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The VIP-card reply is a plain string handed to showVipCardPay as
                                // received, unlike checkPayResult, which replaces its reply with a
                                // fixed word.
                                getView().getContract().showVipCardPay(response);
                            }
                        }

                        @Override
                        public void onError(int errorCode, String errorMsg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(errorMsg);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public PaymentModelImpl createModel() {
        return new PaymentModelImpl(this);
    }
}
