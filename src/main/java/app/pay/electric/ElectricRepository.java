/*
 * Supplies the network side of the electricity screen. getContract returns a new ElectricApi whose
 * methods enqueue calls on the shared API from ServiceLocator and pass each response to the
 * caller's ApiCallback through ApiCallbackAdapter, so both methods return before any answer
 * arrives.
 */
package app.pay.electric;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class ElectricRepository extends BaseModel<ElectricPresenter, ElectricContract.ElectricApi> {

    public ElectricRepository(ElectricPresenter presenter) {
        super(presenter);
    }

    @Override
    public ElectricContract.ElectricApi getContract() {
        return new ElectricContract.ElectricApi() {
            @Override
            public void sendTrack(String param, String extraParam, ApiCallback<String> callback) {
                // A null or empty extra parameter selects the one-argument statisticEvent call; any
                // other value is sent with param through statistic.
                if (extraParam == null || extraParam.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statisticEvent(param).enqueue(new ApiCallbackAdapter<>(callback));
                } else {
                    ServiceLocator.getInstance().getApiService().statistic(param, extraParam).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void sendPayment(String orderNo, String paidAmount, int source, ApiCallback<Integer> callback) {
                // The fee category is fixed to "ELECTRICITY", while source is passed through
                // unchanged from the presenter.
                ServiceLocator.getInstance().getApiService().otherSaveSubmitRoom(orderNo, paidAmount, "ELECTRICITY", source).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
