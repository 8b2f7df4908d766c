/*
 * Roles for paging through the club rooms of one id: load with a refresh flag, fetch of one
 * numbered page of a given size, and the view's page and end-of-list notices.
 */
package app.club.room.list;

import com.xx.common.entity.ClubRoomAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface ClubRoomListContract {

    interface Load {
        void load(int id, boolean refresh);
    }

    interface Fetch {
        void fetch(int id, int pageNum, int pageSize, ApiCallback<Paginable<ClubRoomAppDto>> callback);
    }

    interface PageListener {
        void onPage(boolean refresh, List<ClubRoomAppDto> data);

        void finished();
    }
}
