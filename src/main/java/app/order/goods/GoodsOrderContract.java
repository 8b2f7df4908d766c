/*
 * Declares the goods order view, the three id-based actions the presenter handles, and the API
 * calls behind them. The presenter routes results to view methods whose names do not match the
 * action.
 */
package app.order.goods;

import com.xx.common.entity.OrderAppDto;

import com.xx.common.net.callback.ApiCallback;

public interface GoodsOrderContract {
    interface GoodsOrderView {
        void showOrder(OrderAppDto order);

        void showRemindResult(String res);

        void showConfirmResult(String res);
    }

    interface GoodsIdListener {
        void confirmOrder(int id);

        void remindDelivery(int id);

        void refundOrder(int id);
    }

    interface GoodsOrderApi {
        void fetchOrder(int id, ApiCallback<OrderAppDto> callback);

        void remindDelivery(int id, ApiCallback<String> callback);

        void refundOrder(int id, ApiCallback<String> callback);
    }
}
