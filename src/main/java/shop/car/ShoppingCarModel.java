/*
 * Sends the shop cart's requests through the shared API service and hands each reply to the
 * caller's callback through ApiCallbackAdapter.
 */
package shop.car;

import com.xx.common.base.BaseModel;
import com.xx.common.entity.GoodsCarAppDto;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

import java.util.List;

/**
 * The stateless request side of ShoppingCarPresenter; it passes each request to the API service
 * and adds no logic of its own.
 */
public class ShoppingCarModel extends BaseModel<ShoppingCarPresenter, ShoppingCarContract.CarApi> {

    public ShoppingCarModel(ShoppingCarPresenter presenter) {
        super(presenter);
    }

    @Override
    public ShoppingCarContract.CarApi getContract() {
        // Every call returns a new contract object, and no state is shared between calls.
        return new ShoppingCarContract.CarApi() {

            @Override
            public void fetchCars(ApiCallback<List<GoodsCarAppDto>> callback) {
                ServiceLocator.getInstance().getApiService().getGoodsCarList().enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void updateCount(int carId, int count, ApiCallback<Integer> callback) {
                // The count sent is the new total, as the adapter computes it (for example the old
                // count minus 1), not a step.
                ServiceLocator.getInstance().getApiService().addGoodsCarCount(carId, count).enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void deleteCars(String carIds, ApiCallback<Integer> callback) {
                // carIds goes out as one string of cart ids joined by commas, such as "3,8", so
                // one request can remove several rows.
                ServiceLocator.getInstance().getApiService().deleteGoodsCar(carIds).enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
