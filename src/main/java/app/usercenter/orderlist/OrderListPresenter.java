/*
 * Handles paging and per-order actions for OrderListFragment. loadOrders keeps pageIndex and
 * totalPage across calls, so a refresh starts at page 1 and each load-more asks for the next page
 * until the server's page count is reached. Receipt and cancel actions send one request each and
 * either report success to the view or toast the error. checkCancelOrder adds a server check that
 * either cancels at once or hands a warning to the view, whose dialog may later call
 * cancelOrderWithReason.
 */
package app.usercenter.orderlist;

import android.text.TextUtils;

import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class OrderListPresenter extends BasePresenter<OrderListFragment, OrderListModel, OrderListContract.OrderListActions> {
    /**
     * Paging state shared by all loadOrders calls: pageIndex is the last page requested (0 means
     * none yet), and totalPage is the count from the last successful response, starting at 1 so
     * that the first request goes out.
     */
    private int pageIndex = 0;
    private int pageSize = 10;
    private int totalPage = 1;

    @Override
    public OrderListContract.OrderListActions getContract() {
        // Built anew on each call; the paging fields live on the presenter, so every actions
        // instance shares them.
        return new OrderListContract.OrderListActions() {

            @Override
            public void loadOrders(boolean isRefresh, String orderType, String orderStatus) {
                if (model != null) {
                    // A refresh resets paging, so page 1 is requested even after the end had been
                    // reached.
                    if (isRefresh) {
                        pageIndex = 0;
                        totalPage = 1;
                    }
                    // pageIndex is advanced before the request is sent. With a totalPage of 3 from
                    // the server: a refresh asks for page 1, load-more asks for 2 and then 3, and
                    // the next load-more finds 3 < 3 false and calls finished() without a request.
                    if (pageIndex < totalPage) {
                        pageIndex++;
                        final int requestedPage = pageIndex;
                        model.getContract()
                                .fetchOrders(pageIndex, pageSize, orderType, orderStatus, new ApiCallback<Paginable<OrderAppDto>>() {
                                    @Override
                                    public void onSuccess(Paginable<OrderAppDto> paginableData) {
                                        // A null body leaves totalPage unchanged and makes no
                                        // showOrders call.
                                        if (paginableData != null && getView() != null) {
                                            totalPage = paginableData.getTotalPage();
                                            List<OrderAppDto> list = paginableData.getList();
                                            getView().getContract().showOrders(isRefresh, list);
                                        }
                                    }

                                    @Override
                                    public void onError(int code, String msg) {
                                        // The failed page was not loaded, so it is requested again
                                        // on the next load.
                                        if (pageIndex == requestedPage) {
                                            pageIndex--;
                                        }
                                        if (getView() != null) {
                                            getView().getContract().showOrders(isRefresh, null);
                                            ToastUtil.show(msg);
                                        }
                                    }
                                });
                    } else {
                        if (getView() != null) {
                            getView().getContract().finished();
                        }
                    }
                }
            }
            //确认收货
            @Override
            public void confirmReceipt(int orderId) {
                // Success passes the server message to onReceiveSuccess and failure toasts it;
                // these order actions show no loading indicator.
                if (model != null) {
                    model.getContract()
                            .confirmReceiptRequest(orderId, new ApiCallback<String>() {
                                @Override
                                public void onSuccess(String msg) {
                                    if (getView() != null) {
                                        getView().getContract().onReceiveSuccess(msg);
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if (getView() != null) {
                                        ToastUtil.show(msg);
                                    }
                                }
                            });
                }
            }
            //取消订单
            @Override
            public void cancelOrder(int orderId) {
                // Cancels by id with no reason; the fragment uses it for every order type except
                // STARRIDES.
                if (model != null) {
                    model.getContract()
                            .cancelOrderRequestById(orderId, new ApiCallback<String>() {
                                @Override
                                public void onSuccess(String msg) {
                                    if(getView() != null){
                                        getView().getContract().onCancelSuccess(msg);
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if(getView() != null){
                                        ToastUtil.show(msg);
                                    }
                                }
                            });
                }
            }

            @Override
            public void cancelOrderWithReason(int orderId, int reasonId,String reason) {
                // Both cancel paths report success through the same onCancelSuccess.
                if (model != null) {
                    model.getContract()
                            .cancelOrderRequest(orderId, reasonId, reason, new ApiCallback<String>() {
                                @Override
                                public void onSuccess(String msg) {
                                    if(getView() != null){
                                        getView().getContract().onCancelSuccess(msg);
                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if(getView() != null){
                                        ToastUtil.show(msg);
                                    }
                                }
                            });
                }
            }

            @Override
            public void checkCancelOrder(int orderId, int reasonId, String reason) {
                // Two-step cancel. A null or empty reply means there is nothing to warn about, so
                // the cancel with reason is sent straight away. Any other reply goes to
                // showCancelDialog together with the id and reason, so that the user can still
                // choose to cancel.
                if (model != null) {
                    model.getContract()
                            .checkCancelOrderRequest(orderId, new ApiCallback<String>() {
                                @Override
                                public void onSuccess(String msg) {
                                    if(getView() != null){
                                        if(TextUtils.isEmpty(msg)){
                                           // Goes through getContract() again, which builds a new
                                           // actions object on the same model and view.
                                           getContract().cancelOrderWithReason(orderId,reasonId,reason);
                                        }else{
                                            getView().getContract().showCancelDialog(msg, orderId, reasonId, reason);
                                        }

                                    }
                                }

                                @Override
                                public void onError(int code, String msg) {
                                    if(getView() != null){
                                        ToastUtil.show(msg);
                                    }
                                }
                            });
                }
            }
        };
    }

    @Override
    public OrderListModel createModel() {
        // The model is given this presenter so that both sides of the pair are linked.
        return new OrderListModel(this);
    }
}
