/*
 * Turns a space-order submission into a remote call: the contract object it returns forwards every
 * argument, in the same order, to the service API and enqueues the request, handing the outcome to
 * the caller's callback.
 */
package space.submit;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class SpaceSubmitModel extends BaseModel<SpaceSubmitPresenter, SpaceSubmitContract.SubmitApi> {
    public SpaceSubmitModel(SpaceSubmitPresenter parentPresenter) {
        super(parentPresenter);
    }

    @Override
    public SpaceSubmitContract.SubmitApi getContract() {
        return new SpaceSubmitContract.SubmitApi() {
            @Override
            public void submitRemote(int clubId, long beginDate, long endDate, int ticketCount, String cardNum, String phoneNum, ApiCallback<Integer> callback) {
                // A fresh API handle is fetched from the locator on every call, and the adapter
                // relays the response or error to the given callback.
                ServiceLocator.getInstance().getApiService().saveClubFieldOrder(
                        clubId,
                        beginDate,
                        endDate,
                        ticketCount,
                        cardNum,
                        phoneNum
                ).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
