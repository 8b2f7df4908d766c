/*
 * Turns each takeout order Api call into an asynchronous request on the shared service API
 * obtained from ServiceLocator. The caller's ApiCallback is wrapped in an ApiCallbackAdapter, so
 * replies come back through the callback the presenter passed in. The model holds no state of its
 * own and is built by TakeoutOrdersPresenter.createModel with that presenter.
 */
package app.takeout.orders;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.entity.UserInfoAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallbackAdapter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BaseModel;

public class TakeoutOrdersModel extends BaseModel<TakeoutOrdersPresenter, TakeoutOrdersContract.Api> {

    public TakeoutOrdersModel(TakeoutOrdersPresenter presenter) {
        super(presenter);
    }

    @Override
    public TakeoutOrdersContract.Api getContract() {
        // A new anonymous Api is built on every getContract call. Callers that call model.getContract() per
        // request each get a fresh instance with no shared state.
        return new TakeoutOrdersContract.Api() {
            @Override
            public void getCount(int shopId,int type, ApiCallback<Integer> callback) {
                ServiceLocator.getInstance().getApiService().addMealFoodCarCount(shopId,type)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void getCart(ApiCallback<FoodCarDto> callback) {
                ServiceLocator.getInstance().getApiService().getFoodCarList()
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void getUserInfo(ApiCallback<UserInfoAppDto> callback) {
                ServiceLocator.getInstance().getApiService().getUserCenter()
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void submitOrder(String shopId, String addressId, String desc, String payType,String couponId, ApiCallback<Integer> callback) {
                // Arguments are passed through unchanged and in the same order, so the parameter
                // order here must match getOrderInfoAddress.
                ServiceLocator.getInstance().getApiService().getOrderInfoAddress(shopId, addressId, desc, payType, couponId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void cancelOrder(String orderId, String cause, ApiCallback<Integer> callback) {
                ServiceLocator.getInstance().getApiService().cancelTakeoutOrder(orderId, cause)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
