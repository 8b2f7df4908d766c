/*
 * Loads one order for the order detail activity. It shows the loading indicator and requests the
 * order through the model contract. On reply it hides the indicator and either toasts the error
 * text or passes the order to the view contract's showOrder.
 */
package order;

import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_active_info.OrderActiveInfoActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class OrderPresenterImpl extends BasePresenter<OrderActiveInfoActivity,
        OrderModelProvider,OrderContract.OrderPresenter> {
    @Override
    public OrderModelProvider createModel() {
        return new OrderModelProvider(this);
    }

    @Override
    public OrderContract.OrderPresenter getContract() {
        return new OrderContract.OrderPresenter() {
            @Override
            public void loadOrder(int orderId) {
                // With no model nothing is requested and the loading indicator never appears, so
                // the view gets no callback.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();//进行loading显示
                    }
                    model.getContract().fetchOrder(orderId, new ApiCallback<OrderAppDto>() {
                        @Override
                        public void onError(int status, String msg) {
                            // The view is checked again inside the callback because the reply
                            // arrives later; if it is null by then, the error is not shown at all.
                            if(getView() != null){
                                getView().hideLoading();//进行loading消失
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(OrderAppDto result) {
                            if(getView() != null){
                                getView().hideLoading();//进行loading消失
                                getView().getContract().showOrder(result);
                            }
                        }

                    });
                }
            }
        };
    }
}
