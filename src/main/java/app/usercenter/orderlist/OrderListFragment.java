/*
 * Shows a paged, pull-to-refresh list of orders, filtered by the type and status strings in its
 * arguments, and turns item actions into payment, cancellation and receipt requests. Refresh,
 * load-more and retry all go through requestOrders to OrderListPresenter. Results come back
 * through the OrderListView built by getContract, which fills the shared orders list and
 * redraws the adapter. initView must run before any load, because it creates that list, the
 * adapter and the listeners.
 */
package app.usercenter.orderlist;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.PaymentEntity;

import com.xx.common.base.BaseFragment;
import com.xx.common.widget.MessageDialog;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.dialog.ContactDialog;
import com.xx.hwt.R;
import app.order.list.OrderListAdapter;
import app.usercenter.databinding.FragmentOrderListBinding;
import order.travel.ReasonDialog;

import java.util.ArrayList;
import java.util.List;

public class OrderListFragment extends BaseFragment<FragmentOrderListBinding, OrderListPresenter, OrderListContract.OrderListView>  implements OnRefreshListener, OnLoadMoreListener, OrderListAdapter.OnOrderActionListener {

    /**
     * Filter strings read from the arguments in initView and passed unchanged to every loadOrders
     * call.
     */
    private String orderType;
    private String orderStatus;
    private OrderListAdapter adapter;
    /**
     * The same list instance is handed to the adapter in initView and only changed in place
     * (clear, addAll), so the adapter always sees current rows. It is null until initView runs.
     */
    private List<OrderAppDto> orders;


