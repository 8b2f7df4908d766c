/*
 * Maps the five order-list api calls onto requests of the shared api service: paged fetching,
 * receipt confirmation, two kinds of cancellation and a pre-cancel check. Each call is enqueued
 * and its result is delivered through the caller's ApiCallback. The model keeps no state of its
 * own.
 */
package app.usercenter.orderlist;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class OrderListModel extends BaseModel<OrderListPresenter, OrderListContract.OrderListApi> {

    public OrderListModel(OrderListPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderListContract.OrderListApi getContract() {
        // A new stateless object is built per getContract() call; each method reads the api service
        // from the ServiceLocator singleton when it runs and returns right after enqueueing, with
        // the caller's callback wrapped in an ApiCallbackAdapter.
        return new OrderListContract.OrderListApi() {
            @Override
            public void fetchOrders(int pageIndex, int pageSize, String type, String status, ApiCallback<Paginable<OrderAppDto>> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .getOrderList(pageIndex, pageSize, type, status)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            // Sends the reason id and text to the getStarridesOrderCancel endpoint, whereas
            // cancelOrderRequestById below sends only the id to orderCancel.
            @Override
            public void cancelOrderRequest(int orderId, int reasonId,String reason, ApiCallback<String> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .getStarridesOrderCancel(orderId,reasonId,reason)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void confirmReceiptRequest(int orderId, ApiCallback<String> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .orderSigned(orderId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            // Only asks the server; the presenter decides from the returned message whether to
            // cancel at once or warn first.
            @Override
            public void checkCancelOrderRequest(int orderId, ApiCallback<String> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .getStarridesCancel(orderId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void cancelOrderRequestById(int orderId, ApiCallback<String> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .orderCancel(orderId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
