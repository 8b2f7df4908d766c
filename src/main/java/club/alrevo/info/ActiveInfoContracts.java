/*
 * Declares the activity-detail contract: an action that takes an activity id, a loader that
 * fetches that activity asynchronously, and a callback that receives the loaded data.
 */
package club.alrevo.info;

import com.xx.common.entity.ClubActivityAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface ActiveInfoContracts {
    interface ActiveInfoIdAction {
        void onInfoRequested(final int activityId);
    }

    interface ActiveInfoCallback {
        void onInfoLoaded(final ClubActivityAppDto dto);
    }

    interface ActiveInfoLoader {
        void fetchInfo(int activityId, final ApiCallback<ClubActivityAppDto> callback);
    }
}
