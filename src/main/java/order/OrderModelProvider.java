/*
 * Supplies the order model contract, whose single call enqueues an order request on the API
 * service and relays the reply to the caller's ApiCallback through an ApiCallbackAdapter.
 */
package order;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class OrderModelProvider extends BaseModel<OrderPresenterImpl,OrderContract.OrderModel> {
  public OrderModelProvider(OrderPresenterImpl presenter) {
    super(presenter);
  }

  @Override
  public OrderContract.OrderModel getContract() {
    return new OrderContract.OrderModel() {
      @Override
      public void fetchOrder(int orderId, ApiCallback<OrderAppDto> callback) {
        ServiceLocator.getInstance().getApiService().getOrderInfo(orderId).enqueue(new ApiCallbackAdapter<>(callback));
      }

    };
  }
}
