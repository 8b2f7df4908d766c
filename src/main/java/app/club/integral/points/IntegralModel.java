/*
 * Supplies the network side of the points screen. getContract returns a fresh IntegralApi whose
 * methods each start one request through the shared service locator. Every request is queued with
 * enqueue and wrapped in an ApiCallbackAdapter, so results come back through the caller's
 * ApiCallback rather than as return values.
 */
package app.club.integral.points;

import com.xx.common.entity.Bean;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.entity.PointsAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class IntegralModel extends BaseModel<IntegralPresenter, IntegralContract.IntegralApi> {
    public IntegralModel(IntegralPresenter presenter) {
        super(presenter);
    }

    @Override
    public IntegralContract.IntegralApi getContract() {
        return new IntegralContract.IntegralApi() {

            @Override
            public void submitEvent(String eventCode, String eventType,ApiCallback<String> callback) {
                // A null or empty eventType selects the code-only report call; any other value is
                // sent with the code to the call that takes parameters.
                if(eventType != null && !eventType.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statistic(eventCode,eventType).enqueue(new ApiCallbackAdapter<>(callback));
                }else{
                    ServiceLocator.getInstance().getApiService().statisticEvent(eventCode).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void fetchPoints(ApiCallback<PointsAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getPointsIndex().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchStatus(ApiCallback<IdKVAppDto<String,Boolean,String>> callback) {
                ServiceLocator.getInstance().getApiService().getPointsStatus().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchPage(int page, int pageSize, ApiCallback<Bean> callback) {
                // Page and size pass through unchanged; the presenter starts counting pages at 1.
                ServiceLocator.getInstance().getApiService().getPointsGoods(page, pageSize).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }

}
