/*
 * Requests one page of service privileges by passing index and size to the API service's
 * getPrivilegeServiceRandList. The call is queued and its result goes to the presenter's callback
 * through an ApiCallbackAdapter; getContract returns a new stateless object each time.
 */
package app.integral.privilege;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class PrivilegeModel extends BaseModel<PrivilegePresenter, PrivilegeListContract.PrivilegeApi> {
    public PrivilegeModel(PrivilegePresenter presenter) {
        super(presenter);
    }

    @Override
    public PrivilegeListContract.PrivilegeApi getContract() {
        return new PrivilegeListContract.PrivilegeApi() {
            @Override
            public void fetchPrivileges(int index, int size, ApiCallback<Paginable<V1PrivilegeServiceAppDto>> apiCallback) {
                ServiceLocator.getInstance().getApiService().getPrivilegeServiceRandList(index, size).enqueue(new ApiCallbackAdapter<>(apiCallback));
            }
        };
    }
}
