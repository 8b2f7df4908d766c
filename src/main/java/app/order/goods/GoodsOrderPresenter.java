/*
 * Handles all three goods order actions the same way. It drops the request when there is no model,
 * shows loading if a view exists, calls the matching model API with the id, and on either outcome
 * hides loading if the view is still present. Failures show the message as a toast and ignore the
 * code, while successes go to the view's callback. getContract is called anew for every action.
 */
package app.order.goods;

import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_goods_info.OrderGoodsInfoActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class GoodsOrderPresenter extends BasePresenter<OrderGoodsInfoActivity, GoodsOrderModel, GoodsOrderContract.GoodsIdListener> {
    @Override
    public GoodsOrderModel createModel() {
        return new GoodsOrderModel(this);
    }

    @Override
    public GoodsOrderContract.GoodsIdListener getContract() {
        return new GoodsOrderContract.GoodsIdListener() {
            @Override
            public void confirmOrder(int id) {
                // confirmOrder only fetches the order by id and hands it to showOrder; no separate
                // confirm request is sent.
                if (model != null) {
                    if (getView() != null) {
                        // If no view exists now, no loading is shown, yet a later callback still
                        // calls hideLoading if a view is present by then.
                        getView().showLoading();
                    }
                    model.getContract().fetchOrder(id, new ApiCallback<OrderAppDto>() {
                        @Override
                        public void onError(int code, String msg) {
                            // The view is checked again because the response comes back later,
                            // when the activity may be gone; without the check hideLoading would
                            // run on null.
                            if(getView()!=null){
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(OrderAppDto data) {
                            if(getView()!=null){
                                getView().hideLoading();
                                getView().getContract().showOrder(data);
                            }
                        }
                    });
                }
            }

            @Override
            public void remindDelivery(int id) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().remindDelivery(id, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if(getView()!=null){
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if(getView()!=null){
                                getView().hideLoading();
                                getView().getContract().showConfirmResult(data);
                            }
                        }
                    });
                }
            }

            @Override
            public void refundOrder(int id) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().refundOrder(id, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if(getView()!=null){
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String data) {
                            if(getView()!=null){
                                getView().hideLoading();
                                getView().getContract().showRemindResult(data);
                            }
                        }
                    });
                }
            }
        };
    }
}
