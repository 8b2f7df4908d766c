/*
 * Runs the shop cart's actions for ShoppingCarActivity: each shows the loading indicator, calls
 * the model and hides the indicator on the reply. The cart rows go to the view; a changed count
 * or a deletion loads the cart again; a failure shows the server's message. A reply that arrives
 * after the view is gone is dropped.
 */
package shop.car;

import com.xx.common.base.BasePresenter;
import com.xx.common.entity.GoodsCarAppDto;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import com.xx.module.shop.shopping_car.ShoppingCarActivity;

import java.util.List;

public class ShoppingCarPresenter extends BasePresenter<ShoppingCarActivity, ShoppingCarModel, ShoppingCarContract.CarActions> {

    @Override
    public ShoppingCarModel createModel() {
        return new ShoppingCarModel(this);
    }

    @Override
    public ShoppingCarContract.CarActions getContract() {
        return new ShoppingCarContract.CarActions() {

            @Override
            public void loadCars() {
                if (model == null) {
                    return;
                }
                if (getView() != null) {
                    getView().showLoading();
                }
                model.getContract().fetchCars(new ApiCallback<List<GoodsCarAppDto>>() {
                    @Override
                    public void onSuccess(List<GoodsCarAppDto> cars) {
                        if (getView() != null) {
                            getView().hideLoading();
                            getView().getContract().showCars(cars);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void updateCount(int carId, int count) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().updateCount(carId, count, reload());
                }
            }

            @Override
            public void deleteCars(String carIds) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().deleteCars(carIds, reload());
                }
            }

            /**
             * Loads the cart again after a change, so the rows show the counts the server keeps.
             */
            private ApiCallback<Integer> reload() {
                return new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer count) {
                        if (getView() != null) {
                            getView().hideLoading();
                            loadCars();
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() != null) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                };
            }
        };
    }
}
