/*
 * Lists the user's orders under three tabs. The first two tabs share orderAdapter and load
 * AllOrderDto pages through loadAllOrders with tabType; the third swaps in cleanAdapter and loads
 * CleanOrderDto pages through loadCleanOrders, and repairMode records which of the two lists is
 * shown. Pull-to-refresh asks for a first page and load-more asks for the next, and the presenter
 * answers through the OrderListView contract, which ends the running gesture, toggles the empty
 * view and replaces or appends rows. Item clicks carry an action code that opens a detail, shop,
 * refund or cleaning page, calls a phone number or starts a cancellation.
 */
package com.xx.module.community.restaurant_supermarket.allorder;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;
import com.xx.common.bean.AllOrderDto;
import com.xx.common.bean.CleanOrderDto;

import app.adapter.BaseRecyclerAdapter;
import com.xx.common.base.BaseActivity;
import app.notification.route.PhoneUtil;
import com.xx.common.widget.CancelOrderDialog;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.dialog.ContactDialog;
import com.xx.module.community.R;
import com.xx.module.community.databinding.OrderInformationBinding;
import com.xx.module.community.shop.order.CleanOrderAdapter;
import com.xx.module.community.shop.order.OrderAdapter;
import order.list.OrderContract;
import order.list.OrderPresenter;

import java.util.List;
import org.greenrobot.eventbus.EventBus;


@Route(path = "/community/xsw/OrderInformationActivity")
// 继承自父类Activity类
public class OrderInformationActivity extends BaseActivity<OrderPresenter, OrderContract.OrderListView> implements OnRefreshLoadMoreListener, TabLayout.OnTabSelectedListener {


    private OrderInformationBinding binding;

    private OrderAdapter orderAdapter;
    private CleanOrderAdapter cleanAdapter;

