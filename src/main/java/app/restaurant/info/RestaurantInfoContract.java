/*
 * Defines the three roles of the restaurant info screen. The view asks the presenter to load,
 * update or track. The presenter forwards each request to the model with a callback and reports
 * results back through the view interface. Model methods are asynchronous and answer only through
 * their ApiCallback.
 */
package app.restaurant.info;

import com.xx.common.entity.RestaurantInfoAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface RestaurantInfoContract {

    interface RestaurantInfoPresenterContract {
        void loadRestaurantInfo(int id);
        void updateRestaurantInfo(int id, String name, String coverImgUrl, String shortName, long mainId, int businessStatus, String address, boolean protocolStatus);

        void trackEvent(String trackEventId, String params);
    }

    interface RestaurantInfoViewContract {
        void onInfoLoaded(RestaurantInfoAppDto info);

        void onUpdateSuccess(Integer result);
    }

    interface RestaurantInfoModelContract {
        void loadRestaurantInfo(int id, ApiCallback<RestaurantInfoAppDto> callback);
        void updateRestaurantInfo(int id, String name, String coverImgUrl, String shortName, long mainId, int businessStatus, String address, boolean protocolStatus, ApiCallback<Integer> callback);

        void sendTrackEvent(String trackEventId, String params, ApiCallback<String> callback);
    }
}
