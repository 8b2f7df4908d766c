/*
 * Turns each contract call into a request that is queued with enqueue on the shared API service.
 * The caller's ApiCallback is wrapped in ApiCallbackAdapter, so each reply arrives through
 * onSuccess or onError.
 */
package app.shop.familyinfo;

import com.xx.common.entity.FamilyHeadlinesInfoAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class FamilyInfoModelImpl extends BaseModel<FamilyInfoPresenter, FamilyInfoContract.FamilyInfoModel> {

    public FamilyInfoModelImpl(FamilyInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public FamilyInfoContract.FamilyInfoModel getContract() {
        // getContract returns a new stateless object on every call, so the presenter can create one
        // for each request without keeping it.
        return new FamilyInfoContract.FamilyInfoModel() {

            @Override
            public void fetchHeadlineInfo(int id, ApiCallback<FamilyHeadlinesInfoAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getFamilyHeadlinesInfoId(id).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchCount(int id, ApiCallback<Integer> callback) {
                ServiceLocator.getInstance().getApiService().getStart(id).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
