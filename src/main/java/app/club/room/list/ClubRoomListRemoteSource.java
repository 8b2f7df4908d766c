/*
 * Asks the API service for one page of club rooms for the given id, with the page number and size
 * chosen by the presenter, and passes the paged reply to the callback through ApiCallbackAdapter.
 * It holds no paging state; the presenter tracks which page comes next.
 */
package app.club.room.list;

import com.xx.common.entity.ClubRoomAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class ClubRoomListRemoteSource extends BaseModel<ClubRoomListPresenter, ClubRoomListContract.Fetch> {

    public ClubRoomListRemoteSource(ClubRoomListPresenter view) {
        super(view);
    }

    @Override
    public ClubRoomListContract.Fetch getContract() {
        return new ClubRoomListContract.Fetch() {
            @Override
            public void fetch(int id, int pageNum, int pageSize, ApiCallback<Paginable<ClubRoomAppDto>> callback) {
                ServiceLocator.getInstance()
                        .getApiService()
                        .getClubRoomList(id, pageNum, pageSize)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
