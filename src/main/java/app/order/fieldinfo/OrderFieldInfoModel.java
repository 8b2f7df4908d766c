/*
 * Loads one order's details for the field-info screen by enqueuing getOrderInfo on the shared
 * API service and routing the response through an ApiCallbackAdapter.
 */
package app.order.fieldinfo;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class OrderFieldInfoModel extends BaseModel<OrderFieldInfoPresenter, OrderFieldInfoContract.Model> {


    public OrderFieldInfoModel(OrderFieldInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderFieldInfoContract.Model getContract() {
        // Each getContract call builds a stateless Model, so no data carries over from one request
        // to the next.
        return new OrderFieldInfoContract.Model() {

            @Override
            public void queryFieldInfo(int orderId, ApiCallback<OrderAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getOrderInfo(orderId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
