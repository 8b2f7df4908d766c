package app.main.module.user.gift.order;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;
import com.xx.module.user_center.gift.order.OrderGiftActivity;

/**
 * Places the gift card order with a loading indicator; the new order's id goes to the view, which
 * opens the payment screen with it, and a failure shows its message.
 */
public class OrderPresenter extends BasePresenter<OrderGiftActivity, OrderModel, OrderContract.Actions> {

    @Override
    public OrderModel createModel() {
        return new OrderModel(this);
    }

    @Override
    public OrderContract.Actions getContract() {
        return new OrderContract.Actions() {
            @Override
            public void createOrder(int cardId, int count, String telephone) {
                if (model == null) return;
                if (getView() != null) getView().showLoading();
                model.getContract().saveOrder(cardId, count, telephone, new ApiCallback<Integer>() {
                    @Override
                    public void onSuccess(Integer orderId) {
                        if (getView() == null) return;
                        getView().hideLoading();
                        getView().getContract().onPaymentSelected(orderId);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (getView() == null) return;
                        getView().hideLoading();
                        ToastUtil.show(message);
                    }
                });
            }
        };
    }
}
