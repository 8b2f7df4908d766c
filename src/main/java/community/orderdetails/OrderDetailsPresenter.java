/*
 * Turns the view's order-details requests into model calls and routes the results back. A
 * successful loadOrderInfo goes to the view's showOrderInfo, and a failure of either load or
 * cancel is shown as a toast with the server message. Both actions return at once when there is no
 * model. Every callback first checks that a view is still attached, because the reply arrives some
 * time after the request was queued.
 */
package community.orderdetails;

import com.xx.common.bean.CommunityOrderInfoDto;
import com.xx.module.community.restaurant_supermarket.supermarket.order_details.OrderDetailsActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class OrderDetailsPresenter extends BasePresenter<OrderDetailsActivity, OrderDetailsModel, OrderDetailsContract.OrderDetailsActions> {
    @Override
    public OrderDetailsContract.OrderDetailsActions getContract() {
        return new OrderDetailsContract.OrderDetailsActions() {
            @Override
            public void loadOrderInfo(int orderId) {
                // Without a model nothing can be requested, so the call is dropped and the view
                // gets no callback at all.
                if (null == model) return;
                model.getContract().loadOrderInfo(orderId,new ApiCallback<CommunityOrderInfoDto>() {
                    @Override
                    public void onSuccess(CommunityOrderInfoDto restaurantDetailAppDto) {
                        if(getView() != null){
                            getView().getContract().showOrderInfo(restaurantDetailAppDto);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if(getView() != null){
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void cancelOrder(int orderId) {
                if (null == model) return;
                model.getContract().cancelOrder(orderId,new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String restaurantDetailAppDto) {
                        // 取消成功无需处理
                    }
                    @Override
                    public void onError(int code, String message) {
                        if(getView() != null){
                            ToastUtil.show(message);
                        }
                    }
                });
            }
        };
    }

    /**
     * Supplies this presenter's model and passes this presenter to the model's constructor.
     */
    @Override
    public OrderDetailsModel createModel() {
        return new OrderDetailsModel(this);
    }
}
