/*
 * Declares the three roles of the banner screen: the action the view triggers, the network call
 * the model implements, and the callback that hands loaded banners back to the view.
 */
package app.restaurant.banner;

import com.xx.common.entity.BannerAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface BannerContract {

    interface BannerActions {
        void load(String id, int locationId);
    }

    interface BannerApi {
        void fetchBanners(String id, int locationId, ApiCallback<List<BannerAppDto>> callback);
    }

    interface BannerCallbacks {
        void showBanners(List<BannerAppDto> banners);
    }

}
