/*
 * Fetches the child field list for an id from the shared API service and passes the outcome to the
 * caller's callback.
 */
package space.list;

import com.xx.common.entity.ClubFieldListAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

public class SpaceListModel
    extends BaseModel<SpaceListPresenter, SpaceListContract.ChildListFetchAction> {

  public SpaceListModel(SpaceListPresenter presenter) {
    super(presenter);
  }

  @Override
  public SpaceListContract.ChildListFetchAction getContract() {
    return new SpaceListContract.ChildListFetchAction() {
      @Override
      public void fetchChildren(int id, ApiCallback<List<ClubFieldListAppDto>> callback) {
        // The call is enqueued, so fetchChildren returns before the reply. Each call starts a new
        // request with nothing cached.
        ServiceLocator.getInstance().getApiService().getClubFieldList(id).enqueue(new ApiCallbackAdapter<>(callback));
      }
    };
  }
}
