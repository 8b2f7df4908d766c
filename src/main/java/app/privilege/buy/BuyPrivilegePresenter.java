/*
 * Presenter for the purchase screen. Each contract method checks that a model exists, shows the
 * loading indicator and starts one model request. When that request completes, the method hides
 * the indicator and either toasts the error message or hands the result to the activity's
 * getContract() view. The three flows share only the model and view from BasePresenter, and
 * nothing stops two requests from being in flight at once.
 */
package app.privilege.buy;

import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.module.user_privilege.privilege_buy.PrivilegeBuyActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

/**
 * 购买特权模块
 *
 */
public class BuyPrivilegePresenter extends BasePresenter<PrivilegeBuyActivity, BuyPrivilegeModel, BuyPrivilegeContract.Presenter> {

    /**
     * A fresh implementation is returned on each call, and it reads model and getView() when each
     * method runs.
     */
    @Override
    public BuyPrivilegeContract.Presenter getContract() {
        return new BuyPrivilegeContract.Presenter() {
            @Override
            public void buyPrivilege(int privilegeId, Integer appointCardCodeId) {
                // Without a model no request is sent and the loading indicator is never shown, so
                // there is nothing to hide later.
                if (model == null) {
                    return;
                }
                if (getView() != null) getView().showLoading();
                model.getContract().requestList(privilegeId, appointCardCodeId, new ApiCallback<List<ListAppDto>>() {
                    @Override
                    public void onError(int code, String message) {
                        // The view is checked again because the reply arrives later, when
                        // getView() may return null. In that case the result or error message is
                        // dropped.
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(List<ListAppDto> list) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // The list is passed on exactly as received, even when it is empty.
                            getView().getContract().showList(list);
                        }
                    }
                });
            }

            @Override
            public void buyCard() {
                if (model == null) {
                    return;
                }
                if (getView() != null) getView().showLoading();
                // requestCardMoney takes no input, so the result depends only on the server reply.
                model.getContract().requestCardMoney(new ApiCallback<CardMoneyAppDto>() {
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(CardMoneyAppDto cardMoney) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showCardMoney(cardMoney);
                        }
                    }
                });
            }

            /**
             * 进行支付
             */
            @Override
            public void buyWithPayment(int method, String logoUrl, String title, int amount, boolean hasRepaired, String cardId, boolean updateLogo, String cardCode, Integer cardNum, Integer cardMoney, Integer payAmount) {
                if (model == null) {
                    return;
                }
                if (getView() != null) getView().showLoading();
                // Arguments are forwarded by position: method, logoUrl, title, amount,
                // hasRepaired, cardId, updateLogo, cardCode, cardNum, cardMoney and payAmount fill
                // payMethod through couponCodeCount. Reordering either signature changes which
                // value the server receives.
                model.getContract().requestPayment(method, logoUrl, title, amount, hasRepaired, cardId, updateLogo,
                        cardCode, cardNum, cardMoney, payAmount,
                        new ApiCallback<Integer>() {
                            @Override
                            public void onError(int code, String message) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    ToastUtil.show(message);
                                }
                            }

                            @Override
                            public void onSuccess(Integer payStatus) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    // payStatus goes to showPayResult unchanged and may be null,
                                    // since it is a boxed Integer.
                                    getView().getContract().showPayResult(payStatus);
                                }
                            }
                        });
            }
        };
    }

    @Override
    public BuyPrivilegeModel createModel() {
        // Each call creates a new model bound to this presenter.
        return new BuyPrivilegeModel(this);
    }
}
