/*
 * Declares the food-detail contract. Two independent requests, the food record and a key-value set
 * for a space, each have an action, a loader call and a view method. The position given to
 * loadKeyValue is echoed back to showKeyValue.
 */
package club.fendatra.info;

import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface FoodInfoContract {
    interface FoodInfoAction {
        void loadFood(final int spaceId);

        /**
         * position is not part of the request; it only routes the reply to the right place in the
         * view.
         */
        void loadKeyValue(final int spaceId,
                          final boolean includeAllSon,
                          final int position);
    }

    interface FoodInfoView {
        void showFood(final ClubFoodAppDto dto);

        /**
         * position is the value originally passed to loadKeyValue.
         */
        void showKeyValue(final int position, final KeyValueAppDto<Integer, String> dto);
    }

    interface FoodInfoLoader {
        void fetchFood(final int spaceId, final ApiCallback<ClubFoodAppDto> callback);

        void fetchKeyValue(final int spaceId,
                           final boolean includeAllSon,
                           final ApiCallback<KeyValueAppDto<Integer, String>> callback);
    }
}
