/*
 * Shows activity-course categories as tabs over a ViewPager, one ServiceListFragment per category,
 * with a single GSYVideoHelper that the pages reach through the two getters. onCreate injects the
 * extras, builds the helper, links tabs to pager and asks the presenter for the categories, which
 * arrive in setTabs. Leaving a tab releases the player unless it plays in a small window. Back
 * from full screen leaves full screen first, and onDestroy releases all playback.
 */
package com.xx.module.club365.service_list.activity;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.android.material.tabs.TabLayout;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.utils.GSYVideoHelper;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.net.ParamsBuilder;
import com.xx.module.club365.TypePagerAdapter;

import java.util.List;

import app.club.service.list.ServiceContract;
import app.club.service.list.ServicePresenter;
import app.club.service.list2.ServiceListFragment;
import app.core.feature.club.databinding.ThyListBinding;

/**
 * 活动课程分类列表：每个分类一页 ServiceListFragment，各页共用一个视频播放 helper
 */
@Route(path = "/club/300/service/list/ServiceListActivity")
public class ServiceListActivity extends BaseActivity<ServicePresenter, ServiceContract.ServiceOptionsCallback>
        implements TabLayout.OnTabSelectedListener {

    /** 打开时选中的分类 */
    @Autowired(name = "typeId")
    public int typeId = -1;

    @Autowired(name = "topId")
    public int topId;

    private ThyListBinding binding;
    private TypePagerAdapter pagerAdapter;
    /**
     * Created once in onCreate and shared by every category page.
     */
    private GSYVideoHelper videoHelper;
    /**
     * The same builder object is given to the helper and returned by getVideoHelperBuilder.
     */
    private GSYVideoHelper.GSYVideoHelperBuilder videoHelperBuilder;

    @Override
    public ServicePresenter createPresenter() {
        return new ServicePresenter();
    }

    @Override
    public ServiceContract.ServiceOptionsCallback getContract() {
        return this::setTabs;
    }

    public GSYVideoHelper getVideoHelper() {
        return videoHelper;
    }

    public GSYVideoHelper.GSYVideoHelperBuilder getVideoHelperBuilder() {
        return videoHelperBuilder;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before typeId and topId are read in setTabs.
        ARouter.getInstance().inject(this);
        // The helper and builder are set up before the pager is built.
        videoHelper = new GSYVideoHelper(this);
        videoHelperBuilder = new GSYVideoHelper.GSYVideoHelperBuilder();
        videoHelper.setGsyVideoOptionBuilder(videoHelperBuilder);

        binding = ThyListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle("活动课程");
        binding.titleBar.getBackView().setOnClickListener(v -> finish());
        pagerAdapter = new TypePagerAdapter(getSupportFragmentManager());
        binding.viewPager.setAdapter(pagerAdapter);
        binding.tabLayout.setupWithViewPager(binding.viewPager);
        binding.tabLayout.addOnTabSelectedListener(this);
        presenter.getContract().onLoadOptions();
    }

    private void setTabs(List<KeyValueAppDto<Integer, String>> options) {
        // An empty or missing category list leaves the pager unchanged.
        if (options == null || options.isEmpty()) return;
        // The returned page position becomes current without animation, and each fragment gets its
        // category key and topId.
        binding.viewPager.setCurrentItem(pagerAdapter.setTypes(options, typeId, key -> ServiceListFragment.newInstance(key, topId)), false);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Integer type = pagerAdapter.typeAt(tab.getPosition());
        if (type != null) {
            // Sent only when typeAt finds a key for the tab.
            presenter.getContract().onTrack("active_list_type", new ParamsBuilder().build("active_list_page", type));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        // A video in its small window keeps playing across tab changes; any other playback stops.
        if (videoHelper != null && !videoHelper.isSmall()) {
            videoHelper.releaseVideoPlayer();
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }

    @Override
    public void onBackPressed() {
        // In full screen, back only leaves full screen and the return keeps the activity open.
        if (videoHelper != null && videoHelper.isFull()) {
            videoHelper.doFullBtnLogic();
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onDestroy() {
        // Releases the helper's own player and then every GSY video before the activity is
        // destroyed.
        if (videoHelper != null) {
            videoHelper.releaseVideoPlayer();
        }
        GSYVideoManager.releaseAllVideos();
        super.onDestroy();
    }
}
