/*
 * Hosts a two-column goods grid with pull-to-refresh and load-more, fetching pages for the id pair
 * stored in its arguments by newInstance. Refresh and reload ask for a reset load, and load-more
 * asks for the next page. The presenter answers through the GoodsView built in getContract, which
 * clears or appends to the shared goods list and then notifies the adapter. A detail tap fetches
 * that item's info and shows it in a reused SkuDialog. The dialog's count callback adds the chosen
 * SKU to the cart, and a successful add is posted on the EventBus as a CarEvent carrying the new
 * total.
 */
package app.shop.goods;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.event.CarEvent;

import org.greenrobot.eventbus.EventBus;

import com.xx.common.listener.ItemChildClickListener;
import com.xx.common.listener.SkuCountListener;
import com.xx.common.base.BaseFragment2;
import com.xx.common.widget.SkuDialog;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.mall.module.shop.databinding.GoodsListBinding;

import java.util.ArrayList;
import java.util.List;

public class GoodsListFragment extends BaseFragment2<GoodsPresenter, GoodsContract.GoodsView>
    implements OnLoadMoreListener, OnRefreshListener, ItemChildClickListener, SkuCountListener {
    /**
     * The same instance is given to the adapter, so changing this list and then calling
     * notifyDataSetChanged is how the grid updates.
     */
    private List<GoodsAppDto> goods;
    private GoodsListAdapter adapter;

    /**
     * Read once from the arguments in initView and sent unchanged with every page request.
     */
    private long firstId;
    private long secondId;
    /**
     * Created on the first info result and reused for every later one.
     */
    private SkuDialog skuDialog;

    private GoodsListBinding binding;
    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        // Assigns the field while returning, so binding is set before initView uses it.
        return binding = GoodsListBinding.inflate(inflater, parent, false);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));

        // The arguments must be present, as newInstance guarantees; a missing key reads as 0.
        firstId = getArguments().getLong("id1");
        secondId = getArguments().getLong("id2");

        // The list is built before the adapter so the two share one instance.
        goods = new ArrayList<>();
        adapter = new GoodsListAdapter(getContext(), goods);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(this);
    }

    public static GoodsListFragment newInstance(long firstId, long secondId) {
        GoodsListFragment f = new GoodsListFragment();
        Bundle b = new Bundle();
        b.putLong("id1", firstId);
        b.putLong("id2", secondId);
        f.setArguments(b);
        return f;
    }

    /**
     * The index is the adapter's current position; the bounds check stops a stale index from
     * reading past the list.
     */
    @Override
    public void onItemChildClick(View view, int i) {
        //点击了商品条目的详细按钮
        if (i < goods.size() && presenter != null) {
            presenter.getContract().loadGoodsInfo(goods.get(i).getId());
        }
    }

    //下拉刷新的处理
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshlayout) {
        refreshlayout.setEnableLoadMore(true);
        loadData(true);
    }

    //上拉加载更多相关处理
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshlayout) {
        loadData(false);
    }

    @Override
    public void loadData() {
        loadData(true);
    }

    /**
     * Every load goes through the presenter with the same id pair; only the reset flag decides
     * whether paging restarts.
     */
    private void loadData(boolean reset) {
        if (presenter != null) {
            presenter.getContract().loadGoods(reset, firstId, secondId);
        }
    }

    @Override
    public GoodsPresenter createPresenter() {
        return new GoodsPresenter();
    }

    @Override
    public GoodsContract.GoodsView getContract() {
        // A new stateless view object is returned on each call, and the presenter calls this for
        // every result. All state therefore lives in the fragment's fields.
        return new GoodsContract.GoodsView() {
            @Override
            public void showGoodsInfo(GoodsInfoAppDto goods) {
                // The first result creates the dialog with this fragment as its count callback.
                // Later results replace the dialog's content through update before it is shown
                // again.
                if (skuDialog == null) {
                    skuDialog = new SkuDialog(getContext(), goods);
                    skuDialog.setListener(GoodsListFragment.this);
                } else {
                    skuDialog.update(goods);
                }

                skuDialog.show();
            }

            @Override
            public void onAddToCartResult(boolean result, String message, int totalCount) {
                // On success the server's cart total is posted as a CarEvent for subscribers; on
                // failure the server's message is shown instead.
                if (result) {
                    ToastUtil.show(getString(R.string.add_cart_success));
                    EventBus.getDefault().post(new CarEvent(totalCount));
                } else {
                    ToastUtil.show(message);
                }
            }

            @Override
            public void showGoods(boolean reset, List<GoodsAppDto> articles) {
                // A reset clears the old items first, so a refresh replaces the list; otherwise
                // the page is appended. A null or empty page adds nothing, but the adapter is
                // still notified.
                if (reset) {
                    binding.refreshLayout.finishRefresh();
                    goods.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }

                if (articles != null && articles.size() > 0) {
                    goods.addAll(articles);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // The presenter calls this when a load is requested past the last known page.
                ToastUtil.show(getString(R.string.request_failed));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public void onSkuCountChanged(int goodsId, GoodsSKUAppDto sku) {
        if (presenter != null) {
            presenter.getContract().addToCart(goodsId, sku.getId(), sku.getCount());
        }
    }
}
