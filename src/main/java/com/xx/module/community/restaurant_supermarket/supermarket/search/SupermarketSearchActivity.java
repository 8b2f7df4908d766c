/*
 * Searches the supermarket's goods by name: the results come paged, each with a button that puts
 * the goods in the cart, and the bar at the bottom shows the cart's piece count.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.search;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.xx.common.base.BaseActivity;
import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.bean.KeyValueDto;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;
import com.xx.module.community.restaurant_supermarket.supermarket.SupermarketGoodsAdapter;

import java.util.ArrayList;
import java.util.List;

import app.route.paths.RoutePaths;
import community.supermarket.search.SupermarketSearchContract;
import community.supermarket.search.SupermarketSearchPresenter;

@Route(path = RoutePaths.SUPERMARKET_SEARCH)
public class SupermarketSearchActivity extends BaseActivity<SupermarketSearchPresenter, SupermarketSearchContract.SupermarketSearchCallback>
        implements View.OnClickListener {

    /**
     * The list shared with the adapter. showGoods changes it in place and then notifies, so the
     * adapter must keep this same instance.
     */
    private final List<GoodsAppBean> goods = new ArrayList<>();
    /**
     * The lambda reads presenter when a row's cart button is tapped, not when the field is
     * initialised. The new piece count comes back through showCartCount.
     */
    private final SupermarketGoodsAdapter adapter = new SupermarketGoodsAdapter(goods, id -> presenter.getContract().updateCart(id));
    private SmartRefreshLayout refreshLayout;
    private EditText searchInput;
    private TextView cartCountText;
    private View emptyView;
    /**
     * The last submitted search term, reused by load more so that later pages belong to the same
     * search.
     */
    private String keywords;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supermarket_search);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.supermarket_search);
        titleBar.getBackView().setOnClickListener(this);
        searchInput = findViewById(R.id.search_input);
        findViewById(R.id.search_button).setOnClickListener(this);
        cartCountText = findViewById(R.id.cart_count_text);
        emptyView = findViewById(R.id.empty_view);
        refreshLayout = findViewById(R.id.refresh_layout);
        // There is no pull to refresh: a search starts only from the search button, which asks for
        // a refreshed first page.
        refreshLayout.setEnableRefresh(false);
        refreshLayout.setRefreshFooter(new ClassicsFooter(this));
        // Passes refresh as false, so showGoods appends the page and stops the footer instead of
        // clearing the list.
        refreshLayout.setOnLoadMoreListener(layout -> presenter.getContract().loadGoods(keywords, 0, false));
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // Fills the bottom bar's count before any search; the cart arrives through showCart.
        presenter.getContract().loadCart();
    }

    @Override
    public SupermarketSearchPresenter createPresenter() {
        return new SupermarketSearchPresenter();
    }

    private void showCartPieces(int count) {
        cartCountText.setText(getString(R.string.supermarket_cart_count, count));
    }

    @Override
    public SupermarketSearchContract.SupermarketSearchCallback getContract() {
        return new SupermarketSearchContract.SupermarketSearchCallback() {
            @Override
            public void showBanners(List<BannerAppDto> banners) {
            }

            @Override
            public void showCount(int count) {
                showCartPieces(count);
            }

            @Override
            public void showCart(GoodsCarAppDto cart) {
                // Shows the number of pieces that SupermarketGoodsAdapter.pieces derives from the
                // whole cart.
                showCartPieces(SupermarketGoodsAdapter.pieces(cart));
            }

            // the cart's piece count after a goods was put in it
            @Override
            public void showCartCount(Integer count) {
                // A null count shows as 0.
                showCartPieces(count == null ? 0 : count);
            }

            @Override
            public void showCategories(List<KeyValueDto> categories) {
            }

            @Override
            public void showGoods(List<GoodsAppBean> list, boolean refresh) {
                // A new search clears earlier results; an appended page only ends the footer's
                // loading state.
                if (refresh) {
                    goods.clear();
                } else {
                    refreshLayout.finishLoadMore();
                }
                // A null page adds nothing, and the empty view depends only on the whole list.
                if (list != null) {
                    goods.addAll(list);
                }
                emptyView.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // Called when there are no more pages. Load more stays off until the next search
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
        } else if (v.getId() == R.id.search_button) {
            // Trimmed, so a term made only of spaces counts as empty and just shows the hint.
            keywords = searchInput.getText().toString().trim();
            if (keywords.isEmpty()) {
                ToastUtil.show(getString(R.string.supermarket_search_hint));
                return;
            }
            // Turns load more back on in case finished switched it off during an earlier search.
            refreshLayout.setEnableLoadMore(true);
            presenter.getContract().loadGoods(keywords, 0, true);
        }
    }
}
