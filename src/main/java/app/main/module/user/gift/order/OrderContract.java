/*
 * The gift card order screen: the view is told the id of the order it placed so it can open the
 * payment screen; the actions place the order; the api saves it through the backend.
 */
package app.main.module.user.gift.order;

import com.xx.common.net.callback.ApiCallback;

public interface OrderContract {

    interface Listener {
        void onPaymentSelected(Integer paymentId);
    }

    interface Actions {
        void createOrder(int cardId, int count, String telephone);
    }

    interface Api {
        void saveOrder(int cardId, int count, String telephone, ApiCallback<Integer> callback);
    }
}
