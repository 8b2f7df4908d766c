/*
 * Fetches the consult strings from the API service and passes the reply to the caller's callback
 * through ApiCallbackAdapter. It holds no state of its own.
 */
package app.consult.list;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

public class ConsultRemoteSource extends BaseModel<ConsultPresenter, ConsultContract.DataFetcher> {
    public ConsultRemoteSource(ConsultPresenter view) {
        super(view);
    }

    @Override
    public ConsultContract.DataFetcher getContract() {
        return new ConsultContract.DataFetcher() {
            @Override
            public void fetch(ApiCallback<List<String>> callback) {
                // The call is enqueued, so fetch returns at once and the callback runs later.
                ServiceLocator.getInstance().getApiService().getDoctroImages()
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
