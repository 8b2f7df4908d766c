/*
 * Declares the country screen's roles: a view that shows the country list, an Api for tracking and
 * fetching countries, and a presenter that connects them.
 */
package g.u.d.i.country;

import com.xx.common.bean.CountryAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface CountryContract {
    interface View2{
        void showCountries(List<CountryAppDto> countryAppDtoList);
    }

    interface Api{
        void sendTrack(String subject, String params, ApiCallback<String>  request);
        void getCountries(ApiCallback<List<CountryAppDto>> request);
    }

    interface Presenter{
        void trackEvent(String subject, String params);
        void loadCountries();
    }
}
