/*
 * Supplies the order model contract, whose single call enqueues an order request on the API
 * service and relays the reply to the caller's ApiCallback through an ApiCallbackAdapter.
 */
package order;

import com.xx.common.entity.OrderAppDto;

import base.net.ServiceLocator;
import base.net.callback.ApiCallback;
import base.net.callback.ApiCallbackAdapter;
import base.mvp.BaseModel;

public class OrderModelProvider extends BaseModel<OrderPresenterImpl,OrderContract.OrderModel> {
  public OrderModelProvider(OrderPresenterImpl presenter) {
    super(presenter);
  }

  @Override
  public OrderContract.OrderModel getModelContract() {
    return new OrderContract.OrderModel() {
      @Override
      public void fetchOrder(int orderId, ApiCallback<OrderAppDto> callback) {
        ServiceLocator.getInstance().getApiService().getOrderActiveInfo(orderId).enqueue(new ApiCallbackAdapter<>(callback));
      }

    };
  }
}
