/*
 * Declares the restaurant list roles. The presenter pages through results on request and the model
 * fetches one page at a time. The view either receives a page or is told that no pages remain.
 */
package app.restaurant.list;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.RestaurantAppDto;

import java.util.List;

import com.xx.common.net.callback.ApiCallback;

public interface RestaurantListContract {

    interface RestaurantListPresenterContract {
        void loadRestaurants(boolean refresh, boolean status , long mainId, String keyword);

        void trackEvent(String trackEventId, String params);
    }

    interface RestaurantListViewContract {
        void showRestaurants(boolean refresh, List<RestaurantAppDto> restaurants);
        /**
         * Called when a load is requested after the last known page has already been requested.
         */
        void finished();
    }

    interface RestaurantListModelContract {
        void fetchRestaurants(int page, int pageSize, boolean status, Long mainId, String keyword, ApiCallback<Paginable<RestaurantAppDto>> callback);

        void sendTrackEvent(String trackEventId, String params, ApiCallback<String> callback);
    }
}
