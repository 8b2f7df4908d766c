/*
 * Loads the city groups: the restaurant cities for location type 1, the hotel cities otherwise.
 */
package app.core.module.baseserver.hotel;

import com.xx.common.base.BaseModel;
import com.xx.common.entity.CityAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

public class HotelLocationModel extends BaseModel<HotelLocationPresenter, HotelLocationContract.Model> {

    public HotelLocationModel(HotelLocationPresenter presenter) {
        super(presenter);
    }

    @Override
    public HotelLocationContract.Model getContract() {
        // locationType 1 requests the restaurant cities, and any other value, such as 0 or 2, the
        // hotel cities. The call is enqueued, so the result arrives later through the given
        // callback.
        return (locationType, callback) -> (locationType == 1
                ? ServiceLocator.getInstance().getApiService().getRestaurantCityList()
                : ServiceLocator.getInstance().getApiService().getCityList())
                .enqueue(new ApiCallbackAdapter<>(callback));
    }
}