    @Override
    public FragmentOrderListBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return (FragmentOrderListBinding) DataBindingUtil.inflate(inflater, R.layout.fragment_order_list,container,false);
    }

    @Override
    public OrderListContract.OrderListView getContract() {
        return new OrderListContract.OrderListView() {
            @Override
            public void showOrders(boolean isRefresh, List<OrderAppDto> orderList) {
                // A refresh replaces the list contents; a load-more appends to them.
                if(isRefresh){
                    binding.refreshLayout.finishRefresh();
                    orders.clear();
                }else{
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing, but the empty view and the adapter are still
                // updated.
                if (orderList != null && orderList.size() > 0) {
                    orders.addAll(orderList);
                }
                // The empty view follows the whole accumulated list rather than the latest page,
                // so an empty later page keeps the existing rows visible.
                if(orders.size() > 0){
                    binding.emptyView.setVisibility(View.GONE);
                }else{
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();

            }

            @Override
            public void onReceiveSuccess(String successMsg) {
                // The successMsg argument is not shown; a fixed toast saying the order was
                // received is used instead.
                ToastUtil.show("订单已签收");
                binding.refreshLayout.autoRefresh();
            }

            @Override
            public void onCancelSuccess(String s) {
                // Likewise, a fixed toast saying the order was cancelled replaces the server
                // message.
                ToastUtil.show("订单已取消");
                binding.refreshLayout.autoRefresh();

            }

            @Override
            public void finished() {
                // Reached when every page has already been requested; it shows a no-more-data
                // toast.
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void showCancelDialog(String s, int clickOrderId, int reasonType, String reason) {
                // The server's warning becomes the dialog message, titled as a friendly reminder,
                // with 'keep waiting' as the confirm text and 'cancel trip' as the cancel text.
                // onCancel sends the cancellation with the reason chosen earlier, while onConfirm
                // does nothing, so the order stays.
                new ContactDialog(getContext())
                        .setTitle("温馨提示")
                        .setConfirmText("继续等待")
                        .setCancelText("取消行程")
                        .setMessage(s)
                        .setListener(new ContactDialog.Listener() {
                            @Override
                            public void onCancel() {
                                if(presenter != null){
                                    presenter.getContract().cancelOrderWithReason(clickOrderId,reasonType,reason);
                                }
                            }

                            @Override
                            public void onConfirm() {

                            }
                        }).show();
            }

        };
    }

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    /**
     * initView reads 'type' and 'status' back from getArguments(), so the fragment must be created
     * here for those arguments to exist.
     */
    public static OrderListFragment newInstance(String type, String status) {
        OrderListFragment fragment = new OrderListFragment();
        Bundle args = new Bundle();
        args.putString("type", type);
        args.putString("status", status);
        fragment.setArguments(args);
        return fragment;
    }


    //下拉刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        requestOrders(true);
    }

    //上拉加载
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestOrders(false);
    }

    /**
     * A retry behaves like a refresh and resets paging to page 1, but without the setEnableLoadMore(true) call
     * made in onRefresh.
     */
    @Override
    public void loadData() {
        requestOrders(true);
    }

    /**
     * Does nothing when no presenter exists.
     */
    private void requestOrders(boolean isRefresh) {
        if(presenter != null){
            presenter.getContract().loadOrders(isRefresh,orderType,orderStatus);
        }
    }

    @Override
    public void onOrderAction(int position, int action) {
        // Clicks are ignored when there is no presenter or when the position is past the end of
        // the current list.
        if(presenter == null) return;
        if(orders == null || position >= orders.size()) return;
        OrderAppDto order = orders.get(position);
        int orderId = order.getId();
        // Action 1 shows the order's failure message, 2 opens payment, 3 cancels and 4 confirms
        // receipt; any other code is ignored.
        switch (action) {
            case 1: {
                String reason = order.getFailMsg();
                // A missing or empty failure message is replaced by a placeholder meaning 'none'.
                if (TextUtils.isEmpty(reason)) {
                    reason = "暂无";
                }
                MessageDialog messageDialog = new MessageDialog(getContext());
                messageDialog.setMessage(reason)
                        .show();
                break;
            }
            case 2: {
                String price = order.getMoney();
                int type;
                // Maps the order type string to the integer code stored in PaymentEntity. An
                // unrecognised type gives -1 but still opens payment. The price is the order's
                // money field except for STARRIDES.
                switch (order.getType()){
                    case "ACTIVITY":
                        type = 0;
                        break;
                    case "HOTEL":
                        type = 4;
                        break;
                    case "RESTAURANT":
                        type = 1;
                        break;
                    case "GOODS":
                        type = 3;
                        break;
                    case "PRIVILEGE_SERVICE":
                        type = 2;
                        break;
                    case "FLY_TICKET":
                        type = 5;
                        break;
                    case "STARRIDES":
                        // STARRIDES pays the difference when one is set, otherwise the estimated
                        // price, converted to a string.
                        if(order.getDifference() != null){
                            price = order.getDifference().toString();
                        }else{
                            price = order.getEstimatePrice().toString();
                        }
                        type = 11;
                        break;
                    default:
                        type = -1;
                        break;
                }
                // Payment is opened through the ARouter route, with the entity passed as the
                // 'payment' parcelable.
                ARouter.getInstance()
                        .build("/base/payment/PaymentModeActivity")
                        .withParcelable("payment", new PaymentEntity(type,orderId, price))
                        .navigation();
                break;
            }
            case 3: {
                // A STARRIDES cancellation first asks for a reason in ReasonDialog and then goes
                // through submitRideRating to checkCancelOrder. Other types cancel at once by id,
                // with no prompt and no reason.
                if ("STARRIDES".equals(order.getType())) {
                    ReasonDialog reasonDialog = new ReasonDialog(getContext(), (finalReasonType, finalReason) -> {
                        submitRideRating(orderId, finalReasonType, finalReason);
                    });
                    reasonDialog.show();
                } else {
                    presenter.getContract().cancelOrder(orderId);
                }
                break;
            }
            case 4: {
                presenter.getContract().confirmReceipt(orderId);
                break;
            }
            default:
                break;
        }

    }

    /**
     * Passes straight to checkCancelOrder, which decides whether to cancel at once or to show the
     * warning dialog first.
     */
    private void submitRideRating(int orderId, int reasonType, String reason) {
        presenter.getContract().checkCancelOrder(orderId,reasonType,reason);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        orderType = getArguments().getString("type");
        orderStatus = getArguments().getString("status");
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));

        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // The list must exist before the adapter is built, because the adapter is given this same
        // instance, which showOrders then changes in place.
        orders = new ArrayList<>();
        int spacePx = 10;
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(spacePx, spacePx, 0, spacePx, spacePx));
        adapter = new OrderListAdapter(getContext(), orders);
        adapter.setEditable(false);
        binding.recyclerView.setAdapter(adapter);
        // Item actions arrive at onOrderAction with the row position and the action code.
        adapter.setOnOrderActionListener(this);
    }



}
