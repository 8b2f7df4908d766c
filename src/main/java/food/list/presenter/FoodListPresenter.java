/*
 * Connects the food list screen's requests to FoodListModel and sends the results back through the
 * view's callback. Each request checks that the model exists, asks the model for a remote source,
 * and starts the call. Its callback then checks getView again, because the screen may have
 * detached while the request was running. All the static getters return the same model field, so
 * the separate names don't point to separate models.
 */
package food.list.presenter;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BaseModel;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.module.community.g9.food.list.FoodListActivity;

import java.util.List;

public class FoodListPresenter extends BasePresenter<FoodListActivity, FoodListModel, FoodListContract.FoodListViewEvents> {
    @Override
    public FoodListContract.FoodListViewEvents getContract() {
        return new FoodListContract.FoodListViewEvents() {
            @Override
            public void loadFoodsByCategory(final int type) {
                if (getFoodModel(FoodListPresenter.this) != null) {
                    ((FoodListModel) getCartModel(FoodListPresenter.this)).getContract().loadFoods(type, new ApiCallback<List<ClubFoodAppDto>>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() !=null) {
                                ToastUtil.show(msg);
                                // On failure the screen gets a toast and then null, so it can
                                // treat a failed load as "no foods" instead of waiting forever.
                                getView().getContract().onFoodsLoaded(null);
                            }
                        }

                        @Override
                        public void onSuccess(List<ClubFoodAppDto> clubFoodAppDtos) {
                            if (getView() !=null) {
                                getView().getContract().onFoodsLoaded(clubFoodAppDtos);
                            }
                        }
                    });
                }
            }

            @Override
            public void loadDefault() {
                if (getSummaryModel(FoodListPresenter.this) != null) {
                    ((FoodListModel) getListModel(FoodListPresenter.this)).getContract().loadSummary(new ApiCallback<KeyValueAppDto<Integer, String>>() {
                        @Override
                        public void onError(int code, String msg) {
                        }

                        @Override
                        public void onSuccess(KeyValueAppDto<Integer, String> integerStringKeyValueDto) {
                            if (getView() !=null) {
                                getView().getContract().onSummaryLoaded(integerStringKeyValueDto);
                            }
                        }
                    });
                }
            }

            @Override
            public void updateCarCount(final int position, int foodId, boolean isPlus, final int newCount) {
                if (getCountModel(FoodListPresenter.this) != null) {
                    ((FoodListModel) getSubmitModel(FoodListPresenter.this)).getContract().updateCart(foodId, isPlus, new ApiCallback<KeyValueAppDto<Integer, String>>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() !=null) {
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(KeyValueAppDto<Integer, String> integerStringKeyValueDto) {
                            if (getView() !=null) {
                                getView().getContract().onCartUpdated(position, newCount,integerStringKeyValueDto);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public FoodListModel createModel() {
        return new FoodListModel(this);
    }

    /**
     * This and the five getters below all return presenter.model.
     */
    public static BaseModel getFoodModel(FoodListPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getCartModel(FoodListPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getListModel(FoodListPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getCountModel(FoodListPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getSummaryModel(FoodListPresenter presenter) {
        return presenter.model;
    }

    public static BaseModel getSubmitModel(FoodListPresenter presenter) {
        return presenter.model;
    }
}
