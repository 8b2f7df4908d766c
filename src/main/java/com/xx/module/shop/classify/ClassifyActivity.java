/*
 * One shop category: its banners, a tab strip of "all" and its child categories, and the paged
 * goods of the chosen tab. Opened with the category ("base") or only its id ("id"), plus the banner
 * type. A goods cell's button loads the goods and opens the SKU dialog, whose choice goes to the
 * cart; the toolbar shows the cart count and opens the cart.
 */
package com.xx.module.shop.classify;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.event.CarEvent;
import com.xx.common.listener.ItemChildClickListener;
import com.xx.common.util.RouteHelper;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.SkuDialog;
import com.xx.hwt.R;

import org.greenrobot.eventbus.EventBus;

import java.util.ArrayList;
import java.util.List;

import app.adapter.ImageBannerAdapter;
import app.route.paths.RoutePaths;
import app.shop.classify.databinding.ClassifyActivityBinding;
import app.shop.classify.presenter.ClassifyContract;
import app.shop.classify.presenter.ClassifyPresenter;
import app.shop.goods.GoodsListAdapter;

/**
 * 商品分类
 */
@Route(path = RoutePaths.CLASSIFY)
public class ClassifyActivity extends BaseActivity<ClassifyPresenter, ClassifyContract.ViewUpdates>
        implements OnRefreshListener, OnLoadMoreListener, ItemChildClickListener, TabLayout.OnTabSelectedListener {

    /**
     * onCreate reads these three fields from the extras itself.
     */
    @Autowired
    public GoodsCategoryAppDto base;
    @Autowired
    public int id;
    @Autowired
    public String bannerType;

    private ClassifyActivityBinding binding;
    /**
     * The banner adapter and the banner click handler both read this list, and showBanners refills
     * it in place.
     */
    private final List<BannerAppDto> banners = new ArrayList<>();
    /**
     * Holds the goods the grid shows. A first page replaces the list and later pages are appended.
     */
    private final List<GoodsAppDto> goods = new ArrayList<>();
    private GoodsListAdapter adapter;
    /** The child category of the selected tab; -1 for the first tab, all of the category. */
    private Long childId = -1L;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ClassifyActivityBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        // id comes from its own extra, falling back to base's id and then to 0. A base with id 12
        // and no id extra gives 12; neither gives 0.
        base = getIntent().getParcelableExtra("base");
        id = getIntent().getIntExtra("id", base == null ? 0 : base.getId());
        // A null or empty bannerType is sent as SHOP when the banners are loaded.
        bannerType = getIntent().getStringExtra("bannerType");
        binding.toolbar.getBackView().setOnClickListener(v -> finish());
        binding.toolbar.setEditVisible(true);
        // Shows 0 until loadCount, called in onResume, answers through showCount.
        binding.toolbar.setEditText(getString(R.string.goods_cart_format, 0));
        binding.toolbar.getEditView().setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.SHOPPING_CAR).navigation(this));
        // A banner click hands the entry at that position of banners to RouteHelper.
        binding.banner.setAdapter(new ImageBannerAdapter(banners))
                .addBannerLifecycleObserver(this)
                .setOnBannerListener((data, position) -> RouteHelper.open(this, 2, banners.get(position)));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        // Goods are laid out two to a row.
        binding.recyclerView.setLayoutManager(new GridLayoutManager(this, 2));
        adapter = new GoodsListAdapter(this, goods);
        adapter.setItemClickListener(this);
        binding.recyclerView.setAdapter(adapter);
        // This listener must be registered before showCategory adds tabs. Adding the first tab to
        // an empty TabLayout selects it, and that selection is what triggers the first goods load.
        binding.tabLayout.addOnTabSelectedListener(this);
        // Banners are requested with id whether or not a category was passed in.
        presenter.getContract().loadBanners(id, TextUtils.isEmpty(bannerType) ? "SHOP" : bannerType);
        // With a category in hand the tabs are built at once. With only an id, the category is
        // fetched and returns through the contract's showCategory.
        if (base != null) {
            showCategory(base);
        } else {
            presenter.getContract().loadCategory(id);
        }
    }

    @Override
    protected void onResume() {
        // Reloads the cart count on every resume, so the count is current after coming back from
        // the cart.
        super.onResume();
        presenter.getContract().loadCount();
    }

    /** Title and tabs of the category; selecting the first tab loads the first goods page. */
    private void showCategory(GoodsCategoryAppDto category) {
        // Keeps base in step when the category arrived by id.
        base = category;
        binding.toolbar.setTitle(category.getName());
        // Clearing first lets a later call rebuild the strip without duplicate tabs.
        binding.tabLayout.removeAllTabs();
        binding.tabLayout.addTab(binding.tabLayout.newTab().setText(R.string.classify_all));
        if (category.getChilds() != null) {
            for (GoodsCategoryAppDto child : category.getChilds()) {
                // The child itself is the tag that onTabSelected reads. The all tab has no tag.
                binding.tabLayout.addTab(binding.tabLayout.newTab().setText(child.getName()).setTag(child));
            }
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        // A null tag means the all tab and child id -1, which the event name records as 0. For
        // category 5 that gives shop_list_5_0, and child 23 gives shop_list_5_23.
        GoodsCategoryAppDto child = (GoodsCategoryAppDto) tab.getTag();
        childId = child == null ? -1L : (long) child.getId();
        presenter.getContract().trackEvent("shop_list_" + id + "_" + (childId == -1 ? 0 : childId), null);
        // A new tab starts paging over, so load-more that finished() turned off is enabled again.
        binding.refreshLayout.setEnableLoadMore(true);
        presenter.getContract().loadGoods(true, id, childId);
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Re-enables load-more before asking for the first page of the current tab again.
        binding.refreshLayout.setEnableLoadMore(true);
        presenter.getContract().loadGoods(true, id, childId);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        presenter.getContract().loadGoods(false, id, childId);
    }

    @Override
    public void onItemChildClick(View view, int position) {
        // Ignores a position beyond the current goods. The detail comes back through
        // showGoodsInfo.
        if (position < goods.size()) {
            presenter.getContract().loadGoodsInfo(goods.get(position).getId());
        }
    }

    @Override
    public ClassifyPresenter createPresenter() {
        return new ClassifyPresenter();
    }

    @Override
    public ClassifyContract.ViewUpdates getContract() {
        return new ClassifyContract.ViewUpdates() {
            @Override
            public void showGoodsInfo(GoodsInfoAppDto detail) {
                SkuDialog dialog = new SkuDialog(ClassifyActivity.this, detail);
                // A SKU without an id is sent as -1, together with the count returned by
                // sku.getCount().
                dialog.setListener((goodsId, sku) -> presenter.getContract()
                        .loadGoodsCount(goodsId, sku.getId() == null ? -1 : sku.getId(), sku.getCount()));
                dialog.show();
            }

            @Override
            public void showGoodsCount(boolean flag, String msg, int count) {
                // On success, both the toolbar and every EventBus subscriber to CarEvent get the
                // new count. On failure, msg is shown as it is.
                if (flag) {
                    ToastUtil.show(getString(R.string.add_cart_success));
                    showCount(count);
                    EventBus.getDefault().post(new CarEvent(count));
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void showBanners(List<BannerAppDto> tops) {
                banners.clear();
                banners.addAll(tops);
                // The banner is hidden while there are no entries.
                binding.banner.setVisibility(banners.isEmpty() ? View.GONE : View.VISIBLE);
                binding.banner.setDatas(tops);
            }

            @Override
            public void showCount(int count) {
                binding.toolbar.setEditText(getString(R.string.goods_cart_format, count));
            }

            @Override
            public void showGoods(boolean isFirst, List<GoodsAppDto> list) {
                // A first page stops the refresh and replaces the goods. A later page stops only
                // the load-more animation.
                if (isFirst) {
                    binding.refreshLayout.finishRefresh();
                    goods.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (list != null) {
                    goods.addAll(list);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void showCategory(GoodsCategoryAppDto dto) {
                // A null category leaves the title and tabs empty, so no goods load.
                if (dto != null) {
                    ClassifyActivity.this.showCategory(dto);
                }
            }

            @Override
            public void finished() {
                // Stops whichever animation is running and keeps load-more off until a refresh or
                // a tab change turns it on again.
                binding.refreshLayout.finishRefresh();
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }
}
