/*
 * Fetches one order's details for the active-info screen by enqueuing getOrderInfo on the
 * shared API service, with the callback wrapped in an ApiCallbackAdapter.
 */
package app.order.activeinfo;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class OrderActiveInfoModel extends BaseModel<OrderActiveInfoPresenter, OrderActiveInfoContract.Model> {


    public OrderActiveInfoModel(OrderActiveInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderActiveInfoContract.Model getContract() {
        // The returned Model holds no state, so a fresh instance per getContract call behaves the
        // same as a reused one.
        return new OrderActiveInfoContract.Model() {

            @Override
            public void queryActiveInfo(int orderId, ApiCallback<OrderAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getOrderInfo(orderId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
