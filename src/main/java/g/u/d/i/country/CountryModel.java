package g.u.d.i.country;

import com.xx.common.bean.CountryAppDto;

import app.client.base.network.ServiceLocator;
import app.client.base.network.callback.RequestCallback;
import app.client.base.network.callback.ResponseHandler;
import app.client.base.mvp.BaseModel;

import java.util.List;

public class CountryModel extends BaseModel<CountryPresenter, CountryContract.Api> {
    public CountryModel(CountryPresenter presenter) {
        super(presenter);
    }

    @Override
    public CountryContract.Api getApi() {
        return new CountryContract.Api() {
            @Override
            public void sendTrack(String subject, String params, RequestCallback<String> request) {
                // Null or empty params both go to addTrack, so only a non-empty params string is
                // sent.
                if(params == null || params.isEmpty()){
                    ServiceLocator.getInstance().getApiService().addTrack(subject).enqueue(new ResponseHandler<>(request));
                }else{
                    ServiceLocator.getInstance().getApiService().addTrackWithParams(subject, params).enqueue(new ResponseHandler<>(request));
                }
            }

            @Override
            public void getCountries(RequestCallback<List<CountryAppDto>> request) {
                // The full country list comes back in one response, with no paging.
                ServiceLocator.getInstance().getApiService().getCountries().enqueue(new ResponseHandler<>(request));
            }
        };
    }
}
