/*
 * Implements the foreign Api by enqueuing service calls from ServiceLocator, each wrapped in an
 * ApiCallbackAdapter so the outcome reaches the given callback. Project pages come from one of
 * three list endpoints chosen by type, and all of them return a Paginable of NationalProjectDto.
 * Countries come from getCountryList, and tracking chooses between statisticEvent and statistic.
 * The model keeps no state.
 */
package g.u.d.i.foreign;

import com.xx.common.bean.CountryAppDto;
import com.xx.common.bean.NationalProjectDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import java.util.List;

public class ForeignModel extends BaseModel<ForeignPresenter, ForeignContract.Api> {
    public ForeignModel(ForeignPresenter presenter) {
        super(presenter);
    }

    @Override
    public ForeignContract.Api getContract() {
        return new ForeignContract.Api() {
            @Override
            public void sendTrack(String subject, String params, ApiCallback<String> request) {
                // Null and empty params are treated alike, so blank params never reach
                // statistic.
                if(params == null || params.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statisticEvent(subject).enqueue(new ApiCallbackAdapter<>(request));
                }else{
                    ServiceLocator.getInstance().getApiService().statistic(subject, params).enqueue(new ApiCallbackAdapter<>(request));
                }
            }

            // Because an unknown type enqueues nothing, the caller's callback then receives
            // neither onSuccess nor onError.
            @Override
            public void getProjectPage(int countryId, int type, int pageIndex, int pageSize, ApiCallback<Paginable<NationalProjectDto>> request) {
                // the type picks the project list endpoint; other values send no request
                if(type == 1){
                    // countryId, pageIndex and pageSize pass through unchanged to all three
                    // endpoints, so paging depends only on the caller's counters.
                    ServiceLocator.getInstance().getApiService().getStudyList(countryId, pageIndex, pageSize).enqueue(new ApiCallbackAdapter<>(request));
                }else if(type == 2){
                    ServiceLocator.getInstance().getApiService().getEmigrateList(countryId, pageIndex, pageSize).enqueue(new ApiCallbackAdapter<>(request));
                }else if(type == 3){
                    ServiceLocator.getInstance().getApiService().getHouseList(countryId, pageIndex, pageSize).enqueue(new ApiCallbackAdapter<>(request));
                }
            }

            @Override
            public void getCountries(ApiCallback<List<CountryAppDto>> request) {
                ServiceLocator.getInstance().getApiService().getCountryList().enqueue(new ApiCallbackAdapter<>(request));
            }
        };
    }
}
