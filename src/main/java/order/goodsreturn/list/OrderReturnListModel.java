/*
 * Supplies the list API by queuing a paged request on the shared API service with the given page
 * number and size. The presenter's callback is wrapped in an ApiCallbackAdapter. No paging state
 * is kept here; the presenter decides which page to ask for.
 */
package order.goodsreturn.list;

import com.xx.common.entity.OrderReturnAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.base.BaseModel;
import com.xx.common.net.ServiceLocator;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.net.callback.ApiCallbackAdapter;

public class OrderReturnListModel extends BaseModel<OrderReturnListPresenter, OrderListContract.ListApi> {

    public OrderReturnListModel(OrderReturnListPresenter target) {
        super(target);
    }

    @Override
    public OrderListContract.ListApi getContract() {
        return new OrderListContract.ListApi() {
            @Override
            public void fetchPage(int page, int pageSize, ApiCallback<Paginable<OrderReturnAppDto>> APICallback) {
                // page arrives one-based from the presenter, starting at 1 after a refresh.
                ServiceLocator.getInstance().getApiService().getOrderReturnList(page, pageSize).enqueue(new ApiCallbackAdapter<>(APICallback));
            }
        };
    }
}
