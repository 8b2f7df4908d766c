/*
 * Defines the cart contract: actions for count changes, selection, checkout and clearing, the
 * network calls behind them, and the callbacks that carry cart, room car, food and count results
 * back to the view.
 */
package app.restaurant.menu;

import com.xx.common.bean.FoodAppDto;
import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.RoomCarAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface CartContract {
    interface CartActions {
        void updateCount(int id, int type);
        void checkout();
        void removeItem(int id, int type);
        /**
         * selected is a boxed Boolean, matching updateSelection below, which returns the changed
         * food as a FoodAppDto.
         */
        void toggleSelection(int foodId, Boolean selected);
        void clearCart();
    }

    interface CartApi {
        void fetchCart(ApiCallback<FoodCarDto> callback);
        void fetchRoomCar(ApiCallback<RoomCarAppDto> callback);
        void updateSelection(int foodId, Boolean selected, ApiCallback<FoodAppDto> callback);
        void removeItem(int id, int type, ApiCallback<Integer> callback);
        void updateCount(int id, int type, ApiCallback<Integer> callback);
    }

    interface CartCallbacks {
        void onCartLoaded(FoodCarDto cartDto);
        void onFoodLoaded(FoodAppDto food);
        void onCountLoaded(Integer count);
        void onRoomCarLoaded(RoomCarAppDto res);
        void onCountChanged(int count);
    }
}
