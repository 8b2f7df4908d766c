/*
 * Turns the water-fee API calls into asynchronous requests on the shared network service from
 * ServiceLocator. Each caller's callback is wrapped in an ApiCallbackAdapter, so results arrive
 * through ApiCallback. Every getContract() call builds a new, stateless anonymous implementation.
 */
package app.community.pay.water;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class WaterPayModel extends BaseModel<WaterPayPresenter, WaterPayContracts.WaterPayApi> {
    public WaterPayModel(WaterPayPresenter presenter) {
        super(presenter);
    }

    @Override
    public WaterPayContracts.WaterPayApi getContract() {
        return new WaterPayContracts.WaterPayApi() {
            @Override
            public void submitPayment(String uid, String sourceParams,ApiCallback<String> apiCallback) {
                // A null or empty source selects the plain track request; any other value is sent
                // along with the uid.
                if(sourceParams!=null&&!sourceParams.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statistic(uid,sourceParams).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }else{
                    ServiceLocator.getInstance().getApiService().statisticEvent(uid).enqueue(new ApiCallbackAdapter<>(apiCallback));
                }
            }

            @Override
            public void queryWaterFee(String account, String customerNumber, ApiCallback<Integer> apiCallback) {
                // The fee type is fixed, so this model only ever queries water fees.
                ServiceLocator.getInstance().getApiService().otherSaveSubmitNo(account,customerNumber,"WATER").enqueue(new ApiCallbackAdapter<>(apiCallback));
            }
        };
    }
}
