/*
 * Drives the return-info screen. The activity calls loadReturnInfo or submitReturn, and the
 * presenter shows a loading indicator and asks the model to send the request. When the request
 * completes, it hides the indicator and either passes the result to the view contract or shows the
 * error message as a toast. Every callback rechecks that the view is still attached, because the
 * response arrives after the request was queued and the screen may be gone by then.
 */
package order.goodsreturn.info;

import com.xx.common.entity.OrderReturnInfoAppDto;
import com.xx.module.user_center.order_goods_return.info.OrderGoodsReturnInfoActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class ReturnInfoPresenter extends BasePresenter<OrderGoodsReturnInfoActivity, ReturnInfoModel, ReturnInfoContract.ReturnInfoActions> {


    @Override
    public ReturnInfoModel createModel() {
        return new ReturnInfoModel(this);
    }

    @Override
    public ReturnInfoContract.ReturnInfoActions getContract() {
        return new ReturnInfoContract.ReturnInfoActions() {
            @Override
            public void loadReturnInfo(int orderId) {
                // Without a model no request is sent and no loading indicator is shown, so the
                // view is left untouched.
                if (model == null) {
                    return;
                }

                if (getView() != null) {
                    getView().showLoading();
                }
                // The anonymous callback below is the only path by which this request's outcome
                // reaches the view.
                model.getContract().fetchReturnInfo(orderId, new ApiCallback<OrderReturnInfoAppDto>() {
                    @Override
                    public void onSuccess(OrderReturnInfoAppDto data) {
                        // If the view has detached before the response arrives, the record is
                        // dropped and the indicator is not touched.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().onInfoLoaded(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        // The error code is ignored and only the message is shown; the indicator
                        // is hidden first so the screen becomes usable again.
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void submitReturn(int orderId, String reason, String jsonImages) {
                if (model == null) {
                    return;
                }

                if (getView() != null) {
                    getView().showLoading();
                }
                // The reason and jsonImages are forwarded unchanged as plain strings, and the
                // string the call returns reaches the view through onSubmitted.
                model.getContract().postReturn(orderId, reason, jsonImages, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().onSubmitted(data);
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
        };
    }
}
