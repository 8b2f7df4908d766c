/*
 * Supplies the network side of the gas screen. getContract returns a new GasApi whose methods
 * enqueue calls on the shared API from ServiceLocator and deliver each response to the caller's
 * ApiCallback through ApiCallbackAdapter.
 */
package app.pay.gas;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class GasRepository extends BaseModel<GasPresenter, GasContract.GasApi> {

    public GasRepository(GasPresenter presenter) {
        super(presenter);
    }

    @Override
    public GasContract.GasApi getContract() {
        return new GasContract.GasApi() {
            @Override
            public void sendTrack(String param, String extraParam, ApiCallback<String> callback) {
                // A null or empty extra parameter selects statisticEvent with param alone; otherwise
                // both values go to statistic.
                if (extraParam == null || extraParam.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statisticEvent(param).enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService().statistic(param, extraParam).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void sendPayment(String orderNo, String paidAmount, ApiCallback<Integer> callback) {
                // Gas payments go to otherSaveSubmitNo with the fixed category "GAS" and no source
                // argument, unlike the electricity repository's otherSaveSubmitRoom.
                ServiceLocator.getInstance().getApiService().otherSaveSubmitNo(orderNo, paidAmount, "GAS").enqueue(new ApiCallbackAdapter<>(callback));
            }

        };
    }
}
