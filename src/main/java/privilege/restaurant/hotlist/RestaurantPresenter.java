/*
 * Sits between the fragment and the model: loadList asks the model for restaurants and passes the
 * page's list to the fragment's view contract, and logEvent forwards a tracking request. Both
 * actions do nothing when model is null. Every response is asynchronous, so the view is checked
 * again when it arrives.
 */
package privilege.restaurant.hotlist;

import com.xx.common.entity.Paginable;
import com.xx.common.entity.RestaurantAppDto;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import app.notification.route.DebugLog;

public class RestaurantPresenter extends BasePresenter<RestaurantFragment, RestaurantModel, RestaurantContract.PresenterActions> {

    @Override
    public RestaurantModel createModel() {
        return new RestaurantModel(this);
    }

    @Override
    public RestaurantContract.PresenterActions getContract() {
        return new RestaurantContract.PresenterActions() {
            @Override
            public void loadList() {
                if (model != null) {
                    model.getContract().fetchRestaurants(new ApiCallback<Paginable<RestaurantAppDto>>() {
                        @Override
                        public void onSuccess(Paginable<RestaurantAppDto> response) {
                            // The response can arrive after the fragment is gone, so a missing
                            // view or a null response ends the call; a null getList is passed on,
                            // and showRestaurants then ignores it.
                            if (getView() == null || response == null) {
                                return;
                            }
                            getView().getContract().showRestaurants(response.getList());
                        }

                        @Override
                        public void onError(int errorCode, String message) {}
                    });
                }
            }

            @Override
            public void logEvent(String uid, String phone) {
                if (model != null) {
                    // The result only goes to DebugLog.error on both paths; the view is never
                    // told.
                    model.getContract().trackEvent(uid, phone, new ApiCallback<String>() {
                        @Override
                        public void onSuccess(String response) {
                            DebugLog.error("埋点成功");
                        }

                        @Override
                        public void onError(int errorCode, String message) {
                            DebugLog.error("埋点失败");
                        }
                    });
                }
            }
        };
    }
}
