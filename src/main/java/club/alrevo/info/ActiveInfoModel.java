/*
 * Supplies the loader that turns an activity id into a network request for that activity's
 * details. The response reaches the caller's ApiCallback through an ApiCallbackAdapter.
 */
package club.alrevo.info;

import com.xx.common.entity.ClubActivityAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class ActiveInfoModel extends BaseModel<ActiveInfoPresenter, ActiveInfoContracts.ActiveInfoLoader> {
    public ActiveInfoModel(final ActiveInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveInfoContracts.ActiveInfoLoader getContract() {
        // Each call returns a new stateless anonymous loader, so the presenter can create one per
        // request without sharing anything.
        return new ActiveInfoContracts.ActiveInfoLoader() {
            @Override
            public void fetchInfo(int activityId, final ApiCallback<ClubActivityAppDto> callback) {
                // The request is enqueued, so fetchInfo returns at once and the callback runs
                // later.
                ServiceLocator.getInstance().getApiService()
                        .getClubActivityInfo(activityId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
