/*
 * Maps list model calls onto the shared API service from ServiceLocator, enqueuing each request
 * and adapting the caller's callback with ApiCallbackAdapter. It holds no paging state, which
 * lives in the presenter.
 */
package app.restaurant.list;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.RestaurantAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class RestaurantListModel extends BaseModel<RestaurantListPresenter, RestaurantListContract.RestaurantListModelContract> {
    public RestaurantListModel(RestaurantListPresenter basePresenter) {
        super(basePresenter);
    }
    @Override
    public RestaurantListContract.RestaurantListModelContract getContract() {
        return new RestaurantListContract.RestaurantListModelContract() {
            @Override
            public void fetchRestaurants(int page, int pageSize, boolean status, Long mainId, String keyword, ApiCallback<Paginable<RestaurantAppDto>> callback) {
                ServiceLocator.getInstance().getApiService().getRestaurantList(page, pageSize, status, mainId, keyword).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void sendTrackEvent(String trackEventId, String params, ApiCallback<String> callback) {
                // Chooses the endpoint from params: null or empty sends statisticEvent(trackEventId)
                // alone, and anything else goes through statistic.
                if (params != null && !params.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statistic(trackEventId, params).enqueue(new ApiCallbackAdapter<>(callback));

                }else {
                    ServiceLocator.getInstance().getApiService().statisticEvent(trackEventId).enqueue(new ApiCallbackAdapter<>(callback));

                }

            }
        };
    }
}
