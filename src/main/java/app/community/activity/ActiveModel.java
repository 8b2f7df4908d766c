/*
 * Wraps the activity API calls. Each one is enqueued asynchronously on the service from
 * ServiceLocator, and its outcome reaches the given ApiCallback through ApiCallbackAdapter.
 */
package app.community.activity;

import com.xx.common.entity.CommunityActivityAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class ActiveModel extends BaseModel<ActiveListPresenter, ActiveContract.Model> {
    public ActiveModel(ActiveListPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveContract.Model getContract() {
        // A new anonymous instance is built on each call. It holds no state, so separate instances
        // behave the same.
        return new ActiveContract.Model() {

            @Override
            public void trackEvent(String displayName, String name, ApiCallback<String> callback) {
                // A non-empty name selects the named tracking call. A null or empty name falls
                // back to the call that takes only the display name.
                if (name != null && !name.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statistic(displayName, name).enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService().statisticEvent(displayName).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void fetchActivities(int status, int page, int pageSize, ApiCallback<Paginable<CommunityActivityAppDto>> callback) {
                ServiceLocator.getInstance().getApiService().getCommunityActivityList(status, page, pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
