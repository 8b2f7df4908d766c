/*
 * Drives the takeout order screen. Each Actions method checks that a model exists, asks the
 * model's Api for data, and on reply either pushes the result into the activity's View2 or shows
 * the server message as a toast. Every callback checks getView() again, because the reply arrives
 * later and the view may be gone by then. Submitting and cancelling both end in showOrderStatus
 * with the returned number.
 */
package app.takeout.orders;

import com.xx.common.bean.FoodCarDto;
import com.xx.common.entity.UserInfoAppDto;
import com.xx.module.community.restaurant_supermarket.restaurant.takeout_orders.TakeoutOrdersActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

public class TakeoutOrdersPresenter extends BasePresenter<TakeoutOrdersActivity, TakeoutOrdersModel, TakeoutOrdersContract.Actions> {

    /**
     * Returns a new anonymous Actions each time. Its methods share no state other than the model
     * field and the view reached through getView().
     */
    @Override
    public TakeoutOrdersContract.Actions getContract() {
        return new TakeoutOrdersContract.Actions() {
            @Override
            public void loadCount(int shopId,int type) {
                // loadCount and loadCart skip the request entirely when no view is attached, while
                // the other actions still send it and only drop the result.
                if (null == model || null == getView())return;
                model.getContract().getCount(shopId,type, new ApiCallback<Integer>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (null == getView())return;
                        // On failure only a toast is shown, and View2 receives no call.
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (null == getView())return;
                        getView().getContract().showTotal(result);
                    }
                });
            }

            @Override
            public void loadCart() {
                if (null == model || null == getView())return;
                // The cart arrives as one FoodCarDto and is passed whole to showCart.
                model.getContract().getCart(new ApiCallback<FoodCarDto>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (null == getView())return;

                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(FoodCarDto result) {
                        if (null == getView())return;
                        getView().getContract().showCart(result);
                    }
                });
            }

            @Override
            public void loadUserInfo() {
                if (null == model)return;
                model.getContract().getUserInfo(new ApiCallback<UserInfoAppDto>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (null == getView())return;
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(UserInfoAppDto result) {
                        if (null == getView())return;
                        getView().getContract().showUserInfo(result);
                    }
                });
            }

            @Override
            public void submitOrder(String orderId, String addressId, String desc, String payType,String couponId) {
                if (null == model)return;

                model.getContract().submitOrder(orderId, addressId, desc, payType,couponId, new ApiCallback<Integer>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (null == getView())return;
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (null == getView())return;
                        // The server's Integer goes straight to showOrderStatus. cancelOrder below
                        // routes its result to the same method, so the view cannot tell from the
                        // call which action produced it.
                        getView().getContract().showOrderStatus(result);
                    }
                });
            }

            @Override
            public void cancelOrder(String orderId, String cause) {
                if (null == model)return;
                model.getContract().cancelOrder(orderId, cause, new ApiCallback<Integer>() {
                    @Override
                    public void onError(int code, String msg) {
                        if (null == getView())return;
                        ToastUtil.show(msg);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (null == getView())return;
                        getView().getContract().showOrderStatus(result);
                    }
                });
            }
        };
    }

    @Override
    public TakeoutOrdersModel createModel() {
        // Builds the model with this presenter, as the TakeoutOrdersModel constructor requires.
        return new TakeoutOrdersModel(this);
    }

}
