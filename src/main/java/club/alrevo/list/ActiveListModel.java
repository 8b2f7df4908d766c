/*
 * Supplies the loader that requests an activity's home data by id and hands the asynchronous
 * response to the caller's ApiCallback through an ApiCallbackAdapter.
 */
package club.alrevo.list;

import com.xx.common.entity.ClubActivityHomeAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class ActiveListModel extends BaseModel<ActiveListPresenter, ActiveListContracts.ActiveListLoader> {
    public ActiveListModel(final ActiveListPresenter presenter) {
        super(presenter);
    }

    @Override
    public ActiveListContracts.ActiveListLoader getContract() {
        // A new stateless loader is created on every call; nothing is cached between requests.
        return new ActiveListContracts.ActiveListLoader() {
            @Override
            public void fetchHome(int activityId, final ApiCallback<ClubActivityHomeAppDto> callback) {
                // Enqueued, so fetchHome returns immediately and the callback fires later.
                ServiceLocator.getInstance().getApiService()
                        .getClubActivityHome(activityId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
