/*
 * Pages through the order list for ExchangeResultActivity, keeping the current page and the
 * server's page count between calls. Each setRefreshing call may reset, then moves to the next
 * page and requests it with no filter or sort. A successful response updates totalPages and hands
 * the rows and the refresh flag to the view.
 */
package app.integral.order;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.club365.integral.info.exchange_result.ExchangeResultActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class OrderPresenter extends BasePresenter<ExchangeResultActivity, OrderModel, OrderContract.RefreshView> {
    /**
     * Requested pages start at 1: the counter starts at 0 and is incremented before each fetch, so
     * the first request asks for page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private int totalPages = 1;

    @Override
    public OrderContract.RefreshView getContract() {
        return new OrderContract.RefreshView() {
            @Override
            public void setRefreshing(boolean refresh) {
                if (model != null) {
                    if (refresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // Advance the page only while more pages remain
                    if (pageIndex < totalPages) {
                        pageIndex++;
                    } else {
                        return;
                    }
                    // No request is sent when the page was not advanced; for example, with
                    // pageIndex 3 and totalPages 3, page 3 is not requested again.
                    model.getContract().fetchOrders(pageIndex, pageSize, null, null, new ApiCallback<Paginable<OrderAppDto>>() {
                        @Override
                        public void onError(int code, String message) {
                            if (getView() != null) {
                                ToastUtil.show(message);
                            }
                        }

                        @Override
                        public void onSuccess(Paginable<OrderAppDto> orderAppDtoPaginable) {
                            if (orderAppDtoPaginable != null && getView() != null) {
                                totalPages = orderAppDtoPaginable.getTotalPage();
                                List<OrderAppDto> data = orderAppDtoPaginable.getList();
                                getView().getContract().showOrders(refresh, data);
                            }
                        }
                    });
                }
            }
        };
    }

    @Override
    public OrderModel createModel() {
        return new OrderModel(this);
    }
}
