/*
 * Turns a banner load request into one fetch through the model and routes the outcome to the
 * restaurant activity. Banners go to the activity's callbacks and errors become a toast. In both
 * cases the loading indicator is dismissed first.
 */
package app.restaurant.banner;

import com.xx.common.entity.BannerAppDto;
import com.xx.module.community.restaurant_supermarket.restaurant.home_restaurant.RestaurantActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class BannerPresenter extends BasePresenter<RestaurantActivity, BannerModel, BannerContract.BannerActions> {

    @Override
    public BannerContract.BannerActions getContract() {
        return new BannerContract.BannerActions() {
            @Override
            public void load(String id, int locationId) {
                // Without a model the request is dropped silently, with no callback, no toast and
                // no loading dismissal.
                if (model == null) return;
                model.getContract().fetchBanners(id, locationId, new ApiCallback<List<BannerAppDto>>() {
                    @Override
                    public void onSuccess(List<BannerAppDto> banners) {
                        // The view is checked again inside the callback because the activity may
                        // be gone by the time the response arrives; if it is, the result is
                        // discarded.
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showBanners(banners);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }
        };
    }

    @Override
    public BannerModel createModel() {
        return new BannerModel(this);
    }
}
