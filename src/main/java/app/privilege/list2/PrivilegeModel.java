/*
 * Supplies the privilege list API by forwarding page and event requests to the shared service
 * endpoints and wrapping each caller's callback in an adapter. Every request is queued, so results
 * arrive through the callback after the method returns.
 */
package app.privilege.list2;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class PrivilegeModel extends BaseModel<PrivilegePresenter, PrivilegeContract.PrivilegeApi> {
    public PrivilegeModel(PrivilegePresenter presenter) {
        super(presenter);
    }

    @Override
    public PrivilegeContract.PrivilegeApi getContract() {
        return new PrivilegeContract.PrivilegeApi() {

            @Override
            public void fetchPage(int categoryId, int topClassId, int pageIndex, int pageSize, ApiCallback<Paginable<V1PrivilegeServiceAppDto>> cb) {
                // All four paging arguments are passed through unchanged, so page numbering is
                // whatever the presenter sends, starting at 1.
                ServiceLocator.getInstance().getApiService().getV1PrivilegeServiceList(categoryId, topClassId, pageIndex, pageSize).enqueue(new ApiCallbackAdapter<>(cb));
            }

            @Override
            public void sendEvent(String event_id, String event_value, ApiCallback<String> cb) {
                // A null or empty event value selects the endpoint that takes only the event id;
                // any other value goes to the endpoint that also takes the value. Both paths
                // answer through the same callback.
                if(event_value!=null && !event_value.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statistic(event_id,event_value).enqueue(new ApiCallbackAdapter<>(cb));
                }else{
                    ServiceLocator.getInstance().getApiService().statisticEvent(event_id).enqueue(new ApiCallbackAdapter<>(cb));
                }
            }
        };
    }
}
