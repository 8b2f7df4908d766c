/*
 * Supplies the category screen's network calls. Each one looks up the shared API through
 * ServiceLocator at call time and queues the request, with the caller's callback wrapped in
 * ApiCallbackAdapter.
 */
package shop.category;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class CategoryModel extends BaseModel<CategoryPresenter, CategoryContract.CategoryApi> {

    public CategoryModel(CategoryPresenter presenter) {
        super(presenter);
    }

    @Override
    public CategoryContract.CategoryApi getContract() {
        // A new API object is built on every getContract call and holds no state.
        return new CategoryContract.CategoryApi() {
            @Override
            public void trackEvent( String name, String json, ApiCallback<String> urlCallback) {
                // Non-empty json goes to the endpoint that carries parameters; null or empty json
                // sends the event name alone.
                if (json != null && !json.isEmpty()) {
                    ServiceLocator.getInstance().getApiService().statistic(name,json).enqueue(new ApiCallbackAdapter<>(urlCallback));
                } else {
                    ServiceLocator.getInstance().getApiService().statisticEvent(name).enqueue(new ApiCallbackAdapter<>(urlCallback));
                }
            }

            @Override
            public void fetchCartCount(ApiCallback<Integer> urlCallback) {
                ServiceLocator.getInstance().getApiService().getGoodsCarCount().enqueue(new ApiCallbackAdapter<>(urlCallback));
            }

        };
    }

}
