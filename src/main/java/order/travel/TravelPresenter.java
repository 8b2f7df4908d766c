/*
 * Runs the travel order screen's three flows through one requester, TravelActions, whose callbacks
 * call back into it. checkBeforeSubmit asks for the order's status: an empty answer submits the
 * reason at once, and anything else goes to the view so the user can decide. A successful submit
 * shows a message and reloads the order info, and that callback finally hides loading and shows
 * the data. Every request needs the model, and every callback checks the view before touching it.
 */
package order.travel;

import android.text.TextUtils;

import com.xx.common.entity.OrderInfoAppDto;
import com.xx.module.user_center.order_travel_info.OrderTravelInfoActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class TravelPresenter extends BasePresenter<OrderTravelInfoActivity, TravelModel,
        TravelContract.TravelRequester> {

    @Override
    public TravelContract.TravelRequester getContract() {
        return new TravelActions(this);
    }

    @Override
    public TravelModel createModel() {
        return new TravelModel(this);
    }

    /**
     * Reaches model and view only through the stored presenter, so its nested callbacks can use
     * one field. Each method shows loading and creates a fresh loader for its call.
     */
    private class TravelActions implements TravelContract.TravelRequester {

        private final TravelPresenter presenter;

        TravelActions(TravelPresenter p) {

            presenter = p;
        }

        @Override
        public void requestInfo(int orderId) {
            if (presenter.model != null) {
                if (presenter.getView() != null) {
                    presenter.getView().showLoading();
                }
                presenter.model.getContract().loadInfo(orderId, new InfoCallback(this));
            }
        }

        @Override
        public void submitReason(int orderId, int reason, String remark) {
            if (presenter.model != null) {
                if (presenter.getView() != null) {
                    presenter.getView().showLoading();
                }
                // The order id is kept in the callback so the order can be reloaded after a
                // successful submit.
                presenter.model.getContract().submitReason(orderId, reason, remark, new ReasonCallback(this, orderId));
            }
        }

        @Override
        public void checkBeforeSubmit(int orderId, int reason, String remark) {
            if (presenter.model != null) {
                if (presenter.getView() != null) {
                    presenter.getView().showLoading();
                }
                // All three arguments travel with the callback because a clean check continues
                // straight into submitReason, while a non-empty one hands them to the view for
                // showCheckResult.
                presenter.model.getContract().checkStatus(orderId, new CheckCallback(this, orderId, reason, remark));
            }
        }

        /**
         * Handles the pre-submit status check for one order id, reason code and remark.
         */
        private class CheckCallback implements ApiCallback<String> {

            private final TravelActions actions;

            private final int orderId;

            private final int reason;

            private final String remark;

            CheckCallback(TravelActions a, int oid, int r, String re) {
                actions = a;
                orderId = oid;
                reason = r;
                remark = re;
            }

            /**
             * An error at any step ends the flow: loading is hidden and the server message
             * toasted, with no retry or reload.
             */
            @Override
            public void onError(int errorCode, String msg) {
                if (actions.presenter.getView() != null) {
                    actions.presenter.getView().hideLoading();
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onSuccess(String s) {
                if (actions.presenter.getView() != null) {
                    // An empty result lets the reason be submitted right away; otherwise the view shows it first
                    if (TextUtils.isEmpty(s)) {
                        // Loading stays shown here because submitReason shows it again and only a
                        // later callback hides it. For example, status "" leads to
                        // submitReason(id, 3, remark), then requestInfo(id), and then InfoCallback
                        // hides loading.
                        actions.submitReason(orderId, reason, remark);
                    } else {
                        actions.presenter.getView().hideLoading();
                        actions.presenter.getView().getContract().showCheckResult(s, orderId, reason, remark);
                    }
                }
            }
        }

        /**
         * Finishes a submission. On success it does not hide loading, since requestInfo shows it
         * again and InfoCallback hides it once the order info arrives or fails.
         */
        private class ReasonCallback implements ApiCallback<String> {

            private final TravelActions actions;

            private final int orderId;

            ReasonCallback(TravelActions a, int id) {

                actions = a;
                orderId = id;
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (actions.presenter.getView() != null) {
                    actions.presenter.getView().hideLoading();
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onSuccess(String s) {
                if (actions.presenter.getView() != null) {
                    // The message is fixed text whatever the server returned in s.
                    actions.presenter.getView().getContract().showMessage("Success");
                    actions.requestInfo(orderId);
                }
            }
        }

        /**
         * Final step of every successful chain: hides loading and either shows the loaded
         * OrderInfoAppDto or toasts the error text.
         */
        private class InfoCallback implements ApiCallback<OrderInfoAppDto> {

            private final TravelActions actions;

            InfoCallback(TravelActions a) {

                actions = a;
            }

            @Override
            public void onError(int errorCode, String msg) {
                if (actions.presenter.getView() != null) {
                    actions.presenter.getView().hideLoading();
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void onSuccess(OrderInfoAppDto data) {
                if (actions.presenter.getView() != null) {
                    actions.presenter.getView().hideLoading();
                    actions.presenter.getView().getContract().showInfo(data);
                }
            }
        }
    }
}
