/*
 * Defines the meal details contract: four view actions, the four network calls behind them, and
 * four callbacks through which results return to the view.
 */
package app.restaurant.meal;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.FoodInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface MealContract {
    interface MealActions {
        void requestFoodInfo(int id);
        void decreaseCount(int id, int type);
        void increaseCount(int id, int type);
        void loadCart();
    }

    interface MealApi {
        void fetchFoodInfo(int id, ApiCallback<FoodInfoAppDto> callback);
        /**
         * Both count calls take the item id and a type and yield the resulting count as an
         * Integer.
         */
        void removeFood(int id, int type, ApiCallback<Integer> callback);
        void updateCount(int id, int type, ApiCallback<Integer> callback);
        void fetchCart(ApiCallback<FoodCarDto> callback);
    }

    interface MealCallbacks {
        void onFoodInfoLoaded(FoodInfoAppDto food);
        void onCountLoaded(Integer count);
        void onCountUpdated(int count);
        void onCartLoaded(FoodCarDto cart);
    }
}
