/*
 * Implements the banner API by forwarding each fetch to the shared service's getBanners request,
 * with the caller's callback wrapped in ApiCallbackAdapter.
 */
package app.restaurant.banner;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class BannerModel extends BaseModel<BannerPresenter, BannerContract.BannerApi> {
    public BannerModel(BannerPresenter presenter) {
        super(presenter);
    }

    @Override
    public BannerContract.BannerApi getContract() {
        // locationId is sent as text, so 3 becomes "3", and each getContract call builds a new
        // lambda.
        return (BannerContract.BannerApi) (id, locationId, callback) -> ServiceLocator.getInstance()
                .getApiService()
                .getBanners(id, String.valueOf(locationId))
                .enqueue(new ApiCallbackAdapter<>(callback));
    }
}
