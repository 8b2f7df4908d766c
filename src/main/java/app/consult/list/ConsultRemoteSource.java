/*
 * Fetches the consult strings from the API service and passes the reply to the caller's callback
 * through ApiCallbackAdapter. It holds no state of its own.
 */
package app.consult.list;

import app.common.mvp.BaseModel;
import app.common.net.ServiceLocator;
import app.common.net.callback.ApiCallback;
import app.common.net.callback.ApiCallbackAdapter;

import java.util.List;

public class ConsultRemoteSource extends BaseModel<ConsultPresenter, ConsultContract.DataFetcher> {
    public ConsultRemoteSource(ConsultPresenter view) {
        super(view);
    }

    @Override
    public ConsultContract.DataFetcher getModelContract() {
        return new ConsultContract.DataFetcher() {
            @Override
            public void fetch(ApiCallback<List<String>> callback) {
                // The call is enqueued, so fetch returns at once and the callback runs later.
                ServiceLocator.getInstance().getApiService().getConsultItems()
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
