package app.immigrant.inprocess;

import com.xx.common.bean.InprocessDto;

import app.base.mvp.BaseRepository;
import app.base.network.ServiceLocator;
import app.base.network.callback.ApiCallback;
import app.base.network.callback.CallbackAdapter;

import java.util.List;

public class InProcessRepository extends BaseRepository<InProcessPresenter, InProcessContract.InProcessApi> {
    public InProcessRepository(InProcessPresenter presenter) {
        super(presenter);
    }

    @Override
    public InProcessContract.InProcessApi createApi() {
        return new InProcessContract.InProcessApi() {
            @Override
            public void postTracking(String event, String specification, ApiCallback<String> callback) {
                // A null or empty specification sends the bare event; any other value is sent
                // alongside it.
                if(specification==null || specification.isEmpty()){
                    ServiceLocator.getInstance().getApiService().trackEvent(event).enqueue(new CallbackAdapter<>(callback));
                }else {
                    ServiceLocator.getInstance().getApiService().trackEventWithSpecification(event,specification).enqueue(new CallbackAdapter<>(callback));
                }
            }

            @Override
            public void fetchInProcess(ApiCallback<List<InprocessDto>> callback) {
                // The whole list comes from one request with no paging. It is enqueued, so the
                // callback runs later.
                ServiceLocator.getInstance().getApiService().getInProcessList().enqueue(new CallbackAdapter<>(callback));
            }
        };
    }
}
