/*
 * Implements the country Api by enqueuing service calls from ServiceLocator. Each call is wrapped
 * in an ApiCallbackAdapter so its result reaches the given callback. Tracking chooses
 * statisticEvent or statistic based on params, and the country list comes from getCountryList. The
 * model keeps no state and is created by CountryPresenter.
 */
package g.u.d.i.country;

import com.xx.common.bean.CountryAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

public class CountryModel extends BaseModel<CountryPresenter, CountryContract.Api> {
    public CountryModel(CountryPresenter presenter) {
        super(presenter);
    }

    @Override
    public CountryContract.Api getContract() {
        return new CountryContract.Api() {
            @Override
            public void sendTrack(String subject, String params, ApiCallback<String> request) {
                // Null or empty params both go to statisticEvent, so only a non-empty params string is
                // sent.
                if(params == null || params.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statisticEvent(subject).enqueue(new ApiCallbackAdapter<>(request));
                }else{
                    ServiceLocator.getInstance().getApiService().statistic(subject, params).enqueue(new ApiCallbackAdapter<>(request));
                }
            }

            @Override
            public void getCountries(ApiCallback<List<CountryAppDto>> request) {
                // Takes no filter arguments, so every call requests the same full list; the
                // callback receives it as a List of CountryAppDto.
                ServiceLocator.getInstance().getApiService().getCountryList().enqueue(new ApiCallbackAdapter<>(request));
            }
        };
    }
}
