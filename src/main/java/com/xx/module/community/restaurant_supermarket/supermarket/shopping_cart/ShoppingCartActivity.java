/*
 * The supermarket cart: its goods with their counts, which the user raises, lowers (to zero, which
 * removes the row) or deletes by sliding the row. Checked rows add up to the total at the bottom,
 * and settling hands their ids to the order screen.
 */
package com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.bean.GoodsAppBean;
import com.xx.common.bean.GoodsCarAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

import app.route.paths.RoutePaths;
import app.shoppingcart.cart.CartAdapter;
import app.shoppingcart.cart.CartContract;
import app.shoppingcart.cart.CartPresenter;

@Route(path = RoutePaths.SUPERMARKET_CART)
public class ShoppingCartActivity extends BaseActivity<CartPresenter, CartContract.CartView>
        implements CartAdapter.OnCartItemListener, View.OnClickListener {

    /**
     * The rows shown by the adapter. onCartLoaded replaces their content in place, and the checked
     * marks live on these items.
     */
    private final List<GoodsAppBean> goods = new ArrayList<>();
    private CartAdapter adapter;
    private TextView totalText;
    private View emptyView;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_shopping_cart);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.cart_title);
        titleBar.getBackView().setOnClickListener(this);
        totalText = findViewById(R.id.total_text);
        emptyView = findViewById(R.id.empty_view);
        findViewById(R.id.settle_button).setOnClickListener(this);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CartAdapter(this, this);
        adapter.setData(goods);
        recyclerView.setAdapter(adapter);
        // Shows 0.00 before the first load, because goods is still empty.
        showTotal();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloads on every return, for example after placing an order, so the rows and counts
        // match the server.
        presenter.getContract().loadCart();
    }

    @Override
    public CartPresenter createPresenter() {
        return new CartPresenter();
    }

    /** The sum of price times count over the checked rows. */
    private void showTotal() {
        BigDecimal total = BigDecimal.ZERO;
        for (GoodsAppBean item : goods) {
            // Checked rows with an empty price add nothing. Example: checked rows "12.50" x 3 and
            // "0.99" x 2 give 37.50 + 1.98 = 39.48.
            if (item.getChecked() && !TextUtils.isEmpty(item.getPrice())) {
                total = total.add(new BigDecimal(item.getPrice()).multiply(BigDecimal.valueOf(item.getCount())));
            }
        }
        // Rounds half up to two places only for display: "0.125" x 1 shows as 0.13, and no checked
        // rows show as 0.00.
        totalText.setText(getString(R.string.cart_total, total.setScale(2, BigDecimal.ROUND_HALF_UP).toPlainString()));
    }

    @Override
    public CartContract.CartView getContract() {
        return new CartContract.CartView() {
            @Override
            public void onDeleteSuccess(String result) {
                // Each change is followed by a full reload rather than by patching the list.
                presenter.getContract().loadCart();
            }

            @Override
            public void onUpdateCountSuccess(int count) {
                presenter.getContract().loadCart();
            }

            @Override
            public void onCartLoaded(GoodsCarAppDto cart) {
                // checked marks are kept by id across reloads
                List<Integer> checked = new ArrayList<>();
                // The ids are collected before the clear below, which drops the old items that
                // carry the marks.
                for (GoodsAppBean item : goods) {
                    if (item.getChecked()) checked.add(item.getId());
                }
                goods.clear();
                if (cart != null && cart.getList() != null) {
                    for (GoodsAppBean item : cart.getList()) {
                        // A row checked before stays checked and new rows start unchecked.
                        // Example: with 3 and 7 checked and a reload returning 3 and 5, only 3 is
                        // checked.
                        item.setChecked(checked.contains(item.getId()));
                        goods.add(item);
                    }
                }
                emptyView.setVisibility(goods.isEmpty() ? View.VISIBLE : View.GONE);
                adapter.notifyDataSetChanged();
                showTotal();
            }
        };
    }

    @Override
    public void onCheckedChanged(List<GoodsAppBean> list, int position) {
        // Only the total is recomputed, from the items' current checked marks.
        showTotal();
    }

    @Override
    public void onIncrease(GoodsAppBean item, int position) {
        // The new count goes to the server; the row changes only when onUpdateCountSuccess reloads
        // the cart.
        presenter.getContract().updateCount(item.getId(), item.getCount() + 1);
    }

    @Override
    public void onDecrease(GoodsAppBean item, int position) {
        // At a count of 1, a decrease deletes the goods instead of setting the count to 0.
        if (item.getCount() > 1) {
            presenter.getContract().updateCount(item.getId(), item.getCount() - 1);
        } else {
            presenter.getContract().deleteGoods(String.valueOf(item.getId()));
        }
    }

    @Override
    public void onDelete(GoodsAppBean item, int position) {
        presenter.getContract().deleteGoods(String.valueOf(item.getId()));
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.settle_button) {
            StringBuilder ids = new StringBuilder();
            for (GoodsAppBean item : goods) {
                if (item.getChecked()) {
                    // Joins the checked ids with commas and no leading comma: checked 3 and 7 give
                    // "3,7".
                    ids.append(ids.length() == 0 ? "" : ",").append(item.getId());
                }
            }
            // With nothing checked, settling only shows a hint.
            if (ids.length() == 0) {
                ToastUtil.show(getString(R.string.cart_none_checked));
                return;
            }
            ARouter.getInstance().build(RoutePaths.SUPERMARKET_ORDER_SAVE).withString("ids", ids.toString()).navigation();
        }
    }
}
