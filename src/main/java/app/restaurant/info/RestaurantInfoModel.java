/*
 * Turns each model contract call into a request on the shared API service from ServiceLocator and
 * enqueues it asynchronously. The caller's ApiCallback is wrapped in an ApiCallbackAdapter, so
 * results come back through onSuccess or onError. No state is kept between calls.
 */
package app.restaurant.info;

import com.xx.common.entity.RestaurantInfoAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class RestaurantInfoModel extends BaseModel<RestaurantInfoPresenter, RestaurantInfoContract.RestaurantInfoModelContract> {
    public RestaurantInfoModel(RestaurantInfoPresenter basePresenter) {
        super(basePresenter);
    }
    @Override
    public RestaurantInfoContract.RestaurantInfoModelContract getContract() {
        return new RestaurantInfoContract.RestaurantInfoModelContract() {
            @Override
            public void loadRestaurantInfo(int id, ApiCallback<RestaurantInfoAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getRestaurantInfo(id).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void updateRestaurantInfo(int id, String name, String coverImgUrl, String shortName, long mainId, int businessStatus, String address, boolean protocolStatus, ApiCallback<Integer> callback) {
                ServiceLocator.getInstance().getApiService().saveRestaurantOrder(id, name, coverImgUrl, shortName, mainId, businessStatus, address, protocolStatus).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void sendTrackEvent(String trackEventId, String params, ApiCallback<String> callback) {
                // A null or empty params string uses the parameterless statisticEvent endpoint. For
                // example, params "" calls statisticEvent(trackEventId), while any non-empty string
                // goes to statistic.
                if (params != null && !params.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statistic(trackEventId, params).enqueue(new ApiCallbackAdapter<>(callback));

                }else {
                    ServiceLocator.getInstance().getApiService().statisticEvent(trackEventId).enqueue(new ApiCallbackAdapter<>(callback));

                }
            }
        };
    }
}
