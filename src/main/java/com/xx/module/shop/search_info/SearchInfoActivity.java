/*
 * The goods found for a keyword ("key"), in pages: a new keyword or pull to refresh starts again at
 * page 1, loading more asks for the next page until the last one. A goods cell's button loads the
 * goods and opens the SKU dialog, whose choice goes to the cart.
 */
package com.xx.module.shop.search_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.event.CarEvent;
import com.xx.common.listener.ItemChildClickListener;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.SkuDialog;
import com.xx.hwt.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.route.paths.RoutePaths;
import app.shop.goods.GoodsListAdapter;
import goods.search.SearchContract;
import goods.search.SearchPresenter;

/**
 * 搜索结果
 */
@Route(path = RoutePaths.SEARCH_INFO)
public class SearchInfoActivity extends BaseActivity<SearchPresenter, SearchContract.SearchView>
        implements OnRefreshListener, OnLoadMoreListener, ItemChildClickListener {

    /**
     * The keyword used by every load. It is read again from the "key" extra in onCreate and then
     * replaced by the search box text on each search, so refresh and load more always query the
     * last keyword searched.
     */
    @Autowired
    public String key;

    /**
     * Filled in place by showGoods, which clears it or appends to it and then notifies the adapter
     * built over it, so the field is never reassigned.
     */
    private final List<GoodsAppDto> goods = new ArrayList<>();
    private GoodsListAdapter adapter;
    private SmartRefreshLayout refreshLayout;
    private EditText searchEdit;
    private TextView emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search_info);
        // The extra is read directly, so key is null when the intent carries no "key"; it is still
        // put in the box and passed unchanged to the first load.
        key = getIntent().getStringExtra("key");
        searchEdit = findViewById(R.id.search_edit);
        searchEdit.setText(key);
        emptyView = findViewById(R.id.empty_view);
        findViewById(R.id.search_back).setOnClickListener(v -> finish());
        // An empty or blank box only shows a toast. Otherwise the trimmed text becomes the keyword
        // and loadGoods(true, ...) starts a fresh result list.
        findViewById(R.id.search_button).setOnClickListener(v -> {
            String text = searchEdit.getText().toString().trim();
            if (TextUtils.isEmpty(text)) {
                ToastUtil.show(getString(R.string.search_empty));
                return;
            }
            key = text;
            // Load more is switched back on because finished() turns it off after the last page of
            // the previous keyword.
            refreshLayout.setEnableLoadMore(true);
            presenter.getContract().loadGoods(true, key);
        });
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setOnRefreshListener(this);
        refreshLayout.setOnLoadMoreListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GoodsListAdapter(this, goods);
        adapter.setItemClickListener(this);
        recyclerView.setAdapter(adapter);
        // The first load is a fresh one (true), so showGoods clears the list and ends a refresh
        // rather than a load-more.
        presenter.getContract().loadGoods(true, key);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout layout) {
        // As with a new search, load more is enabled again before reloading from the start.
        refreshLayout.setEnableLoadMore(true);
        presenter.getContract().loadGoods(true, key);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout layout) {
        // false asks for the following page; showGoods appends its rows to those already shown.
        presenter.getContract().loadGoods(false, key);
    }

    @Override
    public void onItemChildClick(View view, int position) {
        // Positions at or past the list size are ignored, so a click never indexes outside goods.
        if (position < goods.size()) {
            presenter.getContract().trackEvent("shop_search_goods", String.valueOf(goods.get(position).getId()));
            presenter.getContract().loadGoodsInfo(goods.get(position).getId());
        }
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public SearchContract.SearchView getContract() {
        return new SearchContract.SearchView() {
            @Override
            public void showGoodsInfo(GoodsInfoAppDto goodsInfo) {
                SkuDialog dialog = new SkuDialog(SearchInfoActivity.this, goodsInfo);
                // A SKU whose id is null is sent with the id -1, together with the goods id and
                // the SKU's count.
                dialog.setListener((goodsId, sku) -> presenter.getContract()
                        .loadGoodsCount(goodsId, sku.getId() == null ? -1 : sku.getId(), sku.getCount()));
                dialog.show();
            }

            @Override
            public void showGoodsCount(boolean isApi, String errMsg, int count) {
                // When isApi is true, a toast is shown and a CarEvent carrying the returned count
                // is posted on the default EventBus; otherwise only errMsg is shown as a toast.
                if (isApi) {
                    ToastUtil.show(getString(R.string.add_cart_success));
                    EventBus.getDefault().post(new CarEvent(count));
                } else {
                    ToastUtil.show(errMsg);
                }
            }

            @Override
            public void showGoods(boolean isApi, List<GoodsAppDto> list) {
                // A true isApi marks a fresh load, which ends the refresh and drops the old rows;
                // false ends load-more and keeps them, so the new page is appended.
                if (isApi) {
                    refreshLayout.finishRefresh();
                    goods.clear();
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (list != null) {
                    goods.addAll(list);
                }
                // The empty view follows the whole list, not the page just received. A later page
                // that comes back null or empty leaves the earlier rows shown and the empty view
                // hidden.
                emptyView.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            // Ends whichever spinner is running and disables load more, so no further page is
            // requested until a new search or a refresh turns it back on.
            @Override
            public void finished() {
                refreshLayout.finishRefresh();
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
            }
        };
    }
}
