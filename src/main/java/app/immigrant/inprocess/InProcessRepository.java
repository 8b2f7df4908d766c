/*
 * Turns the in-process API calls into requests on the shared ApiService from ServiceLocator,
 * wrapping each caller's callback in an ApiCallbackAdapter before enqueueing it.
 */
package app.immigrant.inprocess;

import com.xx.common.bean.InprocessDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

public class InProcessRepository extends BaseModel<InProcessPresenter, InProcessContract.InProcessApi> {
    public InProcessRepository(InProcessPresenter presenter) {
        super(presenter);
    }

    @Override
    public InProcessContract.InProcessApi getContract() {
        return new InProcessContract.InProcessApi() {
            @Override
            public void postTracking(String event, String specification, ApiCallback<String> callback) {
                // A null or empty specification sends the event alone through statisticEvent; any
                // other value goes with the event to statistic, so an event with "" takes this
                // first branch.
                if(specification==null || specification.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statisticEvent(event).enqueue(new ApiCallbackAdapter<>(callback));
                }else {
                    ServiceLocator.getInstance().getApiService().statistic(event,specification).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void fetchInProcess(ApiCallback<List<InprocessDto>> callback) {
                // The progress request takes no parameters.
                ServiceLocator.getInstance().getApiService().getProjectprogress().enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
