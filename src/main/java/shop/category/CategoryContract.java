/*
 * Declares the category screen's three roles: a view that shows a cart count, the network
 * requests, and the actions the screen triggers.
 */
package shop.category;

import com.xx.common.net.callback.ApiCallback;

public interface CategoryContract {

    interface CartCountView {
        void showCartCount(int count);
    }

    interface CategoryApi {

        void fetchCartCount(ApiCallback<Integer> urlCallback);

        void trackEvent(String name, String json, ApiCallback<String> urlCallback);
    }

    interface CategoryActions {

        void loadCategories();

        void trackEvent(String name, String json);
    }
}
