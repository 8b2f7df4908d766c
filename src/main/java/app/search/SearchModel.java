/*
 * Implements SearchApi by sending tracking events through the shared api service. The endpoint
 * depends on whether param is present, and the result arrives asynchronously through an
 * ApiCallbackAdapter. A fresh stateless instance is returned on each getContract() call.
 */
package app.search;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class SearchModel extends BaseModel<SearchPresenter, SearchContract.SearchApi> {

    public SearchModel(SearchPresenter iHxPresenter) {
        super(iHxPresenter);
    }

    @Override
    public SearchContract.SearchApi getContract() {
        return new SearchContract.SearchApi() {
            @Override
            public void trackEvent(String eventType, String param, ApiCallback<String> callback) {
                // 没有参数时走不带参数的接口
                if (param == null || param.isEmpty())
                    ServiceLocator.getInstance().getApiService().statisticEvent(eventType).enqueue(new ApiCallbackAdapter<String>(callback));
                else
                    ServiceLocator.getInstance().getApiService().statistic(eventType,param).enqueue(new ApiCallbackAdapter<String>(callback));
            }
        };
    }

}
