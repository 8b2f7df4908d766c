/*
 * Gives the privilege presenter a loader that fetches the OrderAppDto for an order id through the
 * shared service API and delivers the reply to the caller's callback.
 */
package order.privilege;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class PrivilegeModel extends BaseModel<PrivilegePresenter, PrivilegeContract.PrivilegeLoader> {

    public PrivilegeModel(PrivilegePresenter p) {
        super(p);
    }

    /**
     * Each call builds a new stateless loader, so a presenter can create one per request.
     */
    @Override
    public PrivilegeContract.PrivilegeLoader getContract() {
        return new PrivilegeContract.PrivilegeLoader() {
            @Override
            public void loadInfo(int orderId, ApiCallback<OrderAppDto> callback) {
                // The caller's callback is wrapped in an ApiCallbackAdapter, and the request is
                // enqueued rather than run in place.
                ServiceLocator.getInstance().getApiService().getOrderInfo(orderId).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
