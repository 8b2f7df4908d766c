/*
 * Gives the travel presenter a loader whose three methods each enqueue one service API call for an
 * order: fetching its OrderInfoAppDto, submitting a reason code with a remark, and checking its
 * status. Every caller callback is wrapped in an ApiCallbackAdapter before enqueueing.
 */
package order.travel;

import com.xx.common.entity.OrderInfoAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class TravelModel extends BaseModel<TravelPresenter, TravelContract.TravelLoader> {

    public TravelModel(TravelPresenter presenter) {
        super(presenter);
    }

    @Override
    public TravelContract.TravelLoader getContract() {
        return new TravelContract.TravelLoader() {
            @Override
            public void loadInfo(int orderId, ApiCallback<OrderInfoAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getStarrideOrderInfo(orderId).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void submitReason(int orderId, int reason, String remark, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().getStarridesOrderCancel(orderId, reason, remark).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void checkStatus(int orderId, ApiCallback<String> callback) {
                // The status check yields a String, and the presenter treats an empty one as
                // clearance to submit.
                ServiceLocator.getInstance().getApiService().getStarridesCancel(orderId).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
