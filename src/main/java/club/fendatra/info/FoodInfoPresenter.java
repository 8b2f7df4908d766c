/*
 * Drives the food-detail screen with two independent loads. Each one shows the view's loading
 * indicator, creates a new loader from the model and starts its request. Each reply hides the
 * indicator, then either toasts the error message or passes the data to the matching view method
 * obtained from createView. The key-value load also carries a caller-chosen position that is not
 * sent anywhere; it is handed back with the result. Every reply checks the view again because it
 * may have been detached while the request was in flight.
 */
package club.fendatra.info;

import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.community.g9.food.info.FoodInfoActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class FoodInfoPresenter extends BasePresenter<FoodInfoActivity, FoodInfoModel, FoodInfoContract.FoodInfoAction> {
    @Override
    public FoodInfoContract.FoodInfoAction getContract() {
        return new FoodInfoContract.FoodInfoAction() {
            @Override
            public void loadFood(int spaceId) {
                // Without a model nothing is requested and no loading indicator is shown.
                if (model == null) {
                    return;
                }

                if (getView() != null) getView().showLoading();
                model.getContract().fetchFood(spaceId, new ApiCallback<ClubFoodAppDto>() {
                    @Override public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }

                    @Override public void onSuccess(ClubFoodAppDto data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showFood(data);
                        }
                    }
                });
            }

            @Override
            public void loadKeyValue(int spaceId, boolean includeAllSon, int position) {
                // Same guard as loadFood: a missing model means no request and no indicator.
                if (model == null) {
                    return;
                }

                if (getView() != null) getView().showLoading();
                // A new loader is created for each call, so concurrent loads share no loader
                // state.
                model.getContract().fetchKeyValue(
                        spaceId,
                        includeAllSon,
                        new ApiCallback<KeyValueAppDto<Integer, String>>() {
                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }

                    @Override
                    public void onSuccess(KeyValueAppDto<Integer, String> data) {
                        if (getView() != null) {
                            getView().hideLoading();
                            // position is captured from this call's argument, so overlapping
                            // key-value requests each report to the slot that asked. For example,
                            // calls for positions 0 and 2 return results tagged 0 and 2, whatever
                            // order they arrive in.
                            getView().getContract().showKeyValue(position, data);
                        }
                    }
                });
            }
        };
    }

    @Override
    public FoodInfoModel createModel() {
        return new FoodInfoModel(this);
    }
}
