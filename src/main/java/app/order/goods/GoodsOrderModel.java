/*
 * Gives the goods presenter its API object. It maps fetchOrder to the service's getOrderInfo, and
 * remindDelivery and refundOrder to the service calls of the same names. Each call goes through
 * the locator's API service and wraps the caller's callback in an adapter.
 */
package app.order.goods;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class GoodsOrderModel extends BaseModel<GoodsOrderPresenter, GoodsOrderContract.GoodsOrderApi> {


    public GoodsOrderModel(GoodsOrderPresenter presenter) {
        super(presenter);
    }

    @Override
    public GoodsOrderContract.GoodsOrderApi getContract() {
        // A new stateless object is built on every getContract call, so a caller can create one per
        // request.
        return new GoodsOrderContract.GoodsOrderApi() {
            @Override
            public void fetchOrder(int id, ApiCallback<OrderAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getOrderInfo(id).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void remindDelivery(int id, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().remindDelivery(id).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void refundOrder(int id, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().refundOrder(id).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
