/*
 * Provides one loader with two independent asynchronous requests for a space: the food record, and
 * a key-value set controlled by includeAllSon. Each wraps the caller's ApiCallback in an
 * explicitly typed ApiCallbackAdapter and enqueues the call. Neither request depends on the other,
 * and the loader keeps no state, so they may run in any order or at the same time.
 */
package club.fendatra.info;

import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class FoodInfoModel extends BaseModel<FoodInfoPresenter, FoodInfoContract.FoodInfoLoader> {
    public FoodInfoModel(final FoodInfoPresenter presenter) {
        super(presenter);
    }

    @Override
    public FoodInfoContract.FoodInfoLoader getContract() {
        return new FoodInfoContract.FoodInfoLoader() {
            @Override
            public void fetchKeyValue(int spaceId, boolean includeAllSon, ApiCallback<KeyValueAppDto<Integer, String>> callback) {
                // spaceId and includeAllSon are passed through unchanged; the call is enqueued, so
                // this returns before any reply.
                ServiceLocator.getInstance().getApiService()
                        .updateClubFoodCar(spaceId, includeAllSon)
                        .enqueue(new ApiCallbackAdapter<KeyValueAppDto<Integer, String>>(callback));
            }

            @Override
            public void fetchFood(int spaceId, ApiCallback<ClubFoodAppDto> callback) {
                // Same pattern as the key-value request, but the reply is typed as ClubFoodAppDto.
                ServiceLocator.getInstance().getApiService()
                        .getClubFoodInfo(spaceId)
                        .enqueue(new ApiCallbackAdapter<ClubFoodAppDto>(callback));
            }
        };
    }
}
