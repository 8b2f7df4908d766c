/*
 * The popularity top lists: one tab per list from TopListPresenter, each page a TopListFragment of
 * that list's goods. A row's buy button posts a TopListEvent; the goods are then loaded and the SKU
 * dialog opens, and the chosen SKU goes to the goods order confirmation.
 */
package com.xx.module.shop.toplist;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentPagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.GoodsAppDto;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsPopularityAppDto;
import com.xx.common.event.TopListEvent;
import com.xx.common.widget.DefaultToolbar;
import com.xx.common.widget.SkuDialog;
import com.xx.hwt.R;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

import app.route.paths.RoutePaths;
import goods.toplist.TopListContract;
import goods.toplist.TopListFragment;
import goods.toplist.TopListPresenter;

/**
 * 人气榜单
 */
@Route(path = RoutePaths.TOP_LIST)
public class TopListActivity extends BaseActivity<TopListPresenter, TopListContract.TopListView> {

    /**
     * The lists behind the tabs. The pager adapter reads its count, pages and titles from here, so
     * the field is refilled in place and each change is followed by notifyDataSetChanged.
     */
    private final List<GoodsPopularityAppDto> lists = new ArrayList<>();
    private FragmentPagerAdapter pagerAdapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_top_list);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.top_list_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        ViewPager viewPager = findViewById(R.id.view_pager);
        // With this behaviour only the visible page is resumed. Fragments this adapter has already
        // created are kept by the fragment manager, so getItem is called only for pages it has not
        // yet made.
        pagerAdapter = new FragmentPagerAdapter(getSupportFragmentManager(), FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            @Override
            public int getCount() {
                return lists.size();
            }

            @NonNull
            @Override
            public Fragment getItem(int position) {
                ArrayList<GoodsAppDto> goods = lists.get(position).getGoods();
                // A list without goods gets an empty page instead of passing null to the fragment.
                return TopListFragment.newInstance(goods == null ? new ArrayList<>() : goods);
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return lists.get(position).getName();
            }
        };
        viewPager.setAdapter(pagerAdapter);
        TabLayout tabLayout = findViewById(R.id.tab_layout);
        // The tabs take their text from getPageTitle and follow the adapter's changes.
        tabLayout.setupWithViewPager(viewPager);
        presenter.getContract().loadPopularity();
    }

    /**
     * Opts this screen in to the base activity's EventBus handling, which onTopListEvent needs in
     * order to receive buy clicks.
     */
    @Override
    public boolean useEventBus() {
        return true;
    }

    /**
     * Delivered on the main thread, so the info load starts on the UI thread whatever thread
     * posted the event.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onTopListEvent(TopListEvent event) {
        presenter.getContract().loadGoodsInfo(event.getId());
    }

    @Override
    public TopListPresenter createPresenter() {
        return new TopListPresenter();
    }

    @Override
    public TopListContract.TopListView getContract() {
        return new TopListContract.TopListView() {
            @Override
            public void showGoodsInfo(GoodsInfoAppDto goodsInfo) {
                SkuDialog dialog = new SkuDialog(TopListActivity.this, goodsInfo);
                // The chosen SKU and the whole goods info are passed on as parcelables under "sku"
                // and "info"; goodsId is not used here.
                dialog.setListener((goodsId, sku) -> ARouter.getInstance().build(RoutePaths.ORDER_CONFIRM_GOODS)
                        .withParcelable("sku", sku)
                        .withParcelable("info", goodsInfo)
                        .navigation(TopListActivity.this));
                dialog.show();
            }

            @Override
            public void showPopularity(List<GoodsPopularityAppDto> goods) {
                // A null result empties the tabs rather than keeping the old ones.
                lists.clear();
                if (goods != null) {
                    lists.addAll(goods);
                }
                pagerAdapter.notifyDataSetChanged();
            }
        };
    }
}
