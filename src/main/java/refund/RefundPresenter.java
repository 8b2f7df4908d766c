/*
 * Runs the refund screen's two requests, submitting a refund and loading the order being refunded,
 * through the model, and reports results to the view's contract. Success updates the view only if
 * one is attached, while failures always show a toast with the server message.
 */
package refund;

import com.xx.common.bean.AllOrderDto;
import com.xx.module.community.restaurant_supermarket.refund.RefundActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class RefundPresenter extends BasePresenter<
        RefundActivity,
        RefundModel,
        RefundContract.RefundActions> {

    @Override
    public RefundContract.RefundActions getContract() {
        return new RefundContract.RefundActions() {
            @Override
            public void submitRefund(int orderId, String refundReason, String refundDes) {
                // With no model the request is skipped silently and no callback ever runs.
                if (model != null) {
                    model.getContract().requestRefund(orderId, refundReason, refundDes, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            // The toast is shown even when no view is attached, unlike the success
                            // path.
                            ToastUtil.show(msg);
                        }

                        @Override
                        public void onSuccess(String result) {
                            // The returned string is passed to showRefundResult as the refund form
                            // id.
                            if (getView() != null)
                                getView().getContract().showRefundResult(result);
                        }
                    });
                }
            }

            @Override
            public void getItem(int orderId) {
                if (model != null) {
                    model.getContract().requestItem(orderId, new ApiCallback<AllOrderDto>() {
                        @Override
                        public void onError(int code, String msg) {
                            ToastUtil.show(msg);
                        }

                        @Override
                        public void onSuccess(AllOrderDto orderItem) {
                            // The item is passed on exactly as received, including a null body.
                            if (getView() != null)
                                getView().getContract().showItem(orderItem);
                        }
                    });
                }
            }
        };
    }

    @Override
    public RefundModel createModel() {
        return new RefundModel(this);
    }
}
