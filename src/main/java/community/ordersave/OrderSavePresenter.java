/*
 * Drives the order-confirmation screen by forwarding view actions to OrderSaveModel and routing
 * the replies back. User info, count updates and order submission end in a view method on success
 * and a toast on failure. updateCount and submitOrder also show a loading indicator before the
 * request and hide it on either outcome, so every reply path must call hideLoading. saveRemark
 * reports nothing to the view and only logs the outcome. Every action quits silently without a
 * model, and each callback checks the view again because it may be gone when the reply arrives.
 */
package community.ordersave;

import com.xx.common.entity.UserInfoAppDto;
import com.xx.module.community.restaurant_supermarket.supermarket.order_save.OrderSaveActivity;

import app.notification.route.DebugLog;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

public class OrderSavePresenter extends BasePresenter<OrderSaveActivity, OrderSaveModel, OrderSaveContract.OrderSaveActions> {
    @Override
    public OrderSaveContract.OrderSaveActions getContract() {
        return new OrderSaveContract.OrderSaveActions() {
            @Override
            public void loadUserInfo() {
                if (null == model) return;
                model.getContract().loadUserInfo(new ApiCallback<UserInfoAppDto>() {
                    @Override
                    public void onSuccess(UserInfoAppDto userInfoAppDto) {
                        if(getView() != null){
                            getView().getContract().showUserInfo(userInfoAppDto);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if(getView() != null){
                            ToastUtil.show(message);
                        }
                    }
                });
            }
            @Override
            public void saveRemark(String orderId,String remark) {
                // The remark result never reaches the view: success and failure each write a fixed
                // line to DebugLog at error level.
                if (null == model) return;
                model.getContract().saveRemark(orderId,remark,new ApiCallback<String>(){
                    @Override
                    public void onSuccess(String shopAppDto) {
                        DebugLog.error("埋点成功");
                    }
                    @Override
                    public void onError(int code, String message) {
                        DebugLog.error("埋点失败");
                    }
                });
            }

            @Override
            public void updateCount(int id, int count) {
                if (null == model) return;
                // The indicator is raised before the request and cleared in both onSuccess and
                // onFailure. A new reply branch that skips hideLoading would leave it showing.
                if(getView() != null){
                    getView().showLoading();
                };
                model.getContract().updateCount(id,count,new ApiCallback<Integer>(){
                    @Override
                    public void onSuccess(Integer shopAppDto) {
                        if(getView() != null){
                            getView().hideLoading();
                            // Shows the count returned in the reply, not the count that was passed
                            // in.
                            getView().getContract().showCount(shopAppDto);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if(getView() != null){
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }
            @Override
            public void submitOrder(String addressId, String deliveryType, String orderType, String message, String couponCodes) {
                // Uses the same loading pattern as updateCount. If no view is attached when this
                // runs, showLoading is skipped, and the reply checks for a view again before
                // hiding the indicator.
                if (null == model) return;
                if(getView() != null){
                    getView().showLoading();
                };
                model.getContract().submitOrder(addressId, deliveryType, orderType, message, couponCodes, new ApiCallback<Integer>(){
                    @Override
                    public void onSuccess(Integer orderId) {
                        if(getView() != null){
                            getView().hideLoading();
                            getView().getContract().showCartCount(orderId);
                        }
                    }
                    @Override
                    public void onError(int code, String message) {
                        if(getView() != null){
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }
        };
    }

    @Override
    public OrderSaveModel createModel() {
        // Overrides the base hook that supplies this presenter's model, passing this presenter to
        // the model's constructor.
        return new OrderSaveModel(this);
    }
}
