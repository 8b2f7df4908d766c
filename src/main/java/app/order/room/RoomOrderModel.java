/*
 * Gives the room presenter its API object. Its one fetch sends the same order-by-id request as the
 * food model through the locator's API service, wrapping the caller's callback in an adapter.
 */
package app.order.room;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class RoomOrderModel extends BaseModel<RoomOrderPresenter, RoomOrderContract.RoomOrderApi> {

    public RoomOrderModel(RoomOrderPresenter presenter) {
        super(presenter);
    }

    @Override
    public RoomOrderContract.RoomOrderApi getContract() {
        // getContract builds a new stateless object on every call, so nothing is cached between
        // requests.
        return new RoomOrderContract.RoomOrderApi() {
            @Override
            public void fetchRoomOrder(int id, ApiCallback<OrderAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getOrderInfo(id).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
