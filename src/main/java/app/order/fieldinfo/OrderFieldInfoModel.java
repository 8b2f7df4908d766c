/*
 * Loads one order's details for the field-info screen by enqueuing queryOrderDetail on the shared
 * API service and routing the response through an ApiCallbackAdapter.
 */
package app.order.fieldinfo;

import com.xx.common.entity.OrderAppDto;

import app.common.net.ServiceLocator;
import app.common.net.callback.ApiCallback;
import app.common.net.callback.ApiCallbackAdapter;
import app.common.mvp.BaseModel;

public class OrderFieldInfoModel extends BaseModel<OrderFieldInfoPresenter, OrderFieldInfoContract.Model> {


    public OrderFieldInfoModel(OrderFieldInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderFieldInfoContract.Model createApi() {
        // Each createApi call builds a stateless Model, so no data carries over from one request
        // to the next.
        return new OrderFieldInfoContract.Model() {

            @Override
            public void queryFieldInfo(int orderId, ApiCallback<OrderAppDto> callback) {
                ServiceLocator.getInstance().getApiService().queryOrderDetail(orderId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
