/*
 * Fetches one club room's details by id from the API service and passes the reply to the caller's
 * callback through ApiCallbackAdapter. The call is enqueued, so fetch returns before the result is
 * known.
 */
package app.club.room.info;

import com.xx.common.entity.ClubRoomAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class ClubRoomRemoteSource extends BaseModel<ClubRoomPresenter, ClubRoomContract.Fetch> {
    public ClubRoomRemoteSource(ClubRoomPresenter view) {
        super(view);
    }

    @Override
    public ClubRoomContract.Fetch getContract() {
        return new ClubRoomContract.Fetch() {
            @Override
            public void fetch(int id, ApiCallback<ClubRoomAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getClubRoomInfo(id)
                        .enqueue(new ApiCallbackAdapter<ClubRoomAppDto>(callback));
            }
        };
    }
}
