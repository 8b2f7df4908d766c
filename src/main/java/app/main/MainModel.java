/*
 * Implements MainApi by turning each request into a call on the shared API from ServiceLocator.
 * Each call is queued with enqueue, and its outcome reaches the caller's ApiCallback through
 * ApiCallbackAdapter. The model keeps no state, and the presenter decides what each result means.
 */
package app.main;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class MainModel extends BaseModel<MainPresenter, MainContract.MainApi> {

    public MainModel(MainPresenter presenter) {
        super(presenter);
    }

    @Override
    public MainContract.MainApi getContract(){
        // A new stateless implementation is built on every call, so nothing carries over between
        // requests.
        return new MainContract.MainApi() {
            @Override
            public void  postEvent(String eventId, String label,ApiCallback<String> callback) {
                // A null or empty label selects the label-free endpoint: label "home" goes through
                // statistic, while "" or null sends only the id through statisticEvent.
                if (label != null && !label.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statistic(eventId, label).enqueue(new ApiCallbackAdapter<String>(callback));
                }else {
                    ServiceLocator.getInstance().getApiService().statisticEvent(eventId).enqueue(new ApiCallbackAdapter<String>(callback));
                }
            }

            @Override
            public void postLogout(ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().logout().enqueue(new ApiCallbackAdapter<String>(callback));
            }

            @Override
            public void postPageView(String sequenceNumber, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().statisticPage(sequenceNumber).enqueue(new ApiCallbackAdapter<String>(callback));
            }

            @Override
            public void postSession(String sequenceNumber, ApiCallback<String> callback) {
                // A null or empty id asks for a new session through statisticTime; any other id
                // is sent as is to statisticUseTime.
                if (sequenceNumber != null && !sequenceNumber.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statisticUseTime(sequenceNumber).enqueue(new ApiCallbackAdapter<String>(callback));
                }else {
                    ServiceLocator.getInstance().getApiService().statisticTime().enqueue(new ApiCallbackAdapter<String>(callback));
                }
            }
        };
    }
}
