/*
 * Supplies the points model. The request fetches the API service from ServiceLocator and enqueues
 * a call for one page of entries, and ApiCallbackAdapter passes the result to the presenter's
 * callback. getContract returns a new stateless implementation each time.
 */
package app.integral.points;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.PointsUserAppDto;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class PointsModelImpl extends BaseModel<PointsPresenterImpl, PointsContract.PointsModel> {
    public PointsModelImpl(PointsPresenterImpl presenter) {
        super(presenter);
    }

    @Override
    public PointsContract.PointsModel getContract() {
        return new PointsContract.PointsModel() {
            @Override
            public void requestPoints(Boolean typeFilterIn, int page, int size, ApiCallback<Paginable<PointsUserAppDto>> callback) {
                // typeFilterIn is passed as is, so null reaches the API call for the unfiltered
                // list.
                ServiceLocator.getInstance().getApiService()
                        .getPointsDetailed(typeFilterIn, page, size)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
