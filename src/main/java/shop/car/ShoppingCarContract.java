/*
 * Declares the roles of the shop cart screen: the view shows the cart rows, the API lists the cart,
 * sets a row's count and deletes rows, and the actions the screen starts; a change or a deletion
 * is followed by a new list.
 */
package shop.car;

import com.xx.common.entity.GoodsCarAppDto;
import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface ShoppingCarContract {

    interface CarView {

        void showCars(List<GoodsCarAppDto> cars);
    }

    interface CarApi {

        void fetchCars(ApiCallback<List<GoodsCarAppDto>> callback);

        void updateCount(int carId, int count, ApiCallback<Integer> callback);

        /**
         * carIds are the cart ids joined by commas.
         */
        void deleteCars(String carIds, ApiCallback<Integer> callback);
    }

    interface CarActions {

        void loadCars();

        void updateCount(int carId, int count);

        void deleteCars(String carIds);
    }
}
