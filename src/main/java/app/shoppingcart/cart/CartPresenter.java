/*
 * Carries out the cart actions by driving the model and reporting back to ShoppingCartActivity.
 * Every action follows the same sequence. If no model is set, it does nothing at all. Otherwise it
 * shows loading on the view and calls the model. In the callback it hides loading, then either
 * shows the server message as a toast on failure or passes the result to the activity's contract
 * view on success. Every view access is null-checked, so a callback that arrives after the view is
 * gone has no effect.
 */
package app.shoppingcart.cart;

import com.xx.common.bean.GoodsCarAppDto;
import com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart.ShoppingCartActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class CartPresenter extends BasePresenter<ShoppingCartActivity, CartModelImpl, CartContract.CartActions> {

    @Override
    public CartContract.CartActions getContract() {
        return new CartContract.CartActions() {

            @Override
            public void deleteGoods(String id) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    // createModel builds a fresh, stateless CartModel for each request.
                    model.getContract().deleteGoods(id, new ApiCallback<String>() {
                        @Override
                        public void onError(int errorCode, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // Only msg reaches the user; errorCode is ignored.
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The server's message string is passed to onDeleteSuccess
                                // unchanged.
                                getView().getContract().onDeleteSuccess(msg);
                            }
                        }
                    });

                }
            }

            @Override
            public void updateCount(int id, int count) {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().updateCount(id, count, new ApiCallback<Integer>() {
                        @Override
                        public void onError(int errorCode, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(Integer count) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The view gets the count from the server response, not the count
                                // that was requested.
                                getView().getContract().onUpdateCountSuccess(count);
                            }
                        }
                    });

                }
            }

            @Override
            public void loadCart() {
                if (model != null) {
                    if (getView() != null) {
                        getView().showLoading();
                    }
                    model.getContract().loadCart(new ApiCallback<GoodsCarAppDto>() {
                        @Override
                        public void onError(int errorCode, String msg) {
                            if (getView() != null) {
                                getView().hideLoading();
                                ToastUtil.show(msg);
                            }
                        }

                        @Override
                        public void onSuccess(GoodsCarAppDto cart) {
                            if (getView() != null) {
                                getView().hideLoading();
                                // The whole cart DTO is passed on unchanged.
                                getView().getContract().onCartLoaded(cart);
                            }
                        }
                    });

                }
            }
        };
    }

    /**
     * Passes this presenter into the model, whose constructor hands it on to BaseModel; the
     * actions use the resulting model field.
     */
    @Override
    public CartModelImpl createModel() {
        return new CartModelImpl(this);
    }
}
