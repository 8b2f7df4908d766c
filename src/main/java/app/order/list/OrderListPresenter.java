/*
 * Drives the order list screen: each action checks that a model exists, calls one remote method
 * through model.getContract(), and on return forwards the result to the OrderAllListActivity view or
 * shows the error message as a toast. Paging state lives in page and totalPage, which are shared
 * across loadOrders calls and updated from each response. Calls that show a loading indicator hide
 * it again on both success and failure. Every callback checks getView() first because the view may
 * be gone when the response arrives.
 */
package app.order.list;

import android.text.TextUtils;

import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.Paginable;
import com.xx.module.user_center.order_all_list.OrderAllListActivity;

import com.xx.common.net.callback.ApiCallback;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

import java.util.List;

public class OrderListPresenter extends BasePresenter<OrderAllListActivity, OrderListModel, OrderListContract.Presenter> {

    /**
     * Last page number requested; 0 means none yet, so the first request asks for page 1.
     */
    private int page = 0;
    private int pageSize = 10;
    /**
     * Page count reported by the last response; it starts at 1 so the first loadOrders call may
     * request page 1.
     */
    private int totalPage = 1;

    @Override
    public OrderListContract.Presenter getContract() {
        return new OrderListContract.Presenter() {

            @Override
            public void loadOrders(boolean reset) {
                if (null == model) return;

                // Resetting restores the initial state, so the check below requests page 1 again
                // whatever had been loaded before.
                if (reset) {
                    page = 0;
                    totalPage = 1;
                }

                // Example: once a response reports totalPage 3, successive calls request pages 1,
                // 2 and 3; the fourth finds page equal to totalPage and calls finished instead.
                if (page < totalPage) {
                    page++;
                    // page is incremented before the request, so the value sent is the page being
                    // loaded.
                    model.getContract().queryOrders(page,pageSize,null, null, new ApiCallback<Paginable<OrderAppDto>>() {
                        @Override
                        public void onSuccess(Paginable<OrderAppDto> paginable) {
                            // 判断非空
                            if (null == paginable || null == getView()) return;

                            // totalPage changes only on success, so the next call's bound comes
                            // from the most recent response.
                            totalPage = paginable.getTotalPage();

                            List<OrderAppDto> list = paginable.getList();
                            // The captured reset flag reaches the view unchanged, along with this
                            // page's items.
                            getView().getContract().showOrders(reset, list);

                        }

                        @Override
                        public void onError(int code, String message) {
                            // A load-more page was not loaded, so the next call requests it again.
                            if (!reset) page--;
                            if (null != getView()) ToastUtil.show(message);
                        }
                    });
                } else {
                    if (null == getView()) return;
                    getView().getContract().finished();
                }
            }

            @Override
            public void cancelOrder(int orderId) {
                if (null == model) return;

                // The indicator shown here is hidden in both callbacks below, provided the view
                // still exists when the response arrives.
                if (null != getView()) getView().showLoading();
                model.getContract().cancelOrderRemote(orderId, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String rs) {
                        if (null != getView()) {
                            getView().hideLoading();
                            getView().getContract().showCancelResult(rs);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (null != getView()) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void deleteOrder(int orderId) {
                if (null == model) return;

                if (null != getView()) getView().showLoading();
                model.getContract().deleteOrderRemote(orderId, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String rs) {
                        if (null != getView()) {
                            getView().hideLoading();
                            // Deletion results reach the view through showConfirmResult.
                            getView().getContract().showConfirmResult(rs);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (null != getView()) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void evaluateOrder(int orderId, int score, String content) {
                if (null == model) return;

                if (null != getView()) getView().showLoading();
                model.getContract().evaluateOrderRemote(orderId,score,content, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String rs) {
                        if (null != getView()) {
                            getView().hideLoading();
                            getView().getContract().showCancelResult(rs);
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (null != getView()) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void fetchOrderTag(int orderId, int score, String content) {
                if (null == model) return;

                if (null != getView()) getView().showLoading();
                // The first step uses confirmReceiptRemote; its string result decides whether a
                // tag is shown or the evaluation is submitted straight away.
                model.getContract().confirmReceiptRemote(orderId, new ApiCallback<String>() {
                    @Override
                    public void onSuccess(String rs) {
                        if (null != getView()) {
                            // 返回为空时直接提交评价
                            if (TextUtils.isEmpty(rs)){
                                evaluateOrder(orderId,score,content);
                            }else{
                                getView().hideLoading();
                                // The tag goes to the view together with the original order id,
                                // score and content, so a later evaluateOrder call can reuse them.
                                getView().getContract().showOrderTag(rs,orderId,score, content);
                            }
                        }
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (null != getView()) {
                            getView().hideLoading();
                            ToastUtil.show(message);
                        }
                    }
                });
            }

            @Override
            public void loadKeyValues() {
                if (null == model) return;

                // No loading indicator is shown for this request, and the list is handed to the
                // view as received.
                model.getContract().queryKeyValuesRemote(new ApiCallback<List<KeyValueAppDto<String, String>>>() {
                    @Override
                    public void onSuccess(List<KeyValueAppDto<String, String>> keyValues) {
                        if (null == getView()) return;

                        getView().getContract().showKeyValues(keyValues);
                    }

                    @Override
                    public void onError(int code, String message) {
                        if (null != getView()) ToastUtil.show(message);
                    }
                });
            }
        };
    }

    @Override
    public OrderListModel createModel() {
        return new OrderListModel(this);
    }
}
