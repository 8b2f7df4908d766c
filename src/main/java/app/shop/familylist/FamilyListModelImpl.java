/*
 * Implements the headline list model. It fetches one page of headlines or sends a tracking event
 * through the shared API service, wrapping each request in ApiCallbackAdapter so the reply reaches
 * the given callback.
 */
package app.shop.familylist;

import com.xx.common.entity.FamilyHeadlinesAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class FamilyListModelImpl extends BaseModel<FamilyListPresenter, FamilyListContract.FamilyListModel> {

    public FamilyListModelImpl(FamilyListPresenter presenter) {
        super(presenter);
    }

    @Override
    public FamilyListContract.FamilyListModel getContract() {
        // A new stateless object is returned on each call, so the presenter can create one for
        // each request.
        return new FamilyListContract.FamilyListModel() {

            @Override
            public void fetchHeadlinesPage(int pageIndex, int pageSize, ApiCallback<Paginable<FamilyHeadlinesAppDto>> callback) {
                ServiceLocator.getInstance().getApiService().getFamilyHeadlinesList(pageIndex, pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void sendTrackingEvent(String name, String value, ApiCallback<String> callback) {
                // A non-empty value selects the endpoint that carries the value. A null or empty
                // value falls back to the endpoint that takes only the name, so callers can pass
                // null when there is no value.
                if (value != null && !value.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statistic(name,value).enqueue(new ApiCallbackAdapter<>(callback));
                }else{
                    ServiceLocator.getInstance().getApiService().statisticEvent(name).enqueue(new ApiCallbackAdapter<>(callback));
                }

            }
        };
    }
}
