/*
 * The city picker's roles: the Model asks for the city groups of a location type, the Presenter
 * loads them, and the View shows the first two groups in its two tabs.
 */
package app.core.module.baseserver.hotel;

import com.xx.common.entity.CityAppDto;
import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface HotelLocationContract {

    interface Model {

        void requestCities(int locationType, ApiCallback<List<CityAppDto>> callback);
    }

    interface Presenter {

        void loadCities(int locationType);
    }

    interface View {

        void onCitiesLoaded(List<CityAppDto> cities);
    }
}
