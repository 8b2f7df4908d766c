/*
 * Connects OrderFieldInfoActivity to its model. cancelFieldInfo shows loading, queries the order's
 * details by id, then hides loading and hands the order to the view, or shows the failure message
 * as a toast.
 */
package app.order.fieldinfo;

import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_club.field.OrderFieldInfoActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class OrderFieldInfoPresenter extends BasePresenter<OrderFieldInfoActivity, OrderFieldInfoModel, OrderFieldInfoContract.Presenter> {

    @Override
    public OrderFieldInfoContract.Presenter getContract() {
        return new OrderFieldInfoContract.Presenter() {

            @Override
            public void cancelFieldInfo(int orderId) {
                // If no model is set, the method returns before showing loading, so there is
                // nothing to hide later.
                if (null == model) return;

                if (null != getView()) getView().showLoading();
                model.getContract().queryFieldInfo(orderId, new ApiCallback<OrderAppDto>() {
                    @Override
                    public void onSuccess(OrderAppDto rs) {
                        // A null view means the screen went away during the request; the result is
                        // then ignored.
                        if (null != getView()) {
                            getView().hideLoading();
                            getView().getContract().showFieldInfo(rs);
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
    public OrderFieldInfoModel createModel() {
        return new OrderFieldInfoModel(this);
    }
}
