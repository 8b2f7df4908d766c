/*
 * Fetches one field's detail by id from the shared API service and hands the outcome to the
 * caller's callback.
 */
package space.info;

import com.xx.common.entity.ClubFieldAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class SpaceInfoModel extends BaseModel<SpaceInfoPresenter, SpaceInfoContract.DetailFetchAction> {

  public SpaceInfoModel(SpaceInfoPresenter presenter) {
    super(presenter);
  }

  @Override
  public SpaceInfoContract.DetailFetchAction getContract() {
    return new SpaceInfoContract.DetailFetchAction() {
      @Override
      public void fetchDetail(int id, ApiCallback<ClubFieldAppDto> callback) {
        // The call is enqueued, so fetchDetail returns before any result. Nothing is cached, so
        // each call makes a fresh request.
        ServiceLocator.getInstance().getApiService().getClubFieldInfo(id).enqueue(new ApiCallbackAdapter<>(callback));
      }
    };
  }
}
