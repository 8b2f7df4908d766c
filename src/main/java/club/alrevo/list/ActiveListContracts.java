/*
 * Declares the activity-list contract: an action taking an activity id, a loader fetching that
 * id's home data asynchronously, and a callback receiving it.
 */
package club.alrevo.list;

import com.xx.common.entity.ClubActivityHomeAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface ActiveListContracts {
    interface ActiveListIdAction {
        void onActiveSelected(final int activityId);
    }

    interface ActiveListItemCallback {
        void onHomeLoaded(final ClubActivityHomeAppDto dto);
    }

    interface ActiveListLoader {
        void fetchHome(final int activityId, final ApiCallback<ClubActivityHomeAppDto> callback);
    }
}
