/*
 * Defines the order-list flow in three layers. The view renders an order detail and pages of all
 * or clean orders, the actions start those loads, and the API issues the matching requests, each
 * reporting through an ApiCallback.
 */
package order.list;

import com.xx.common.bean.AllOrderDto;
import com.xx.common.bean.CleanOrderDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface OrderContract {
    interface OrderListView {
        void showDetail(String detail);
        void showAllOrders(List<AllOrderDto> list, boolean lastPage);
        void showCleanOrders(List<CleanOrderDto> list, boolean lastPage);
        void finished();
    }
    interface OrderListActions {
        void fetchDetail(int orderId);
        void fetchExtra(int id, String extra);
        void loadAllOrders(String title, Boolean refresh);
        void loadCleanOrders(Boolean refresh);
    }

    interface OrderListApi {
        void requestDetail(int orderId, ApiCallback<String> callback);
        void requestExtra(int orderId, String extra, ApiCallback<String> callback);
        /**
         * The caller supplies the page index and size; the result wraps one page's list together
         * with the total page count.
         */
        void requestAllOrders(String keyword, int pageIndex, int pageSize, ApiCallback<Paginable<AllOrderDto>> callback);
        void requestCleanOrders(int pageIndex, int pageSize, ApiCallback<Paginable<CleanOrderDto>> callback);
    }
}
