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

import app.core.common.mvp.BasePresenter;
import app.core.common.net.callback.ApiCallback;
import app.core.common.util.ToastUtil;

public class TakeoutOrdersPresenter extends BasePresenter<TakeoutOrdersActivity, TakeoutOrdersModel, TakeoutOrdersContract.Actions> {

    /**
     * Returns a new anonymous Actions each time. Its methods share no state other than the model
     * field and the view reached through getView().
     */
    @Override
    public TakeoutOrdersContract.Actions getActions() {
        return new TakeoutOrdersContract.Actions() {
            @Override
            public void loadCount(int shopId,int type) {
                // loadCount and loadCart skip the request entirely when no view is attached, while
                // the other actions still send it and only drop the result.
                if (null == model || null == getView())return;
                model.getApi().getCount(shopId,type, new ApiCallback<Integer>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (null == getView())return;
                        // On failure only a toast is shown, and View2 receives no call.
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (null == getView())return;
                        getView().getView2().showTotal(result);
                    }
                });
            }

            @Override
            public void loadCart() {
                if (null == model || null == getView())return;
                // The cart arrives as one FoodCarDto and is passed whole to showCart.
                model.getApi().getCart(new ApiCallback<FoodCarDto>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (null == getView())return;

                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(FoodCarDto result) {
                        if (null == getView())return;
                        getView().getView2().showCart(result);
                    }
                });
            }

            @Override
            public void loadUserInfo() {
                if (null == model)return;
                model.getApi().getUserInfo(new ApiCallback<UserInfoAppDto>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (null == getView())return;
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(UserInfoAppDto result) {
                        if (null == getView())return;
                        getView().getView2().showUserInfo(result);
                    }
                });
            }

            @Override
            public void submitOrder(String orderId, String addressId, String desc, String payType,String couponId) {
                if (null == model)return;

                model.getApi().submitOrder(orderId, addressId, desc, payType,couponId, new ApiCallback<Integer>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (null == getView())return;
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (null == getView())return;
                        // The server's Integer goes straight to showOrderStatus. cancelOrder below
                        // routes its result to the same method, so the view cannot tell from the
                        // call which action produced it.
                        getView().getView2().showOrderStatus(result);
                    }
                });
            }

            @Override
            public void cancelOrder(String orderId, String cause) {
                if (null == model)return;
                model.getApi().cancelOrder(orderId, cause, new ApiCallback<Integer>() {
                    @Override
                    public void onFailure(int code, String msg) {
                        if (null == getView())return;
                        ToastUtil.showToast(msg);
                    }

                    @Override
                    public void onSuccess(Integer result) {
                        if (null == getView())return;
                        getView().getView2().showOrderStatus(result);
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
