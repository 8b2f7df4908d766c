/*
 * Builds the shop home page inside a pull-to-refresh layout. It holds a banner carousel, a
 * category grid, a horizontal popular row, a family headlines carousel, an H5 activity image and a
 * paged two-column goods grid. A refresh asks the presenter for the cart count and the index; when
 * showGoodsIndex delivers the index, bindGoodsIndex fills the sections and requests the first
 * goods page for the first category. Load-more fetches further pages of that category, and
 * finished() stops load-more until the next refresh. The list fields are created once and
 * afterwards only cleared and refilled, because the adapters hold the same list objects.
 */
package app.shop.home;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.BannerAppDto;
import com.xx.common.entity.FamilyHeadlinesAppDto;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsCategoryAppDto;
import com.xx.common.entity.GoodsIndexAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.event.CarEvent;
import com.youth.banner.indicator.CircleIndicator;

import org.greenrobot.eventbus.EventBus;

import com.xx.common.net.ParamsBuilder;
import app.adapter.ImageBannerAdapter;
import com.xx.common.listener.ItemChildClickListener;
import com.xx.common.listener.SkuCountListener;
import com.xx.common.base.BaseFragment2;
import com.xx.common.util.RouteHelper;
import com.xx.common.widget.SkuDialog;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.shop.databinding.FragmentShopHomeBinding;
import app.shop.goods.GoodsListAdapter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeFragment extends BaseFragment2<ShopPresenter, ShopContract.View2> implements
        OnRefreshListener,
        OnLoadMoreListener,
        ItemChildClickListener, SkuCountListener,
        View.OnClickListener {

    private FragmentShopHomeBinding binding;
    // 商店栏目 轮播信息
    private List<BannerAppDto> bannerList;
    // 商店内容
    private List<GoodsCategoryAppDto> categoryList;
    private HomeCategoryAdapter categoryAdapter;
    // 人气推荐
    private List<GoodsAppDto> popularList;
    private GoodsAdapter popularAdapter;
    // 家庭头条
    private List<FamilyHeadlinesAppDto> headlinesList;
    // 商品
    private List<GoodsAppDto> goodsList;
    private GoodsListAdapter goodsPresenter;
    // H5 跳转连接
    private String h5Url;
    // 商品刷新是否是第一次刷新
    private boolean refreshFirst = true;
    private long activityId = -1;
    /**
     * Id of the first category in the last index, whose goods fill the bottom grid.
     */
    private long categoryId;
    private SkuDialog loadingDialog;
    /**
     * Makes the first category go out on the EventBus only once for this fragment instance,
     * however often the index is refreshed.
     */
    private boolean categoryEventSent;

    @Override
    public ShopContract.View2 getContract() {
        return new ShopContract.View2() {
            @Override
            public void showGoodsIndex(GoodsIndexAppDto goodsCategoryAppDto) {
                // 刷新完成
                binding.refreshLayout.finishRefresh();
                // The index is bound, which also issues the goods request, before the event is
                // posted. The event is sent only when the index has at least one category.
                bindGoodsIndex(goodsCategoryAppDto);
                if (!categoryEventSent && goodsCategoryAppDto != null && goodsCategoryAppDto.getCategorys() != null && goodsCategoryAppDto.getCategorys().size() > 0) {
                    categoryEventSent = true;
                    EventBus.getDefault().post(goodsCategoryAppDto.getCategorys().get(0));
                }
            }

            @Override
            public void showGoodsList(boolean first, List<GoodsAppDto> list) {
                // A first page replaces the grid's contents; a later page is appended and only the
                // load-more spinner is closed.
                if (first) {
                    // 刷新完成
                    binding.refreshLayout.finishRefresh();
                    goodsList.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing, but the grid is still refreshed.
                if (list != null && list.size() > 0) {
                    goodsList.addAll(list);
                }
                goodsPresenter.notifyDataSetChanged();
            }

            @Override
            public void showGoodsInfo(GoodsInfoAppDto info) {
                // One dialog is created lazily and then reused with new data. It is given this
                // fragment as its listener, which is how onSkuCountChanged is reached.
                if (loadingDialog == null) {
                    loadingDialog = new SkuDialog(getContext(), info);
                    loadingDialog.setListener(HomeFragment.this);
                } else {
                    loadingDialog.update(info);
                }

                loadingDialog.show();
            }

            @Override
            public void onCouponResult(boolean succ, String msg, int count) {
                if (succ) {
                    ToastUtil.show(getString(R.string.add_cart_success));
                    // The new cart count goes out as a CarEvent so EventBus subscribers receive
                    // it.
                    EventBus.getDefault().post(new CarEvent(count));
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void showBanners(List<BannerAppDto> list) {
                // A null list keeps the banners already shown. bannerList is refilled too because
                // onBannerClick looks items up in it by position.
                if (list != null) {
                    bannerList.clear();
                    bannerList.addAll(list);
                    binding.banner.setDatas(list);
                }
            }

            @Override
            public void finished() {
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                // Load-more stays off until onRefresh turns it back on.
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public ShopPresenter createPresenter() {
        return new ShopPresenter();
    }

    private void initBanners() {
        // 轮播图
        binding.banner.setAdapter(new ImageBannerAdapter(bannerList))
                .setBannerGalleryEffect(18, 10)
                .addBannerLifecycleObserver(this)
                .setIndicator(new CircleIndicator(getContext()))
                .setOnBannerListener((data, position) -> onBannerClick(data, position))
                ;

        binding.headlines.headlinesBanner.setAdapter(new HeadlineBannerAdapter(headlinesList))
                .addBannerLifecycleObserver(this)
                .setUserInputEnabled(false)
                .setOnBannerListener((data, position) -> onHeadlinesClick(data, position));
    }

    private void onBannerClick(Object data, int position) {
        // Ignores a click whose position lies past the stored banners.
        if (bannerList == null || position >= bannerList.size()) {
            return ;
        }
        BannerAppDto base = bannerList.get(position);
        RouteHelper.open(getContext(), 2, base);
        // Tracking sends only the banner id, with no page name.
        presenter.getContract().track("shop_recommend_banner", new ParamsBuilder().build(null, bannerList.get(position).getId()));
    }

    private void onHeadlinesClick(Object data, int position) {
        if (headlinesList == null || position >= headlinesList.size()) {
            return ;
        }
        activityId = headlinesList.get(position).getId();
        Map<String, Object> map = new HashMap<>();
        map.put("ID_2", "id:" + activityId);
        MobclickAgent.onEventObject(getContext(), "shop_recommend_top", map);
        presenter.getContract().track("shop_recommend_top", new ParamsBuilder().build(null, activityId));
        ARouter.getInstance()
                .build("/shop/family/headlines/info/FamilyInfoActivity")
                .withInt("id", headlinesList.get(position).getId())
                .navigation();
    }

    /**
     * Does not request goods directly: it loads the index, and the goods page follows in
     * bindGoodsIndex with refreshFirst set so paging restarts.
     */
    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        refreshFirst = true;
        loadData();
    }

    /**
     * Continues paging the same category without reloading the index.
     */
    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        refreshFirst = false;
        requestGoodsIndex();
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FragmentShopHomeBinding.inflate(inflater, container, false);
        return binding;
    }

    private void requestGoodsIndex() {
        // 请求商品列表
        if (presenter != null) {
            // refreshFirst is passed as the contract's reset flag.
            presenter.getContract().loadGoodsPage(refreshFirst, categoryId);
        }
    }

    @Override
    public void loadData() {
        if (presenter != null) {
            presenter.getContract().loadCartCount();
            presenter.getContract().loadIndex();
        }
    }

    /**
     * Dispatches by view id among the three views registered in initView. The H5 image opens its
     * link in the web view only after an index has supplied one.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.top_list_more) {
            ARouter.getInstance().build("/shop/top/list/TopListActivity").navigation();
        } else if (v.getId() == R.id.family_headlines_more) {
            ARouter.getInstance().build("/shop/family/headlines/list/FamilyListActivity").navigation();
        } else if (v.getId() == R.id.h5_activity) {

            if (!TextUtils.isEmpty(h5Url) && presenter != null) {
                presenter.getContract().trackH5Click();
                ARouter.getInstance().build("/base/webview/WebViewActivity")
                        .withString("url", h5Url)
                        .navigation();
            }
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setOnClickListeners(this, binding.topListMore, binding.headlines.headlinesMore, binding.h5Activity);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        // These lists are created before initBanners and the adapters because each adapter keeps
        // the very list object it is given.
        bannerList = new ArrayList<>();
        categoryList = new ArrayList<>();
        popularList = new ArrayList<>();
        headlinesList = new ArrayList<>();
        goodsList = new ArrayList<>();
        // 轮播图
        initBanners();
        // 商店类目
        binding.categoryRecycler.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The category adapter gets the presenter so its clicks can send tracking events.
        categoryAdapter = new HomeCategoryAdapter(getContext(), categoryList, presenter);
        binding.categoryRecycler.setAdapter(categoryAdapter);
        // 人气推荐
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
        binding.popularRecycler.setLayoutManager(linearLayoutManager);
        popularAdapter = new GoodsAdapter(getContext(), popularList, presenter);
        binding.popularRecycler.setAdapter(popularAdapter);
        // 商品
        binding.goodsRecycler.setLayoutManager(new GridLayoutManager(getContext(), 2));

        goodsPresenter = new GoodsListAdapter(getContext(), goodsList);
        binding.goodsRecycler.setAdapter(goodsPresenter);
        goodsPresenter.setItemClickListener(this);
    }

    private void bindGoodsIndex(GoodsIndexAppDto categoryAppDto) {
        // Cleared first so that an index without an H5 activity, or a null index, leaves the H5
        // image unclickable.
        h5Url = null;
        // With a null index nothing else is bound and no goods page is requested.
        if (categoryAppDto == null) return;
        if (categoryAppDto.getCategorys() != null && categoryAppDto.getCategorys().size() > 0) {
            // The first category only chooses which goods fill the bottom grid; it is left out of
            // the category grid below.
            categoryId = categoryAppDto.getCategorys().get(0).getId();
        }
        requestGoodsIndex();

        KeyValueAppDto<String, String> h5ActivityId = categoryAppDto.getH5Activity();
        // getContext() may be null if the fragment was detached before the reply came; the link
        // and image are then skipped.
        if (h5ActivityId != null && getContext() != null) {
            h5Url = h5ActivityId.getValue();
            Glide.with(getContext())
                    .load(h5ActivityId.getKey())
                    .placeholder(R.drawable.h5_activity_placeholder)
                    .error(R.drawable.h5_activity_placeholder)
                    .into(binding.h5Activity);
        }

        List<GoodsCategoryAppDto> list = categoryAppDto.getCategorys();
        // Example: categories A, B, C, D, E give the grid B to E, four cells and so four columns,
        // while A, B, C give B and C in three columns. A single category leaves the grid as it
        // was.
        if (list != null && list.size() > 1) {
            categoryList.clear();
            categoryList.addAll(list.subList(1, list.size()));
            if (categoryList.size() > 3) {
                ((GridLayoutManager) binding.categoryRecycler.getLayoutManager()).setSpanCount(4);
            } else {
                ((GridLayoutManager) binding.categoryRecycler.getLayoutManager()).setSpanCount(3);
            }
            categoryAdapter.notifyDataSetChanged();
        }

        List<GoodsAppDto> popularitys = categoryAppDto.getPopularitys();
        if (popularitys != null) {
            popularList.clear();
            // Popular goods are replaced only when the index brings a list; null keeps the old
            // row.
            popularList.addAll(popularitys);
            popularAdapter.notifyDataSetChanged();
        }
        List<FamilyHeadlinesAppDto> lists = categoryAppDto.getFamilyHeadlines();
        // The headlines section is hidden when the index has none, and shown again once a later
        // index brings some.
        if (lists != null && lists.size() > 0) {
            binding.headlines.getRoot().setVisibility(View.VISIBLE);
            headlinesList.clear();
            headlinesList.addAll(lists);
            binding.headlines.headlinesBanner.setDatas(lists);

        } else {
            binding.headlines.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onItemChildClick(View view, int i) {
        // Ignores a click index past the loaded goods.
        if (i < goodsList.size()) {
            if (presenter != null) {
                presenter.getContract().loadGoodsInfo(goodsList.get(i).getId());
            }
        }
    }

    /**
     * This fragment is registered as the SkuDialog's listener in showGoodsInfo. This method
     * passes the chosen count and the sku on to the presenter's cart update.
     */
    @Override
    public void onSkuCountChanged(int count, GoodsSKUAppDto sku) {
        if (presenter != null) {
            presenter.getContract().updateCart(count, sku.getId(), sku.getCount());
        }
    }
}