    /**
     * Order type sent to loadAllOrders() for the first two tabs.
     */
    public String tabType = "CANTEEN";
    /**
     * True while the third tab is shown. Refresh and load-more then call loadCleanOrders() instead of
     * loadAllOrders().
     */
    public Boolean repairMode = false;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        //创建 即 加载
        super.onCreate(savedInstanceState);
        binding = OrderInformationBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle("订单");
        //设置返回按键的点击事件
        binding.titleBar.getBackView().setOnClickListener(v -> onBackClicked(v));
        initView();
        // autoRefresh reaches onRefresh, which with repairMode false and tabType "CANTEEN" loads
        // the first canteen page; initView must run first so that the listener is already in
        // place.
        binding.refreshLayout.autoRefresh();
    }

    //完成 返回按键的点击事件 会调用
    private void onBackClicked(View v) {
        finish();
    }


    private void initView() {
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("餐饮"));
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("超市"));

        binding.tabLayout.addTab(binding.tabLayout.newTab().setText("房屋维护"));


        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // The listener is attached after the tabs are added, so TabLayout's automatic selection of
        // the first tab triggers no load; autoRefresh in onCreate does the first one.
        binding.tabLayout.setOnTabSelectedListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));

        orderAdapter = new OrderAdapter(this);
        cleanAdapter = new CleanOrderAdapter(this);


        // Orders are shown first, and onTabSelected swaps adapters when moving to or from the
        // third tab.
        binding.recyclerView.setAdapter(orderAdapter);

        orderAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<AllOrderDto>() {
            @Override
            public void onItemClick(AllOrderDto data, int position) {
                // The second argument is used as an action code: 0 opens the order details, 1
                // fetches the order and opens its shop again, and any other value opens the refund
                // page with the order id.
                if (position == 0) {
                    //如果是商超
                    if (data.getType().equals("SUPERMARKET")) {
                        ARouter.getInstance()
                                .build("/community/xsw/supermarket/OrderDetailsActivity")
                                .withInt("id", data.getId())
                                .navigation();
                    } else {
                        ARouter.getInstance()
                                .build("/community/xsw/restaurant/OrderDetails2Activity")
                                .withInt("id", data.getId())
                                .withBoolean("show", true)
                                .navigation();
                    }
                } else if (position == 1) {
                    presenter.getContract().fetchDetail(data.getId());
                    if (data.getType().equals("SUPERMARKET")) {
                        ARouter.getInstance()
                                .build("/community/xsw/supermarket/SupermarketActivity")
                                .navigation();
                    } else {
                        // The order type is posted as a sticky event so the restaurant screen can
                        // still receive it after it starts and registers.
                        EventBus.getDefault().postSticky(data.getType());
                        ARouter.getInstance()
                                .build("/community/xsw/restaurant/RestaurantActivity")
                                .navigation();
                    }
                } else {
                    ARouter.getInstance().build("/community/xsw/RefundActivity").withInt("id", data.getId()).navigation();
                }
            }
        });
        cleanAdapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<CleanOrderDto>() {
            @Override
            public void onItemClick(CleanOrderDto dto, int position) {
                // Action codes for clean orders: 0 offers to call the service phone, 1 starts a
                // cancellation, 2 and -10 open the order info page by getOrderId, and 3 opens the
                // inspection page by getId; any other code does nothing.
                if (position == 0) {
                    new ContactDialog(OrderInformationActivity.this)
                            .setTitle("联系管家")
                            .setMessage(dto.getServicePhone())
                            .setListener(new ContactDialog.Listener() {
                                @Override
                                public void onCancel() {
                                }

                                @Override
                                public void onConfirm() {
                                    // Only confirming dials the number; cancelling the dialog does
                                    // nothing.
                                    PhoneUtil.call(OrderInformationActivity.this, dto.getServicePhone());
                                }
                            }).show();
                } else if (position == 1) {
                    showCancelDialog(dto.getId());
                } else if (position == 2) {
                    ARouter.getInstance().build("/cleaning/OrderInfoActivity").withInt("id", dto.getOrderId()).navigation();
                } else if (position == 3) {
                    ARouter.getInstance().build("/cleaning/InspectionActivity").withInt("id", dto.getId()).navigation();
                } else if (position == -10) {
                    ARouter.getInstance().build("/cleaning/OrderInfoActivity").withInt("id", dto.getOrderId()).navigation();
                }
            }
        });
    }

    /**
     * Three fixed reasons are offered, and confirming passes the chosen reason and the clean
     * order's id to submitCancel.
     */
    private void showCancelDialog(int id) {
        CancelOrderDialog dialog = new CancelOrderDialog(OrderInformationActivity.this);
        dialog.setMessage("您确定要取消订单吗？");
        dialog.setFirstReason("内容错误");
        dialog.setSecondReason("需要变动");
        dialog.setThirdReason("订单有问题");
        dialog.show();
        dialog.setOnConfirmListener(new CancelOrderDialog.OnConfirmListener() {
            @Override
            public void onConfirm(String reason) {
                submitCancel(id, reason);
            }
        });
    }

    private void submitCancel(int id, String reason) {
        presenter.getContract().fetchExtra(id, reason);
    }

    @Override
    public OrderContract.OrderListView getContract() {
        return new OrderContract.OrderListView() {
            @Override
            public void showAllOrders(List<AllOrderDto> data, boolean clear) {
                // Ends whichever gesture started this load, refresh if it is running and otherwise
                // load-more; loads started from onTabSelected or onResume have neither, and
                // finishLoadMore is called for them as well.
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (data.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
                // With clear set, the page replaces the adapter's rows; otherwise it is appended
                // as the next page.
                if (clear) {
                    orderAdapter.setData(data);
                } else {
                    orderAdapter.addData(data);
                }
            }

            @Override
            public void showCleanOrders(List<CleanOrderDto> data, boolean clear) {
                // Same handling as showAllOrders, applied to the clean-order list.
                if (data.size() == 0) {
                    binding.emptyView.setVisibility(View.VISIBLE);
                } else {
                    binding.emptyView.setVisibility(View.GONE);
                }
                if (binding.refreshLayout.isRefreshing()) {
                    binding.refreshLayout.finishRefresh();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (clear) {
                    cleanAdapter.setData(data);
                } else {
                    cleanAdapter.addData(data);
                }
            }

            @Override
            public void showDetail(String msg) {
                ToastUtil.show(msg);
                // After the message, the clean-order list reloads from its first page, whichever
                // tab is shown.
                presenter.getContract().loadCleanOrders(true);
            }

            @Override
            public void finished() {
                // Signals that there are no further pages: load-more ends and stays disabled until
                // onTabSelected turns it back on.
                ToastUtil.show(getString(R.string.all_order_star_success));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }

        };
    }

    @Override
    public OrderPresenter createPresenter() {
        return new OrderPresenter();
    }

    //获取外卖订单和超市的数据
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // repairMode picks the loader for the list on screen; true asks for a fresh first page,
        // while onLoadMore below passes false for the next one.
        if (repairMode) {
            presenter.getContract().loadCleanOrders(true);
        } else {
            presenter.getContract().loadAllOrders(tabType, true);
        }
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        if (repairMode) {
            presenter.getContract().loadCleanOrders(false);
        } else {
            presenter.getContract().loadAllOrders(tabType, false);

        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, including the first after onCreate, and calls loadCleanOrders(true)
        // only while the third tab is shown.
        if (repairMode) {
            presenter.getContract().loadCleanOrders(true);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // Tabs 0 and 1 put orderAdapter back only when leaving the third tab, then load the first
        // page of their type; since they share the adapter, the new page replaces the other type's
        // rows.
        if (tab.getPosition() == 0) {
            if (repairMode) {
                binding.recyclerView.setAdapter(orderAdapter);
                repairMode = false;
            }
            tabType = "CANTEEN";
            presenter.getContract().loadAllOrders(tabType, true);
        } else if (tab.getPosition() == 1) {
            if (repairMode) {
                binding.recyclerView.setAdapter(orderAdapter);
                repairMode = false;
            }
            tabType = "SUPERMARKET";
            presenter.getContract().loadAllOrders(tabType, true);
        } else {
            if (!repairMode) {
                binding.recyclerView.setAdapter(orderAdapter);
                repairMode = true;
            }
            // The third tab always ends on cleanAdapter and reloads through loadCleanOrders().
            binding.recyclerView.setAdapter(cleanAdapter);
            presenter.getContract().loadCleanOrders(true);
        }
        // Re-enables load-more in case finished() turned it off for the previous list.
        binding.refreshLayout.setEnableLoadMore(true);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

    }

    /**
     * Reselecting the current tab does nothing, so it does not reload.
     */
    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
