/*
 * The community supermarket: its goods by category (all first), paged, each with a button that puts
 * it in the cart; the bar at the bottom shows how many pieces the cart holds and opens it. The box at
 * the top opens the search.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.home_supermarket;

import android.graphics.Color;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.base.BaseActivity;
import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;
import com.xx.module.community.restaurant_supermarket.supermarket.SupermarketGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

import app.route.paths.RoutePaths;
import app.supermarket.goods.SupermarketContract;
import app.supermarket.goods.SupermarketPresenter;

/**
 * The supermarket's goods list, split by category and paged with pull to refresh and load more.
 * onCreate loads the categories and the first page, and onResume reloads the cart. The goods list
 * is shared with the adapter: showGoods replaces it on refresh and appends to it on load more, and
 * finished turns load more off until the next refresh or category change. Category tabs are
 * rebuilt from the key values with "all" (0) first. The cart label is set by three callbacks:
 * showCount, showCategoryCount after an add, and showCart through the adapter's pieces.
 */
@Route(path = RoutePaths.SUPERMARKET)
public class SupermarketActivity extends BaseActivity<SupermarketPresenter, SupermarketContract.View2> implements View.OnClickListener {

    private final List<GoodsAppBean> goods = new ArrayList<>();
    /**
     * The lambda reads presenter only when an add button is tapped; the result arrives in
     * showCategoryCount.
     */
    private final SupermarketGoodsAdapter adapter = new SupermarketGoodsAdapter(goods, id -> presenter.getContract().loadCategoryCount(id));
    private SmartRefreshLayout refreshLayout;
    private LinearLayout categoryBar;
    private TextView cartCountText;
    /** The category shown: 0 for all goods. */
    private int type = 0;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supermarket);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.supermarket_title);
        titleBar.getBackView().setOnClickListener(this);
        findViewById(R.id.search_view).setOnClickListener(this);
        findViewById(R.id.cart_button).setOnClickListener(this);
        categoryBar = findViewById(R.id.category_bar);
        cartCountText = findViewById(R.id.cart_count_text);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        refreshLayout.setOnRefreshListener(layout -> {
            // Turned back on because finished disables it when the last page arrives.
            refreshLayout.setEnableLoadMore(true);
            presenter.getContract().loadGoods(null, type, true);
        });
        // Load more passes false, so showGoods appends the page instead of replacing the list.
        refreshLayout.setOnLoadMoreListener(layout -> presenter.getContract().loadGoods(null, type, false));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        presenter.getContract().loadKeyValues();
        presenter.getContract().loadGoods(null, type, true);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume so the label catches up after coming back from another page.
        presenter.getContract().loadCart();
    }

    @Override
    public SupermarketPresenter createPresenter() {
        return new SupermarketPresenter();
    }

    private void showCartCount(int count) {
        cartCountText.setText(getString(R.string.supermarket_cart_count, count));
    }

    private void addCategory(String name, int id) {
        TextView tab = new TextView(this);
        tab.setText(name);
        tab.setGravity(Gravity.CENTER);
        // 12 dp in pixels: at density 3 the tab gets 36 px at the sides and 18 px at top and
        // bottom.
        int padding = Math.round(12 * getResources().getDisplayMetrics().density);
        tab.setPadding(padding, padding / 2, padding, padding / 2);
        // When tabs are rebuilt, the one matching the current type stays highlighted.
        tab.setTextColor(id == type ? getResources().getColor(R.color.text_accent) : Color.DKGRAY);
        tab.setOnClickListener(v -> {
            type = id;
            // Every child is a TextView because only addCategory adds to this bar, so the cast
            // holds.
            for (int i = 0; i < categoryBar.getChildCount(); i++) {
                ((TextView) categoryBar.getChildAt(i)).setTextColor(categoryBar.getChildAt(i) == v ? getResources().getColor(R.color.text_accent) : Color.DKGRAY);
            }
            refreshLayout.setEnableLoadMore(true);
            presenter.getContract().loadGoods(null, type, true);
        });
        categoryBar.addView(tab);
    }

    @Override
    public SupermarketContract.View2 getContract() {
        return new SupermarketContract.View2() {
            @Override
            public void showCount(int count) {
                showCartCount(count);
            }

            // the cart's piece count after a goods was put in it
            @Override
            public void showCategoryCount(Integer count) {
                // A null count shows as 0.
                showCartCount(count == null ? 0 : count);
            }

            @Override
            public void showBanners(List<BannerAppDto> banners) {
            }

            @Override
            public void showCart(GoodsCarAppDto cart) {
                showCartCount(SupermarketGoodsAdapter.pieces(cart));
            }

            @Override
            public void showGoods(List<GoodsAppBean> list, boolean refreshing) {
                // A refresh ends its animation and clears the list before adding; load more ends
                // its own animation and keeps the list.
                if (refreshing) {
                    refreshLayout.finishRefresh();
                    goods.clear();
                } else {
                    refreshLayout.finishLoadMore();
                }
                if (list != null) {
                    goods.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void showKeyValues(List<KeyValueDto> keyValues) {
                // Cleared so a repeated load does not duplicate tabs; "all" always comes first
                // with id 0.
                categoryBar.removeAllViews();
                addCategory(getString(R.string.supermarket_all), 0);
                if (keyValues != null) {
                    for (KeyValueDto kv : keyValues) {
                        addCategory(kv.getKey(), kv.getId());
                    }
                }
            }

            @Override
            public void finished() {
                // Ends the load-more animation and stops further paging until a refresh or tab tap
                // turns it back on.
                refreshLayout.finishLoadMore();
                refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.search_view) {
            ARouter.getInstance().build(RoutePaths.SUPERMARKET_SEARCH).navigation();
        } else if (v.getId() == R.id.cart_button) {
            ARouter.getInstance().build(RoutePaths.SUPERMARKET_CART).navigation();
        }
    }
}
