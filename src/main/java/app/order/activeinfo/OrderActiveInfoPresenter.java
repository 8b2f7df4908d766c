/*
 * Connects OrderActiveInfoActivity to its model. cancelActiveInfo shows loading and asks the model
 * for the order's details. On return it hides loading and either passes the order to the view or
 * shows the error message as a toast.
 */
package app.order.activeinfo;

import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_club.alrevo.OrderActiveInfoActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class OrderActiveInfoPresenter extends BasePresenter<OrderActiveInfoActivity, OrderActiveInfoModel, OrderActiveInfoContract.Presenter> {

    @Override
    public OrderActiveInfoContract.Presenter getContract() {
        return new OrderActiveInfoContract.Presenter() {

            @Override
            public void cancelActiveInfo(int orderId) {
                // Without a model no request is made and the loading indicator is never shown.
                if (null == model) return;

                if (null != getView()) getView().showLoading();
                model.getContract().queryActiveInfo(orderId, new ApiCallback<OrderAppDto>() {
                    @Override
                    public void onSuccess(OrderAppDto rs) {
                        // If the view was released while the request was in flight, the response
                        // is dropped and nothing is shown.
                        if (null != getView()) {
                            getView().hideLoading();
                            getView().getContract().showActiveInfo(rs);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (null != getView()) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }
        };
    }

    @Override
    public OrderActiveInfoModel createModel() {
        return new OrderActiveInfoModel(this);
    }
}
