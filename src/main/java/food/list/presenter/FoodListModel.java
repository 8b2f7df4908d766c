/*
 * Carries out the food list's remote operations through the shared service from ServiceLocator.
 * Each operation maps to one service request, and its outcome is handed to the caller's
 * ApiCallback through ApiCallbackAdapter. The model keeps no state, so every getContract call
 * returns a fresh, interchangeable remote source.
 */
package food.list.presenter;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;

import java.util.List;

public class FoodListModel extends BaseModel<FoodListPresenter, FoodListContract.FoodListRemoteSource> {

    public FoodListModel(FoodListPresenter presenter) {
        super(presenter);
    }

    @Override
    public FoodListContract.FoodListRemoteSource getContract() {
        // Anonymous and stateless; the presenter builds one per request instead of keeping one.
        return new FoodListContract.FoodListRemoteSource() {

            @Override
            public void loadFoods(int type, ApiCallback<List<ClubFoodAppDto>> callback) {
                // The request is queued with enqueue rather than run in place, so this method
                // returns before the callback fires.
                ServiceLocator.getInstance().getApiService()
                        .getClubFoodList(type)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void updateCart(int id, boolean isPlus, ApiCallback<KeyValueAppDto<Integer, String>> callback) {
                // Only the food id and the direction are sent; the new count is not part of the
                // request.
                ServiceLocator.getInstance().getApiService()
                        .updateClubFoodCar(id, isPlus)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void loadSummary(ApiCallback<KeyValueAppDto<Integer, String>> callback) {
                // Takes no arguments; the response is the key-value summary that the presenter
                // forwards as is.
                ServiceLocator.getInstance().getApiService()
                        .getClubFoodCarGet()
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
