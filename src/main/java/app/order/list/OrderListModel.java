/*
 * Supplies the network side of the order list. Each Model method gets the shared API service from
 * ServiceLocator, enqueues the matching call, and wraps the caller's ApiCallback in an
 * ApiCallbackAdapter that receives the asynchronous response. The presenter creates this model
 * with itself as argument and calls getContract for each request.
 */
package app.order.list;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

public class OrderListModel extends BaseModel<OrderListPresenter, OrderListContract.Model> {


    public OrderListModel(OrderListPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderListContract.Model getContract() {
        // A new anonymous Model is built on every call; it holds no fields, so instances are
        // interchangeable and nothing is shared between requests.
        return new OrderListContract.Model() {
            @Override
            public void queryOrders(int page, int pageSize, String fieldType, String status, ApiCallback<Paginable<OrderAppDto>> callback) {
                // enqueue returns at once and the result arrives later through the adapter, so
                // callers must not expect data when this method returns.
                ServiceLocator.getInstance().getApiService().getOrderList(page,pageSize,fieldType,status).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void evaluateOrderRemote(int orderId, int score, String content, ApiCallback<String> apiCallback) {
                ServiceLocator.getInstance().getApiService().getStarridesOrderCancel(orderId,score, content)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void cancelOrderRemote(int orderId, ApiCallback<String> apiCallback) {
                ServiceLocator.getInstance().getApiService().orderCancel(orderId)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void confirmReceiptRemote(int orderId, ApiCallback<String> apiCallback) {
                ServiceLocator.getInstance().getApiService().getStarridesCancel(orderId)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void deleteOrderRemote(int orderId, ApiCallback<String> apiCallback) {
                ServiceLocator.getInstance().getApiService().orderSigned(orderId)
                        .enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void queryKeyValuesRemote(ApiCallback<List<KeyValueAppDto<String, String>>> callback) {
                ServiceLocator.getInstance().getApiService().getOrderStatusList().enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
