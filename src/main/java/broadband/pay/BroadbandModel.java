/*
 * Maps the broadband presenter's calls onto the shared API from ServiceLocator. Each request is
 * enqueued, and its result is relayed to the caller's callback through ApiCallbackAdapter.
 */
package broadband.pay;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class BroadbandModel extends BaseModel<BroadbandPresenter, BroadbandContract.Model> {

    public BroadbandModel(BroadbandPresenter presenter) {
        super(presenter);
    }

    @Override
    public BroadbandContract.Model getContract() {
        return new BroadbandContract.Model() {

            @Override
            public void load(String bankCardNo, String accountNo,ApiCallback<String> callback) {
                // A non-empty account number sends both values to statistic. A null or empty one
                // falls back to statisticEvent with only the card number.
                if(accountNo != null && !accountNo.isEmpty()){
                    ServiceLocator.getInstance().getApiService().statistic(bankCardNo, accountNo).enqueue(new ApiCallbackAdapter<>(callback));
                } else{
                    ServiceLocator.getInstance().getApiService().statisticEvent(bankCardNo).enqueue(new ApiCallbackAdapter<>(callback));
                }
            }

            @Override
            public void loadCount(String bankCardNo, String accountNo, ApiCallback<Integer> callback) {
                // The count query is always tagged with the literal BROADBAND type string,
                // alongside the card and account numbers.
                ServiceLocator.getInstance().getApiService().otherSaveSubmitNo(bankCardNo, accountNo, "BROADBAND").enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }

}
