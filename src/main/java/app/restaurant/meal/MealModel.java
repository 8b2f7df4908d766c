/*
 * Implements the meal API by mapping each method one to one onto a request from the shared service
 * locator's API. Each request is enqueued with the supplied ApiCallback wrapped in an
 * ApiCallbackAdapter.
 */
package app.restaurant.meal;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.FoodInfoAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class MealModel extends BaseModel<MealPresenter, MealContract.MealApi> {
    public MealModel(MealPresenter presenter) {
        super(presenter);
    }

    @Override
    public MealContract.MealApi getContract() {
        // Each getContract call returns a new stateless anonymous instance, so callers can create
        // one per request, as the presenter does.
        return new MealContract.MealApi() {
            @Override
            public void fetchFoodInfo(int id, ApiCallback<FoodInfoAppDto> callback) {
                ServiceLocator.getInstance().getApiService()
                        .getFoodInfo(id)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void removeFood(int id, int type, ApiCallback<Integer> callback) {
                ServiceLocator.getInstance().getApiService()
                        .addMealFoodCarCount(id, type)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void updateCount(int id, int type, ApiCallback<Integer> callback) {
                // updateCount is sent to the service's getMealFoodList request, while removeFood
                // goes to addMealFoodCarCount.
                ServiceLocator.getInstance().getApiService()
                        .getMealFoodList(id, type)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void fetchCart(ApiCallback<FoodCarDto> callback) {
                ServiceLocator.getInstance().getApiService()
                        .getFoodCarList()
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
