/*
 * Fetches one page of orders by passing index, size, filter and sort to the API service's
 * getOrderList. The queued result is delivered to the presenter's callback through an
 * ApiCallbackAdapter; filter and sort may be null, which is what the presenter passes.
 */
package app.integral.order;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class OrderModel extends BaseModel<OrderPresenter, OrderContract.OrderApi> {
    public OrderModel(OrderPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderContract.OrderApi getContract() {
        return new OrderContract.OrderApi() {
            @Override
            public void fetchOrders(int index, int size, String Filter, String Sort, ApiCallback<Paginable<OrderAppDto>> apiCallback) {
                ServiceLocator.getInstance().getApiService().getOrderList(index, size, Filter, Sort).enqueue(new ApiCallbackAdapter<>(apiCallback));
            }
        };
    }
}
