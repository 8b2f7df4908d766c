/*
 * Implements DataSource by sending requests through ServiceLocator's ApiService. Each caller's
 * ApiCallback is wrapped in an ApiCallbackAdapter and the call is enqueued, so results arrive
 * asynchronously, not on return.
 */
package privilege.restaurant.hotlist;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.RestaurantAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class RestaurantModel extends BaseModel<RestaurantPresenter, RestaurantContract.DataSource> {

    public RestaurantModel(RestaurantPresenter presenter) {
        super(presenter);
    }

    @Override
    public RestaurantContract.DataSource getContract() {
        // Holds no state, so it is safe for every call to build a new instance.
        return new RestaurantContract.DataSource() {
            @Override
            public void fetchRestaurants(ApiCallback<Paginable<RestaurantAppDto>> callback) {
                // The arguments are always the same fixed values, so the fragment's city and level
                // choices never reach this request.
                ServiceLocator.getInstance().getApiService().getRestaurantList(1, 10, true, null, null).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void trackEvent(String uid, String phone, ApiCallback<String> callback) {
                // A null or empty phone selects the single-argument statisticEvent; any other value
                // goes to statistic along with uid.
                if (null == phone || phone.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statisticEvent(uid).enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService().statistic(uid, phone).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }
        };
    }
}
