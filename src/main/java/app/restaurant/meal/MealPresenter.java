/*
 * Drives the meal details screen. Each action checks that a model and a view exist, fires one
 * model request, and on success forwards the data to the matching view callback. Any error is
 * shown only as a toast. No loading state is touched, and the view keeps its previous data when a
 * call fails.
 */
package app.restaurant.meal;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.bean.FoodInfoAppDto;
import com.xx.module.community.restaurant_supermarket.restaurant.meal_details.MealDetailsActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class MealPresenter extends BasePresenter<MealDetailsActivity, MealModel, MealContract.MealActions> {

    @Override
    public MealContract.MealActions getContract() {
        return new MealContract.MealActions() {
            @Override
            public void requestFoodInfo(int id) {
                // Calls made before the presenter has a model, or after the view has detached, are
                // ignored without feedback.
                if (model == null || getView() == null) return;
                model.getContract().fetchFoodInfo(id, new ApiCallback<FoodInfoAppDto>() {
                    @Override
                    public void onSuccess(FoodInfoAppDto data) {
                        if (getView() != null) {
                            getView().getContract().onFoodInfoLoaded(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        ToastUtil.show(message);
                    }
                });
            }

            @Override
            public void decreaseCount(int id, int type) {
                // Decreasing goes through the model's removeFood call and reports the returned
                // count through onCountLoaded.
                if (model == null || getView() == null) return;
                model.getContract().removeFood(id, type, new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        // The view may detach while the request is in flight, so it is checked
                        // again before use.
                        if (getView() != null) {
                            getView().getContract().onCountLoaded(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void increaseCount(int id, int type) {
                if (model == null || getView() == null) return;
                // Increasing goes through updateCount and reports through onCountUpdated, which
                // takes an int, so the returned Integer is unboxed here.
                model.getContract().updateCount(id, type, new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer data) {
                        if (getView() != null) {
                            getView().getContract().onCountUpdated(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void loadCart() {
                if (model == null || getView() == null) return;
                // The cart fetch takes no arguments, and its FoodCarDto is passed unchanged to
                // onCartLoaded.
                model.getContract().fetchCart(new ApiCallback<FoodCarDto>() {
                    @Override
                    public void onSuccess(FoodCarDto data) {
                        if (getView() != null) {
                            getView().getContract().onCartLoaded(data);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            ToastUtil.show(message);
                        }
                    }
                });
            }
        };
    }

    @Override
    public MealModel createModel() {
        return new MealModel(this);
    }
}
