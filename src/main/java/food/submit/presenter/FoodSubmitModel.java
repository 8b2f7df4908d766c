/*
 * Sends a food order through the shared service from ServiceLocator and hands the result to the
 * caller's ApiCallback through ApiCallbackAdapter. It keeps no state of its own.
 */
package food.submit.presenter;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class FoodSubmitModel extends BaseModel<FoodSubmitPresenter, FoodSubmitContract.FoodSubmitRemoteSource> {

    public FoodSubmitModel(FoodSubmitPresenter presenter) {
        super(presenter);
    }

    @Override
    public FoodSubmitContract.FoodSubmitRemoteSource getContract() {
        return new FoodSubmitContract.FoodSubmitRemoteSource() {
            @Override
            public void submitFood(long time, int offer, String ids, ApiCallback<Integer> callback) {
                // Queued with enqueue, so submitFood returns before the result is known.
                ServiceLocator.getInstance().getApiService()
                        .saveClubFoodCarOrder(time, offer, ids)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
