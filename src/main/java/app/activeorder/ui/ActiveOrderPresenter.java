/*
 * Carries out the active order screen's actions by calling the model's API and sending the outcome
 * back to ActiveOrderActivity. Each action first checks that a model is present, shows the view's
 * loading state and starts the request. On success it hides loading and forwards the result
 * through getView().getContract(); on error it hides loading and shows the message as a toast.
 * Track events only log their outcome and never touch the view. createModel supplies the
 * ActiveOrderModel that the static accessors return.
 */
package app.activeorder.ui;

import com.xx.common.entity.CardMoneyAppDto;
import com.xx.common.entity.ListAppDto;
import com.xx.module.club365.active_order.ActiveOrderActivity;

import com.xx.common.base.BaseModel;
import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import app.notification.route.DebugLog;

import java.util.List;

public class ActiveOrderPresenter extends BasePresenter<ActiveOrderActivity, ActiveOrderModel, ActiveOrderContract.ActiveOrderActions> {

    /**
     * All eight static accessors return the same model field. The Guard accessors are used for the
     * null check and the Model accessors for the call, so both see the same object.
     */
    public static BaseModel getOrderListGuard(ActiveOrderPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getOrderListModel(ActiveOrderPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getSaveGuard(ActiveOrderPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getSaveModel(ActiveOrderPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getCardMoneyGuard(ActiveOrderPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getCardMoneyModel(ActiveOrderPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getTrackGuard(ActiveOrderPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getTrackModel(ActiveOrderPresenter presenter) {
        return presenter.model;
    }

    @Override
    public ActiveOrderContract.ActiveOrderActions getContract() {
        return new ActiveOrderContract.ActiveOrderActions() {
            @Override
            public void trackEvent(String type, String extra) {
                // With no model the event is dropped silently, and tracking shows no loading
                // state.
                if (getTrackGuard(ActiveOrderPresenter.this) == null) return;
                ((ActiveOrderModel) getTrackModel(ActiveOrderPresenter.this)).getContract()
                        .sendTrackEvent(type, extra, new ApiCallback<String>() {
                            @Override
                            public void onSuccess(String result) {
                                // Both outcomes are only logged through DebugLog.error, and the
                                // result and error code are discarded.
                                DebugLog.error("埋点成功");
                            }

                            @Override
                            public void onError(int code, String msg) {
                                DebugLog.error("埋点失败");
                            }
                        });
            }

            @Override
            public void loadCardMoney() {
                if (getCardMoneyGuard(ActiveOrderPresenter.this) == null) return;
                // The view is checked again in each callback because it is read when the response
                // arrives; a null view at that point skips both hideLoading and the result.
                if (getView() != null) {
                    getView().showLoading();
                }
                ((ActiveOrderModel) getCardMoneyModel(ActiveOrderPresenter.this)).getContract()
                        .fetchCardMoney(new ApiCallback<CardMoneyAppDto>() {
                            @Override
                            public void onSuccess(CardMoneyAppDto cardMoneyAppDto) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    // getContract() is called on each result, and
                                    // onCardMoneyLoaded receives the DTO as returned.
                                    getView().getContract().onCardMoneyLoaded(cardMoneyAppDto);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                // The error code is not used; only msg reaches the user.
                                if (getView() != null) {
                                    getView().hideLoading();
                                    ToastUtil.show(msg);
                                }
                            }
                        });
            }

            @Override
            public void saveOrder(int activityId, String userInfo, String money, boolean requirement, String operatorType,
                                  Integer operatorId, Integer couponId, Integer couponSendId, int input) {

                if (getSaveGuard(ActiveOrderPresenter.this) == null) return;
                if (getView() != null) {
                    getView().showLoading();
                }
                ((ActiveOrderModel) getSaveModel(ActiveOrderPresenter.this)).getContract()
                        .saveOrder(activityId, userInfo, money, requirement, operatorType,
                                operatorId, couponId, couponSendId, input, new ApiCallback<Integer>() {
                                    @Override
                                    public void onSuccess(Integer integer) {
                                        if (getView() != null) {
                                            getView().hideLoading();
                                            // The Integer from the service is passed to
                                            // onOrderSaved unchanged.
                                            getView().getContract().onOrderSaved(integer);
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        if (getView() != null) {
                                            getView().hideLoading();
                                            ToastUtil.show(msg);
                                        }
                                    }
                                });
            }

            @Override
            public void loadOrderList(int orderListType, Integer orderStatus, int eventId) {
                // Follows the same pattern as loadCardMoney: check the model, show loading, send
                // the request, then hide loading on either outcome.
                if (getOrderListGuard(ActiveOrderPresenter.this) == null) return;
                if (getView() != null) {
                    getView().showLoading();
                }
                ((ActiveOrderModel) getOrderListModel(ActiveOrderPresenter.this)).getContract()
                        .fetchOrderList(orderListType, orderStatus, eventId, new ApiCallback<List<ListAppDto>>() {
                            @Override
                            public void onSuccess(List<ListAppDto> listAppDtos) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    getView().getContract().onListLoaded(listAppDtos);
                                }
                            }

                            @Override
                            public void onError(int code, String msg) {
                                if (getView() != null) {
                                    getView().hideLoading();
                                    ToastUtil.show(msg);
                                }
                            }
                        });
            }
        };
    }

    @Override
    public ActiveOrderModel createModel() {
        // Gives the model a reference back to this presenter.
        return new ActiveOrderModel(this);
    }
}
