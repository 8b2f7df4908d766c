/*
 * Maps each order-list request onto a service API call and enqueues it, wrapping the caller's
 * callback in an adapter that delivers the outcome. Only the all-orders request branches, choosing
 * between a plain listing and a keyword search. The detail, extra and clean-order requests forward
 * their arguments directly.
 */
package order.list;

import com.xx.common.bean.AllOrderDto;
import com.xx.common.bean.CleanOrderDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class OrderListModel extends BaseModel<OrderPresenter, OrderContract.OrderListApi> {
    public OrderListModel(OrderPresenter parentPresenter) {super(parentPresenter);}

    @Override
    public OrderContract.OrderListApi getContract() {
        return new OrderContract.OrderListApi() {
            @Override
            public void requestDetail(int orderId, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().tocar(orderId)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestExtra(int orderId, String extra, ApiCallback<String> callback) {
                ServiceLocator.getInstance().getApiService().cancel(orderId, extra)
                        .enqueue(new ApiCallbackAdapter<>(callback));
            }

            @Override
            public void requestAllOrders(String keyword,int pageIndex, int pageSize, ApiCallback<Paginable<AllOrderDto>> callback) {
                // A null keyword selects the plain listing. The paging arguments are identical in
                // both branches, so paging behaves the same whether or not a search is active.
                if (keyword == null) {
                    // 无关键词，不搜索
                    ServiceLocator.getInstance().getApiService().getAllOrders(pageIndex, pageSize)
                            .enqueue(new ApiCallbackAdapter<Paginable<AllOrderDto>>(callback));
                } else {
                    // Any non-null keyword is sent to the search endpoint as given, with no
                    // trimming or other checks.
                    ServiceLocator.getInstance().getApiService().getAllOrderList(keyword, pageIndex, pageSize)
                            .enqueue(new ApiCallbackAdapter<Paginable<AllOrderDto>>(callback));
                }
            }

            @Override
            public void requestCleanOrders(int pageIndex, int pageSize, ApiCallback<Paginable<CleanOrderDto>> callback) {
                // Clean orders have no search variant, so only the page index and size are sent.
                ServiceLocator.getInstance().getApiService().getCleanOrderList(pageIndex, pageSize)
                        .enqueue(new ApiCallbackAdapter<Paginable<CleanOrderDto>>(callback));
            }
        };
    }
}
