/*
 * Implements the order-details network calls for OrderDetailsPresenter. Each method gets the API
 * service from ServiceLocator, builds the request for the given order id and enqueues it, and
 * ApiCallbackAdapter passes the outcome to the caller's ApiCallback.
 */
package community.orderdetails;

import com.xx.common.bean.CommunityOrderInfoDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class OrderDetailsModel extends BaseModel<OrderDetailsPresenter, OrderDetailsContract.OrderDetailsApi> {
    public OrderDetailsModel(OrderDetailsPresenter presenter) {
        super(presenter);
    }

    /**
     * Returns a new implementation with no fields on every call, so the presenter can call
     * getContract() once per request without any state carried between requests.
     */
    @Override
    public OrderDetailsContract.OrderDetailsApi getContract() {
        // 真实的 API 接口实现集合（由 model 实现）
        return new OrderDetailsContract.OrderDetailsApi() {

            @Override
            public void loadOrderInfo(int orderId,ApiCallback<CommunityOrderInfoDto> orderInfoAppDto) {
                ServiceLocator.getInstance().getApiService().getCommunityOrderInfo(orderId).enqueue(new ApiCallbackAdapter<>(orderInfoAppDto));
            }

            @Override
            public void cancelOrder(int orderId, ApiCallback<String> orderInfoAppDto) {
                ServiceLocator.getInstance().getApiService().cancelOrder(orderId, null, null).enqueue(new ApiCallbackAdapter<>(orderInfoAppDto));
            }

        };
    }
}
