/*
 * Supplies the gift order Api, which sends a card id, count and telephone through the shared api
 * service. It queues the request with enqueue and passes the response to the caller's callback
 * through an ApiCallbackAdapter.
 */
package app.main.module.user.gift.order;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

/**
 * Saves a gift card order (gift/card/order/save) and answers the new order's id.
 */
public class OrderModel extends BaseModel<OrderPresenter, OrderContract.Api> {

    public OrderModel(OrderPresenter presenter) {
        super(presenter);
    }

    @Override
    public OrderContract.Api getContract() {
        // A new Api that holds no state is built on each call, so callers may call getContract for
        // every request.
        return new OrderContract.Api() {
            @Override
            public void saveOrder(int cardId, int count, String telephone, ApiCallback<Integer> callback) {
                ServiceLocator.getInstance().getApiService().saveGiftCardOrder(cardId, count, telephone)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }
        };
    }
}
