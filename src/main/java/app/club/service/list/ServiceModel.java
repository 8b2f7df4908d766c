/*
 * Performs the service list's network calls through the shared API from ServiceLocator, each
 * queued asynchronously with ApiCallbackAdapter relaying the result. trackEvent picks one of two
 * endpoints depending on whether an entity is given, and loadOptions fetches a fixed dictionary.
 */
package app.club.service.list;

import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

public class ServiceModel extends BaseModel<ServicePresenter, ServiceContract.ServiceLoader> {
    public ServiceModel(ServicePresenter mBasePresenter) {
        super(mBasePresenter);
    }

    @Override
    public ServiceContract.ServiceLoader getContract() {
        return new ServiceContract.ServiceLoader() {
            @Override
            public void trackEvent(String value, String entity, ApiCallback<String> callback) {
                // A null or empty entity uses the value-only endpoint: trackEvent("x", "") calls
                // statisticEvent("x"), while trackEvent("x", "y") calls statistic("x",
                // "y").
                if (entity == null || entity.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statisticEvent(value).enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService().statistic(value, entity).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void loadOptions(ApiCallback<List<KeyValueAppDto<Integer, String>>> callback) {
                ServiceLocator.getInstance().getApiService().getProductType("ACTIVITY_COURSE")
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
