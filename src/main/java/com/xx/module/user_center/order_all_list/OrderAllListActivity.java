/*
 * Shows every order in one list, with a row of order-type tabs above it. Tabs and orders come from
 * the presenter, which calls back into the View2 object built in getContract. Those
 * callbacks fill mTabs and mData, and the adapter renders mData by reference. Pull-to-refresh and
 * load-more both go through loadOrders, whose isRefresh flag returns in showOrders to decide
 * whether the list is replaced or extended. Tapping a tab opens a separate list page for that
 * type, and row buttons reach onOrderAction with an action code.
 */
package com.xx.module.user_center.order_all_list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.OrderAppDto;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.widget.OrderTabItemView;

import com.xx.common.base.BaseActivity;
import com.xx.common.util.CustomerServiceHelper;
import com.xx.common.util.OrderTabUtil;
import com.xx.common.widget.MessageDialog;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.dialog.ContactDialog;
import com.xx.hwt.R;
import app.core.module.usercenter.databinding.OrderAllListBinding;
import order.travel.ReasonDialog;
import app.order.list.OrderListAdapter;
import app.order.list.OrderListContract;
import app.order.list.OrderListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单模块， 所有订单列表
 **/
@Route(path = "/user/order/all/list/OrderAllListActivity")
public class OrderAllListActivity extends BaseActivity<OrderListPresenter, OrderListContract.View2> implements
		TabLayout.BaseOnTabSelectedListener, OnRefreshListener, OnLoadMoreListener, OrderListAdapter.OnOrderActionListener {
	/**
	 * Assigned in onCreate before initViews, and every other method reaches the views through it,
	 * so none of them may run before onCreate.
	 */
	private OrderAllListBinding mBinding;

	//数据源
	private List<OrderAppDto> mData;
	/**
	 * Holds the same list object as mData, so changes to mData only appear after a notify call.
	 */
	private OrderListAdapter mAdapter;
	//顶部Tabs
	private List<KeyValueAppDto<String, String>> mTabs = new ArrayList<>();


	/**
	 * The layout must be bound before initViews, because initViews uses mBinding and also starts
	 * the first load.
	 */
	@Override public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		mBinding = DataBindingUtil.setContentView(this, R.layout.activity_order_all_list);
		mBinding.titleBar.getBackView().setOnClickListener(this::onBackClick);
		initViews();
	}

    @Override
    public OrderListPresenter createPresenter() {
        return new OrderListPresenter();
    }

    @Override
    public OrderListContract.View2 getContract() {
        // These callbacks run when the presenter delivers results, and they write into mData and
        // mTabs, which the adapter and tab bar read.
        return new OrderListContract.View2() {
            @Override
            public void showOrders(boolean isRefresh, List<OrderAppDto> mOrders) {
                // A refresh replaces the list: with 20 rows shown and 10 returned, mData is
                // cleared first and ends with 10. Load-more keeps the 20 rows and ends with 30.
                if (isRefresh) {
                    // 下拉刷新 刷新
                    mBinding.refreshLayout.finishRefresh();
                    mData.clear();
                } else {
                    // 上啦刷新 关闭上啦刷新
                    mBinding.refreshLayout.finishLoadMore();
                }

                // A null or empty page adds nothing, so the empty view then depends only on
                // whether earlier rows are still held.
                if (mOrders != null && mOrders.size() > 0) {
                    mData.addAll(mOrders);
                }
                if (mData.size() > 0) {
                    // 有订单数据
                    mBinding.emptyView.setVisibility(View.GONE);
                } else {
                    // 暂无数据 空布局
                    mBinding.emptyView.setVisibility(View.VISIBLE);
                }
                // A full redraw is needed because a refresh may have removed rows as well as added
                // them.
                mAdapter.notifyDataSetChanged();
            }

            @Override
            public void showKeyValues(List<KeyValueAppDto<String, String>> keyValueAppDtos) {
                // A null or empty tab list leaves the current tabs in place rather than clearing
                // the bar.
                if (keyValueAppDtos != null && keyValueAppDtos.size() > 0) {
                    mTabs.clear();
                    mTabs.addAll(keyValueAppDtos);
                    refreshTabs();
                }
            }

            // Runs when a request ends and shows the network_error string on every call.
            @Override
            public void finished() {
                // 请求结束
                ToastUtil.show(getString(R.string.network_error));
                mBinding.refreshLayout.finishLoadMore();
                mBinding.refreshLayout.setEnableLoadMore(false);
            }

            @Override
            public void showOrderTag(String msg, int orderId, int rule, String money) {
                // The dialog's confirm button does nothing and the order keeps waiting. Its cancel
                // button sends the cancellation with orderId, rule and money passed through
                // unchanged.
                new ContactDialog(OrderAllListActivity.this).setTitle("温馨提示").setConfirmText("继续等待")
                        .setCancelText("取消行程").setMessage(msg).setListener(new ContactDialog.Listener() {
                    @Override
                    public void onCancel() {
                        if (presenter != null) {
                                presenter.getContract().evaluateOrder(orderId, rule, money);
                        }
                    }

                    @Override
                    public void onConfirm() {

                    }
                }).show();
            }

            @Override
            public void showConfirmResult(String msg) {

                // 签收结果
                ToastUtil.show("订单已签收");
                mBinding.refreshLayout.autoRefresh();
            }

            @Override
            public void showCancelResult(String msg) {
                // 取消结果
                ToastUtil.show("订单已取消");
                mBinding.refreshLayout.autoRefresh();
            }
        };
    }

    /**
     * 加载数据
     */
    private void loadOrders(boolean isRefresh) {
	    // Nothing is requested while there is no presenter. Tabs are requested only while none are
	    // held, so once tabs arrive, later refreshes fetch orders alone.
	    if (presenter != null) {
            if (mTabs.size() <= 0) {
                presenter.getContract().loadKeyValues();
            }
            // isRefresh is handed back in showOrders, where it decides whether mData is cleared
            // before the new page is added.
            presenter.getContract().loadOrders(isRefresh);
        }
	}

	/**
	 * 左侧导航栏按钮 返回
	 */
	private void onBackClick(View v) {
		finish();
	}


	private void initViews() {
		//设置点击事件
		mBinding.tabLayout.addOnTabSelectedListener(this);
		//设置智能刷新属性
        mBinding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        mBinding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        mBinding.refreshLayout.setOnRefreshListener(this);
        mBinding.refreshLayout.setOnLoadMoreListener(this);

        // Must exist before the loadOrders call at the end of this method. It is shared with the
        // adapter, so it is only cleared and refilled in place and never reassigned.
        mData = new ArrayList<>();
        //设置recyclerView相关属性
        mBinding.orderList.addItemDecoration(new SpaceItemDecoration(10, 10, 0, 10, 10));
        mAdapter = new OrderListAdapter(this, mData);
        mBinding.orderList.setAdapter(mAdapter);
        // Row buttons report to onOrderAction with the row position and an action code.
        mAdapter.setOnOrderActionListener(this);

        // 最开始加载
        loadOrders(true);

	}

	/**
	 * The position indexes mTabs, which refreshTabs built in the same order. The bound check skips
	 * any position past the end of mTabs. The key becomes both the "type" extra and the argument
	 * to OrderTabUtil.getTabs, and the value becomes the title.
	 */
	@Override public void onTabSelected(TabLayout.Tab tab) {
		int position = tab.getPosition();
		if (mTabs != null && position < mTabs.size()) {
			KeyValueAppDto<String, String> keyValue = mTabs.get(position);
			//跳转到不同的订单列表页面
			ARouter.getInstance().build("/user/order/list/OrderListActivity")
					.withSerializable("tabs", OrderTabUtil.getTabs(keyValue.getKey()))
					.withString("title", keyValue.getValue()).withString("type", keyValue.getKey()).navigation();
		}
	}

    @Override public void onTabUnselected(TabLayout.Tab tab) {

	}

    /**
     * Tabs only open another page here, so reselecting a tab opens that page again.
     */
    @Override public void onTabReselected(TabLayout.Tab tab) {
		onTabSelected(tab);
	}

	/**
	 * 刷新Tabs
	 */
	private void refreshTabs() {
		// Rebuilds every tab from mTabs and tags each view with its index. addTab is called with
		// false so that building the bar never selects a tab and never triggers onTabSelected
		// navigation.
		mBinding.tabLayout.removeAllTabs();
		for (int i = 0; i < mTabs.size(); i++) {
			KeyValueAppDto<String, String> keyValue = mTabs.get(i);
			TabLayout.Tab tab = mBinding.tabLayout.newTab();
			LinearLayout tabView = new OrderTabItemView(this).createView(keyValue.getValue());
			tabView.setTag(i);
			tab.setCustomView(tabView);
			mBinding.tabLayout.addTab(tab, false);
	}
	}

	/**
	 * Reached from the ReasonDialog callback when a STARRIDES order is cancelled, with the rule
	 * and money that dialog supplies.
	 */
	private void payOrder(int id, int rule, String money) {
        presenter.getContract().fetchOrderTag(id, rule, money);
    }

    // 刷新
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        mBinding.refreshLayout.setEnableLoadMore(true);
        // Always passes true, so the next showOrders call clears mData before adding results.
        loadOrders(true);
    }

    // 操作
    @Override
    public void onOrderAction(int position, int action) {
        // Actions are ignored when there is no presenter or the position is outside mData. Codes:
        // 1 shows the reason, 2 pays, 3 cancels, 4 confirms, 5 contacts customer service.
        if (presenter != null) {
            if (mData != null && position < mData.size()) {
                OrderAppDto item = mData.get(position);
                int id = item.getId();
                switch (action) {
                    case 1:
                        // 查看原因
                        String demoli = item.getFailMsg();
                        // An empty or null fail message is shown as "暂无".
                        if (TextUtils.isEmpty(demoli)) {
                            demoli = "暂无";
                        }
                        new MessageDialog(this).setMessage(demoli).show();
                        break;
                    case 2:
                        // 支付
                        String orderMoney = item.getMoney();
                        int rule;
                        // Maps the order type to the payment rule placed in PaymentEntity. For
                        // example, HOTEL gives 4 and RESTAURANT gives 1, and any unlisted type
                        // gives -1.
                        switch (item.getType()) {
                            case "ACTIVITY":
                                // 活动
                                rule = 0;
                                break;
                            case "HOTEL":
                                // 酒店
                                rule = 4;
                                break;
                            case "PRIVILEGE_SERVICE":
                                // 特权
                                rule = 2;
                                break;
                            case "GOODS":
                                // 商品
                                rule = 3;
                                break;
                            case "FLY_TICKET":
                                // 机票
                                rule = 5;
                                break;
                            case "STARRIDES":
                                // 星行
                                rule = 11;
                                // 金额
                                orderMoney = (item.getDifference() != null ? item.getDifference()
                                        : item.getEstimatePrice()).toString();
                                break;
                            case "RESTAURANT":
                                // 餐厅
                                rule = 1;
                                break;
                            default:
                                rule = -1;
                                break;
                        }
                        ARouter.getInstance().build("/base/payment/PaymentModeActivity").withParcelable("payment",
                                new PaymentEntity(rule,id, orderMoney)).navigation();
                        break;
                    case 3:
                        // 取消
                        if ("STARRIDES".equals(item.getType())) {
                            new ReasonDialog(this, (payRule, payMoney) -> payOrder(id, payRule, payMoney)).show();
                        } else {
                            presenter.getContract().cancelOrder(id);
                        }
                        break;
                    case 4:
                        presenter.getContract().deleteOrder(id);
                        break;
                        case 5:
                            CustomerServiceHelper.with(this).contact();
                            break;
                    default:
                        break;
                }
            }
        }
    }

    // 加载更多
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Passes false, so showOrders keeps the existing rows and appends the next page.
        loadOrders(false);
    }
}
