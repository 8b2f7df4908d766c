/*
 * Shows a room's property, water or electricity bills in a refreshable list and opens the payment
 * screen for a chosen bill. onCreate injects the route extras into payType and room, then initView
 * sets the title and room label and builds a fresh adapter over propertyList. Loads go through
 * loadBills, called by onRefresh to reload from scratch and by onLoadMore for the next page. The presenter
 * answers through the anonymous view from getContract, which changes propertyList in place and
 * notifies the adapter. A successful PaymentEvent repeats the refreshLayout.autoRefresh call that ends
 * initView.
 */
package com.xx.module.community.standard.pay.property;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.bean.PropertyDto;
import com.xx.common.bean.Room;
import com.xx.common.entity.PaymentEntity;
import com.xx.common.event.PaymentEvent;

import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.net.ParamsBuilder;
import com.xx.common.base.BaseActivity;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.main.module.community.databinding.PropertyBinding;
import app.community.pay.property.BillListAdapter;
import app.community.pay.property.PropertyContract;
import app.community.pay.property.PropertyPresenter;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

@Route(path = "/community/standard/pay/property/PropertyActivity")
public class PropertyActivity extends BaseActivity<PropertyPresenter, PropertyContract.PropertyListView>
        implements OnRefreshListener, OnLoadMoreListener, BillListAdapter.PayClickListener, View.OnClickListener {

    @Autowired(name = "type")
    public int payType; // 1：物业 2：水费 3：电费
    @Autowired(name = "room")
    public Room room;

    private PropertyBinding binding;
    private BillListAdapter adapter;
    /**
     * Backing list shared with the adapter; the view callbacks change it in place and then notify
     * the adapter, so it must stay the instance the adapter was built with.
     */
    private List<PropertyDto> propertyList;

    /**
     * payType 1 asks loadNextPage and also sends a tracking event; 2 and 3 ask loadPage with
     * the type strings WATER and ELECTRICITY_BILL. Nothing is requested when presenter or room is
     * null or payType is any other value. isRefresh is passed through so the reply can tell a
     * reload from a page append.
     */
    private void loadBills(boolean isRefresh){
        if (presenter != null && room != null) {
            if (payType == 1) {
                presenter.getContract().loadNextPage(room.getId(), isRefresh);
                presenter.getContract().trackEvent("community_pay_estate_click", new ParamsBuilder().build("community_pay_estate_page"));
            } else if (payType == 2){
                presenter.getContract().loadPage(room.getId(), "WATER", isRefresh);
            } else if (payType == 3){
                presenter.getContract().loadPage(room.getId(), "ELECTRICITY_BILL", isRefresh);
            }
        } else if (isRefresh) {
            binding.refreshLayout.finishRefresh();
        } else {
            binding.refreshLayout.finishLoadMore();
        }
    }

    /**
     * Runs from onCreate and again after a new room arrives in onActivityResult; each run replaces
     * propertyList and adapter, so earlier rows are dropped.
     */
    private void initView() {
        if (payType == 1) {
            binding.toolbar.setTitle("物业管理费");
        } else if (payType == 2){
            binding.toolbar.setTitle("水费");
        } else if (payType == 3){
            binding.toolbar.setTitle("电费");
        }

        // A null room or an empty community name only shows a toast; setup still continues, and
        // loadBills requests nothing while room is null.
        if (room != null) {
            if (room.getCommunityName() != null && room.getCommunityName().length() > 0) {
                binding.infoBar.communityNameView.setText(room.getCommunityName() + room.getRoomName());
            } else {
                ToastUtil.show("您还没有绑定房屋");
            }
        } else {
            ToastUtil.show("您还没有绑定房屋");
        }
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.infoBar.hiddenView.setVisibility(View.GONE);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10,10, 0, 10, 5));
        propertyList = new ArrayList<>();
        adapter = new BillListAdapter(this, propertyList);
        // The adapter gets payType as its mode and this activity as its PayClickListener, so row
        // pay taps reach onPayClicked.
        adapter.setMode(payType);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
        binding.refreshLayout.autoRefresh();
    }

    @Override
    public PropertyContract.PropertyListView getContract() {
        return new PropertyContract.PropertyListView() {

            @Override
            public void showList(boolean isRefresh, List<PropertyDto> property) {
                // A reload calls finishRefresh and clears the list first; a page load calls finishLoadMore and
                // keeps the rows, so new items are appended. The empty view shows only if the list is still
                // empty after adding.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    propertyList.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (property != null && property.size() > 0) {
                    propertyList.addAll(property);
                }
                if (propertyList.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void appendList(boolean isRefresh, List<PropertyDto> property) {
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    propertyList.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (property != null && property.size() > 0) {
                    propertyList.addAll(property);
                }
                if (propertyList.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void showCount(Integer count, String amount) {
                ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                        .withParcelable("payment", new PaymentEntity(-1, count, amount))
                        .navigation();
            }

            @Override
            public void finished() {
                ToastUtil.show(getString(R.string.message_no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public PropertyPresenter createPresenter() {
        return new PropertyPresenter();
    }

    @Override
    public boolean isLightStatusBar() {
        return true;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else {
            v.getId();
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        loadBills(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadBills(false);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Handled only for request code 100 and result code 100 with data: the room in extra "key"
        // replaces the current one and initView rebuilds the screen for it.
        if (requestCode == 100 && resultCode == 100&& data != null) {
            room = data.getParcelableExtra("key");
            initView();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = PropertyBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this);
        EventBus.getDefault().register(this);
        ARouter.getInstance().inject(this);
        initView();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void onPayClicked(int position) {
        // Positions at or past the end of the list are ignored; otherwise the bill at that
        // position is paid using its order id and money.
        if (propertyList != null && position < propertyList.size()) {
            ARouter.getInstance().build("/base/payment/PaymentModeActivity")
                    .withParcelable("payment", new PaymentEntity(-1, propertyList.get(position).getOrderId()
                            , propertyList.get(position).getMoney()))
                    .navigation();
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PaymentEvent event) {
        if (event != null && event.isSuccess()) {
            binding.refreshLayout.autoRefresh();
        }
    }
}
