/*
 * Declares three interfaces: the fragment implements ListCallback, the presenter exposes
 * PresenterActions, and the model implements DataSource, whose results return through ApiCallback.
 */
package privilege.restaurant.hotlist;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.RestaurantAppDto;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface RestaurantContract {

    interface ListCallback {
        void showRestaurants(List<RestaurantAppDto> restaurants);
    }

    interface PresenterActions {
        void loadList();

        void logEvent(String category, String action);
    }

    interface DataSource {

        void fetchRestaurants(ApiCallback<Paginable<RestaurantAppDto>> callback);

        void trackEvent(String category, String action, ApiCallback<String> callback);
    }
}
