/*
 * Lists hotels for a stay fixed when the page is created, with a keyword search plus paged
 * pull-to-refresh and load-more. Every trigger goes through load, which reads the current keyword
 * and asks the presenter for a first or next page. The presenter answers through the callback,
 * which ends both loading indicators and hands the rows to the adapter. Tapping a row opens the
 * hotel info page with that hotel's id.
 */
package com.xx.module.user_privilege.hotel_list;

import android.os.Bundle;
import android.widget.EditText;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.HotelAppDto;
import com.xx.common.entity.HotelEntity;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.user_privilege.R;
import app.adapter.RowAdapter;

import java.util.List;

import app.hotel.list.ListContract;
import app.hotel.list.ListPresenter;
import app.route.paths.RoutePaths;

/** Hotels, searched by name, for the default stay (today to tomorrow); a tap opens the hotel. */
@Route(path = RoutePaths.HOTEL_LIST)
public class HotelListActivity extends BaseActivity<ListPresenter, ListContract.ListCallback> {
    /**
     * Built once per page, so every page of every search uses the same begin and end times.
     */
    private final HotelEntity stay = new HotelEntity();
    private SmartRefreshLayout refreshLayout;
    private EditText keyword;
    private RowAdapter<HotelAppDto> adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_plain_list);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("酒店");
        toolbar.getBackView().setOnClickListener(v -> finish());
        keyword = findViewById(R.id.et_keyword);
        findViewById(R.id.tv_search).setOnClickListener(v -> load(true));
        // Each row shows the name, then on a new line the address and price. For example, name A,
        // address B and price 300 give "A" on one line and "B  ¥300" on the next.
        adapter = new RowAdapter<>(hotel -> hotel.getName() + "\n" + hotel.getAddress() + "  ¥" + hotel.getPrice(),
                (position, hotel) -> ARouter.getInstance().build(RoutePaths.HOTEL_INFO).withInt("id", hotel.getId()).navigation(this));
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new LinearLayoutManager(this));
        list.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(layout -> load(true));
        refreshLayout.setOnLoadMoreListener(layout -> load(false));
        // The initial load, run while the keyword box is still empty.
        load(true);
    }

    private void load(boolean refresh) {
        // The keyword is trimmed, so "  inn " searches for "inn" and blank text searches with an
        // empty string. The third argument is always null here.
        presenter.getContract().loadList(refresh, keyword.getText().toString().trim(), null,
                stay.getBeginDate().getTime(), stay.getEndDate().getTime());
    }

    @Override
    public ListPresenter createPresenter() {
        return new ListPresenter();
    }

    @Override
    public ListContract.ListCallback getContract() {
        return new ListContract.ListCallback() {
            @Override
            public void onListLoaded(boolean refreshed, List<HotelAppDto> items) {
                // Both indicators are ended, whichever action asked for this page.
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                adapter.setItems(refreshed, items);
            }

            @Override
            public void finished() {
                // Ends load-more without touching the list already shown.
                refreshLayout.finishLoadMore();
                ToastUtil.show("没有更多了");
            }
        };
    }
}
