/*
 * Roles for loading one club room by id: the presenter's load, the data source's fetch with a
 * callback, and the view's result.
 */
package app.club.room.info;

import com.xx.common.entity.ClubRoomAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface ClubRoomContract {

    interface Load {
        void load(int id);
    }

    interface Fetch {
        void fetch(int id, ApiCallback<ClubRoomAppDto> callback);
    }

    interface Result {
        void onLoaded(ClubRoomAppDto room);
    }
}
