/*
 * Lists community activities for an id under a title, with a header and background set from
 * ClubParams. onCreate injects title and id through ARouter. initViews then sets the title, with a
 * fixed fallback, passes a ClassicsHeader and this activity to refreshLayout, and sets up the
 * list. onRefresh calls loadData, which asks ActiveListPresenter's loader for the home data for
 * activityId. The callback applies the params, replaces the items and toggles the empty view.
 */
package com.xx.module.community.g9.active.list;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.ClubActivityAppDto;
import com.xx.common.entity.ClubActivityHomeAppDto;
import com.xx.common.entity.ClubParams;

import com.bumptech.glide.Glide;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.hwt.R;
import app.core.feature.community.databinding.ActiveListBinding;
import club.alrevo.list.ActiveListAdapter;
import club.alrevo.list.ActiveListContracts;
import club.alrevo.list.ActiveListPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 社区活动
 */
@Route(path = "/community/g9/active/list/ActiveListActivity")
public class ActiveListActivity extends BaseActivity<ActiveListPresenter, ActiveListContracts.ActiveListItemCallback> implements OnRefreshListener, View.OnClickListener {
    private ActiveListBinding binding;
    @Autowired(name = "title")
    public String title;
    /**
     * Has no default, so it stays 0 when the route gives no id.
     */
    @Autowired(name = "id")
    public int activityId;
    private List<ClubActivityAppDto> itemList;
    private ActiveListAdapter adapter;

    private void loadData() {
        if (presenter != null) {
            presenter.getContract().onActiveSelected(activityId);
        }
    }

    private void initViews() {
        // A null or empty title falls back to the fixed title.
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.setTitle(title);
        } else {
            binding.titleBar.setTitle("庄园生活");
        }
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        // This activity implements OnRefreshListener, and its onRefresh starts a reload.
        binding.refreshLayout.setOnRefreshListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(14, 0, 14, 20));
        itemList = new ArrayList<>();
        // The adapter gets itemList, which the callback refills in place.
        adapter = new ActiveListAdapter(this, itemList);
        binding.recyclerView.setAdapter(adapter);

        binding.refreshLayout.autoRefresh();
    }

    private void bindParams(ClubParams params) {
        // Missing params leave the top image, background and header untouched.
        if (params == null) {
            return;
        }
        try {
            // Image loading, color parsing and header setup share one try block, so a failure in
            // any step skips the remaining steps and is only logged.
            Glide.with(this).load(params.getTopBgImage()).placeholder(R.drawable.img_placeholder).error(R.drawable.img_placeholder).into(binding.ivTopBg);
            // 背景色
            if (!TextUtils.isEmpty(params.getBackgroundColor()) && params.getBackgroundColor().startsWith("#")) {
                binding.layoutContent.setBackgroundColor(Color.parseColor(params.getBackgroundColor()));
            }
            // 头部模块
            adapter.setParams(params);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public ActiveListContracts.ActiveListItemCallback getContract() {
        return new ActiveListContracts.ActiveListItemCallback() {
            @Override
            public void onHomeLoaded(ClubActivityHomeAppDto home) {
                binding.refreshLayout.finishRefresh();
                if (home != null) {
                    ClubParams params = home.getParams();
                    bindParams(params);
                    // 列表
                    List<ClubActivityAppDto> list = home.getList();
                    // A null list keeps the earlier items, while an empty list clears them.
                    if (list != null) {
                        itemList.clear();
                        itemList.addAll(list);
                        adapter.notifyDataSetChanged();
                    }
                }
                // 列表数据
                if (itemList.size() > 0) {
                    // The empty view follows the final item count, so it also shows when home is
                    // null and nothing was loaded before.
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    @Override
    public ActiveListPresenter createPresenter() {
        return new ActiveListPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Reloads the home data for the same activityId on each call.
        loadData();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            // Back here only finishes and never opens the main screen.
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActiveListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        // Must run before initViews, which reads title. activityId is read later, when loading
        // starts.
        ARouter.getInstance().inject(this);
        initViews();
    }
}
