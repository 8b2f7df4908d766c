/*
 * Connects the category fragment to CategoryModel. Each action first checks that a model exists,
 * then starts a request. When the request completes, the result is forwarded to the fragment only
 * if getView() still returns it.
 */
package shop.category;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import app.notification.route.DebugLog;

public class CategoryPresenter extends BasePresenter<CategoryFragment, CategoryModel, CategoryContract.CategoryActions> {

    @Override
    public CategoryModel createModel() {
        return new CategoryModel(this);
    }

    @Override
    public CategoryContract.CategoryActions getContract() {
        return new CategoryContract.CategoryActions() {
            @Override
            public void loadCategories() {
                if (model == null) {
                    return;
                }
                model.getContract().fetchCartCount(new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer carSize) {
                        if (getView() != null) {
                            // A null count is treated as 0, which hides the badge.
                            if (carSize == null) {
                                carSize = 0;
                            }
                            getView().getContract().showCartCount(carSize);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {

                    }
                });
            }

            @Override
            public void trackEvent(String name, String json) {
                if (model == null) {
                    return;
                }
                // Tracking results only reach the debug log; neither outcome changes the screen.
                model.getContract().trackEvent(name, json, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String o) {
                        DebugLog.error("埋点成功");
                    }

                    @Override
                    public void onError(int code, String message) {
                        DebugLog.error("埋点失败");
                    }
                });

            }

        };
    }

}
