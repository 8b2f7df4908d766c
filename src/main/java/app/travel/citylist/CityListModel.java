/*
 * Fetches the grouped city list from the shared API service with no parameters; the request is
 * enqueued and its result reaches the caller's callback through ApiCallbackAdapter. getContract returns
 * a new, stateless object on every call.
 */
package app.travel.citylist;

import com.xx.common.entity.CityItemAppDto;
import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

public class CityListModel extends BaseModel<CityListPresenter, CityListContract.CityListApi> {

    public CityListModel(CityListPresenter mPresenter) {
        super(mPresenter);
    }

    @Override
    public CityListContract.CityListApi getContract() {
        return new CityListContract.CityListApi() {
            @Override
            public void fetchCities(ApiCallback<List<KeyValueAppDto<String, List<CityItemAppDto>>>> callback) {
                ServiceLocator.getInstance().getApiService().getStarrideCityList().enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
