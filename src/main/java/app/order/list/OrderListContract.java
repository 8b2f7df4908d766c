/*
 * Declares the three roles of the order list screen: Model issues the remote order calls and
 * answers through ApiCallback, Presenter turns user actions into those calls, and View2 receives
 * the results. OrderListPresenter drives the model and forwards each callback result to the
 * matching View2 method.
 */
package app.order.list;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface OrderListContract {

    interface Model {

        void queryOrders(int page, int pageSize, String status,String fieldType, ApiCallback<Paginable<OrderAppDto>> callback);

        void evaluateOrderRemote(int orderId, int score, String content, ApiCallback<String> apiCallback);

        void cancelOrderRemote(int orderId, ApiCallback<String> apiCallback);

        void confirmReceiptRemote(int orderId, ApiCallback<String> apiCallback);

        void deleteOrderRemote(int orderId, ApiCallback<String> apiCallback);

        void queryKeyValuesRemote(ApiCallback<List<KeyValueAppDto<String,String>>> callback);

    }

    interface View2 {

        void showOrderTag(String tag, int orderId, int score, String content);

        void showConfirmResult(String result);

        /**
         * reset is the same flag given to Presenter.loadOrders, so the view can tell a fresh first
         * page from a following page.
         */
        void showOrders(boolean reset, List<OrderAppDto> orders);

        void showCancelResult(String result);

        void showKeyValues(List<KeyValueAppDto<String,String>> keyValues);

        /**
         * Called instead of a query once every reported page has been requested.
         */
        void finished();
    }

    interface Presenter {

        void loadOrders(boolean reset);

        void cancelOrder(int orderId);

        void deleteOrder(int orderId);

        void evaluateOrder(int orderId, int score, String content);

        void fetchOrderTag(int orderId, int score, String content);

        void loadKeyValues();
    }
}
