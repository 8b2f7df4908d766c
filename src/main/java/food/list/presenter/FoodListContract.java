/*
 * Declares the three roles in the food list flow. The screen calls the view events, the model
 * makes the remote calls, and the screen receives the results through the callback interface.
 */
package food.list.presenter;

import com.xx.common.net.callback.ApiCallback;

import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;

import java.util.List;

public interface FoodListContract {


    /**
     * Requests from the screen. updateCarCount carries position and newCount as well as the id so
     * they can be passed back unchanged when the update succeeds.
     */
    interface FoodListViewEvents {
        void loadFoodsByCategory(int type);
        void loadDefault();
        void updateCarCount(int position, int foodId, boolean isPlus, int newCount);
    }

    /**
     * Remote operations; each one reports its result asynchronously through the ApiCallback it is
     * given.
     */
    interface FoodListRemoteSource {
        void loadFoods(final int type, final ApiCallback<List<ClubFoodAppDto>> callback);

        void updateCart(final int id, final boolean isPlus, final ApiCallback<KeyValueAppDto<Integer, String>> callback);

        void loadSummary(final ApiCallback<KeyValueAppDto<Integer, String>> callback);
    }

    /**
     * Results delivered back to the screen, called by the presenter only while a view is attached.
     */
    interface FoodListCallback {

        void onFoodsLoaded(List<ClubFoodAppDto> foods);

        void onCartUpdated(int position, int newCount, KeyValueAppDto<Integer, String> keyValueDto);

        void onSummaryLoaded(KeyValueAppDto<Integer, String> keyValueDto);
    }
}
