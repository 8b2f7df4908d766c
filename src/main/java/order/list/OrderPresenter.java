/*
 * Loads paged order lists and single-order details for the order information screen, routing each
 * request through the model and back to the view. Both list loaders share one set of paging
 * fields. Each advances pageIndex before a request and adopts the server's total page count from
 * every successful response. Once the index reaches the total, further loads call finished()
 * instead of requesting. Because the counters are shared, switching between the two lists needs a
 * refresh to restart at page 1.
 */
package order.list;

import com.xx.common.bean.AllOrderDto;
import com.xx.common.bean.CleanOrderDto;
import com.xx.common.entity.Paginable;
import com.xx.module.community.restaurant_supermarket.allorder.OrderInformationActivity;

import com.xx.common.base.BasePresenter;
import com.xx.common.net.callback.ApiCallback;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class OrderPresenter extends BasePresenter<
        OrderInformationActivity,
        OrderListModel,
        OrderContract.OrderListActions> {

    /**
     * Index of the last requested page; 0 means nothing has been requested yet, so the first
     * request asks for page 1.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    /**
     * Starts at 1 so the first load passes the pageIndex < totalPages check before any server
     * count is known.
     */
    private int totalPages = 1;

    @Override
    public OrderContract.OrderListActions getContract() {
        return new OrderContract.OrderListActions() {
            @Override
            public void fetchDetail(int orderId) {
                if (model != null) {
                    model.getContract().requestDetail(orderId, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null)
                                ToastUtil.show(msg);
                        }

                        @Override
                        public void onSuccess(String detail) {
                        }
                    });
                }
            }

            @Override
            public void fetchExtra(int orderId, String extra) {
                if (model != null) {
                    model.getContract().requestExtra(orderId, extra, new ApiCallback<String>() {
                        @Override
                        public void onError(int code, String msg) {
                            if (getView() != null)
                                ToastUtil.show(msg);
                        }

                        @Override
                        public void onSuccess(String detail) {
                            // A null detail is ignored, so showDetail only ever receives a
                            // non-null string.
                            if (getView() != null && detail != null)
                                getView().getContract().showDetail(detail);
                        }
                    });
                }
            }

            @Override
            public void loadAllOrders(String keyword, Boolean refresh) {
                // refresh must not be null, because the reset check unboxes it; the same flag is
                // passed back to the view with each page.
                if (model != null) {
                    // a refresh restarts paging from the first page
                    if (refresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // Worked example: a refresh sets 0 and 1, so page 1 is requested. If the
                    // server reports 3 pages, the next two loads request pages 2 and 3. The fourth
                    // load sees 3 < 3 fail and calls finished() without a request.
                    if (pageIndex < totalPages) {
                        // The index is advanced before the response arrives, so the page number
                        // sent is the new value.
                        pageIndex ++;
                        model.getContract().requestAllOrders(keyword, pageIndex, pageSize, new ApiCallback<Paginable<AllOrderDto>>() {
                            @Override
                            public void onError(int code, String msg) {
                                pageIndex--;
                                if (getView() != null) {
                                    // On error the view still gets a call with a null list and the
                                    // refresh flag, followed by a toast.
                                    getView().getContract().showAllOrders(null, refresh);
                                    ToastUtil.show(msg);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<AllOrderDto> result) {
                                if (getView() != null && result != null) {
                                    // The total is taken from every successful page, so a change
                                    // in the server's count moves the stopping point for later
                                    // loads.
                                    totalPages = result.getTotalPage();
                                    List<AllOrderDto> list = result.getList();
                                    getView().getContract().showAllOrders(list, refresh);
                                }
                            }
                        });
                    } else {
                        if (getView() != null)
                            getView().getContract().finished();
                    }
                }
            }

            @Override
            public void loadCleanOrders(Boolean refresh) {
                if (model != null) {
                    // a refresh restarts paging from the first page
                    if (refresh) {
                        pageIndex = 0;
                        totalPages = 1;
                    }
                    // Uses the same paging check as the all-orders loader, on the same shared
                    // fields.
                    if (pageIndex < totalPages) {
                        pageIndex ++;
                        model.getContract().requestCleanOrders(pageIndex, pageSize, new ApiCallback<Paginable<CleanOrderDto>>() {
                            @Override
                            public void onError(int code, String msg) {
                                pageIndex--;
                                if (getView() != null) {
                                    getView().getContract().showCleanOrders(null, refresh);
                                    ToastUtil.show(msg);
                                }
                            }

                            @Override
                            public void onSuccess(Paginable<CleanOrderDto> result) {
                                if (getView() != null && result != null) {
                                    // As in the all-orders loader, only a non-null result with a
                                    // view attached updates the total; otherwise the counters keep
                                    // their earlier values.
                                    totalPages = result.getTotalPage();
                                    getView().getContract().showCleanOrders(result.getList(), refresh);
                                }
                            }
                        });
                    } else {
                        if (getView() != null)
                            getView().getContract().finished();
                    }
                }
            }
        };
    }

    @Override
    public OrderListModel createModel() {
        return new OrderListModel(this);
    }
}
