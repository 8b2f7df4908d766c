/*
 * Declares the cart screen's three roles: the model sends asynchronous delete, count-update and
 * load requests with callbacks, the presenter offers the same operations without callbacks, and
 * the view receives each successful result.
 */
package app.shoppingcart.cart;

import com.xx.common.bean.GoodsCarAppDto;

import com.xx.common.net.callback.ApiCallback;

/**
 * Contract between the shopping cart's model, view and presenter.
 */
public interface CartContract {

    public interface CartModel {

        void deleteGoods(String id, ApiCallback<String> apiCallback);

        void updateCount(int id, int count, ApiCallback<Integer> apiCallback);

        void loadCart(ApiCallback<GoodsCarAppDto> apiCallback);
    }

    public interface CartView {
        void onDeleteSuccess(String result);

        void onUpdateCountSuccess(int count);
        void onCartLoaded(GoodsCarAppDto cart);
    }

    public interface CartActions {
        void deleteGoods(String id);

        void updateCount(int id, int count);

        void loadCart();
    }

}
