/*
 * Drives the order restaurant screen. A request for an order id shows the loading state and asks a
 * fresh loader from the model for the OrderAppDto. On reply it hides loading and either shows the
 * data through the view's contract or toasts the error message. The model comes from createModel
 * and holds a reference back to this presenter.
 */
package order.restaurant;

import com.xx.common.entity.OrderAppDto;
import com.xx.module.user_center.order_restaurant_info.OrderRestaurantInfoActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class RestaurantPresenter extends BasePresenter<OrderRestaurantInfoActivity, RestaurantModel,
        RestaurantContract.RestaurantRequester> {
    @Override
    public RestaurantContract.RestaurantRequester getContract() {
        return new RestaurantContract.RestaurantRequester() {

            @Override
            public void requestInfo(int orderId) {
                // Without a model nothing is requested and no loading state is shown.
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().loadInfo(orderId, new ApiCallback<OrderAppDto>() {
                        @Override
                        public void onError(int errorCode, String msg) {
                            // The view may be gone by the time the reply arrives, so each callback
                            // checks it again before hiding loading or showing anything.
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(OrderAppDto data) {
                            if (getView() != null) {
                                getView().hideLoading();
                                getView().getContract().showInfo(data);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public RestaurantModel createModel() {
        return new RestaurantModel(this);
    }
}
