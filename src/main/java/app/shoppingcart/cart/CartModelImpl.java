/*
 * Provides the cart model by sending each request through the shared API service and enqueuing it
 * asynchronously, with the caller's callback wrapped in ApiCallbackAdapter. createModel returns a
 * new, stateless anonymous instance on every call, so the presenter can create one per request.
 */
package app.shoppingcart.cart;

import com.xx.common.bean.GoodsCarAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.base.BaseModel;

public class CartModelImpl extends BaseModel<CartPresenter, CartContract.CartModel> {

    public CartModelImpl(CartPresenter cartPresenter) {
        super(cartPresenter);
    }

    @Override
    public CartContract.CartModel getContract() {
        return new CartContract.CartModel() {

            @Override
            public void deleteGoods(String id, ApiCallback<String> apiCallback) {
                // The goods id is a String here, while updateCount takes an int id.
                ServiceLocator.getInstance().getApiService().deleteCar(id).enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void updateCount(int id, int count, ApiCallback<Integer> apiCallback) {
                ServiceLocator.getInstance().getApiService().addGoodsCarCounta(id, count).enqueue(new ApiCallbackAdapter<>(apiCallback));
            }

            @Override
            public void loadCart(ApiCallback<GoodsCarAppDto> apiCallback) {
                ServiceLocator.getInstance().getApiService().getGoodsCarBean().enqueue(new ApiCallbackAdapter<>(apiCallback));
            }
        };
    }

}
