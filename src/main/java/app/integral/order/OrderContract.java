/*
 * Declares the order list's paging roles: the presenter's trigger for a refresh or the next page,
 * the view's callback that receives orders along with whether they came from a refresh, and the
 * paged API call.
 */
package app.integral.order;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;

import java.util.List;

public interface OrderContract {
    interface RefreshView {
        void setRefreshing(boolean refresh);
    }

    interface OrderView {
        void showOrders(boolean refresh, List<OrderAppDto> orders);
    }

    interface OrderApi {
        void fetchOrders(int index, int size, String Filter, String sort, ApiCallback<Paginable<OrderAppDto>> apiCallback);
    }
}
