/*
 * Defines the city list roles: CityListApi fetches the cities, CityListView holds the load action,
 * and CityListResultView receives groups, each a name paired with its cities.
 */
package app.travel.citylist;

import com.xx.common.entity.CityItemAppDto;
import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface CityListContract {

    interface CityListApi {
        void fetchCities(ApiCallback<List<KeyValueAppDto<String, List<CityItemAppDto>>>> callback);
    }

    interface CityListResultView {
        void showCities(List<KeyValueAppDto<String, List<CityItemAppDto>>> appDtos);
    }

    interface CityListView {
        void loadCities();
    }
}
