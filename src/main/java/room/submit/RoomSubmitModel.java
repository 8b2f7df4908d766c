/*
 * Turns a room submission into one network request. The action built here hands all six fields to
 * the shared API service and routes the reply to the caller's ApiCallback, keeping no state of its
 * own.
 */
package room.submit;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class RoomSubmitModel extends BaseModel<RoomSubmitPresenter, RoomSubmitContract.SubmitWithCallbackAction> {

    public RoomSubmitModel(RoomSubmitPresenter presenter) {
        super(presenter);
    }

    @Override
    public RoomSubmitContract.SubmitWithCallbackAction getContract() {
        return new RoomSubmitContract.SubmitWithCallbackAction() {
            @Override
            public void submitWithCallback(String fieldName,
                    String matchName,
                    int capacity,
                    long startTime,
                    long endTime,
                    String teamLeader,
                    ApiCallback<Integer> callback) {
                // The request is enqueued, so this returns at once. The result or error arrives
                // later only through the wrapped callback, and the arguments go out in the order
                // they were received.
                ServiceLocator.getInstance().getApiService().saveClubRoomOrder(
                        fieldName,
                        matchName,
                        capacity,
                        startTime,
                        endTime,
                        teamLeader).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
