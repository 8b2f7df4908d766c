/*
 * Lists the venues under an id passed by the router and reloads them on pull-to-refresh. The
 * presenter's model fetches the groups, and onListLoaded picks the layout. A single group is shown
 * flat, as its fields with spacing decoration, while several groups are shown through
 * FieldGroupAdapter without that decoration. The lists and adapters are created once and then
 * reused, so each reload mutates the same lists and notifies the adapter instead of rebuilding it.
 */
package com.xx.module.community.g9.space.list;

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
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.ClubFieldAppDto;
import com.xx.common.entity.ClubFieldListAppDto;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.module.community.R;
import com.xx.module.community.databinding.SpaceListBinding;

import java.util.ArrayList;
import java.util.List;
import space.list.SpaceListPresenter;
import space.list.FieldGroupAdapter;
import space.list.FieldListAdapter;
import space.list.SpaceListContract;

// 场地列表
@Route(path = "/community/g9/space/list/SpaceListActivity")
public class SpaceListActivity extends BaseActivity<SpaceListPresenter, SpaceListContract.ChildListCallback> implements OnRefreshListener, View.OnClickListener {
    private SpaceListBinding binding;

    /**
     * Injected from the int extra "id". If it is absent, it keeps the Java default of 0, and that
     * value is what loadList sends.
     */
    @Autowired(name = "id")
    public int id;
    @Autowired(name = "title")
    public String title;
    private List<ClubFieldListAppDto> listItems;
    private List<ClubFieldAppDto> fields;
    private FieldListAdapter fieldAdapter;
    private FieldGroupAdapter groupAdapter;

    /**
     * Kept as a single instance so it can be added and later removed by identity when the layout
     * switches between flat and grouped.
     */
    private SpaceItemDecoration itemDecoration;

    // 加载列表
    private void loadList() {
        // Only onRefresh calls this, so every load goes through the refresh layout's listener.
        if (presenter != null) {
            presenter.getContract().loadChildren(id);
        }
    }

    // 初始化视图
    private void initViews() {
        if (!TextUtils.isEmpty(title)) {
            binding.titleBar.setTitle(title);
        }else {
            binding.titleBar.setTitle("场地预约");
        }

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this));
        binding.refreshLayout.setOnRefreshListener(this);

        listItems = new ArrayList<>();
        fields = new ArrayList<>();
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        itemDecoration = new SpaceItemDecoration(18, 20,0,20, 16);

        binding.refreshLayout.autoRefresh();
    }

    @Override
    public SpaceListContract.ChildListCallback getContract() {
        return new SpaceListContract.ChildListCallback() {
            @Override
            public void onChildrenLoaded(List<ClubFieldListAppDto> list) {
                if (binding.refreshLayout != null) {
                    binding.refreshLayout.finishRefresh();
                }
                if (list != null && list.size() > 0) {
                    binding.tvEmpty.setVisibility(View.GONE);
                    // The count covers every decoration on the list. Only itemDecoration is ever
                    // added here, so a count of 0 means it is absent.
                    int decorationCount = binding.recyclerView.getItemDecorationCount();
                    if (list.size() == 1) { // 只有一层子场地
                        // fields is the list fieldAdapter was built over, so it is refilled in
                        // place. Later loads then only need notifyDataSetChanged.
                        fields.clear();
                        fields.addAll(list.get(0).getFields());
                        if (decorationCount == 0) {
                            binding.recyclerView.addItemDecoration(itemDecoration);
                        }
                        if (fieldAdapter == null) {
                            fieldAdapter = new FieldListAdapter(SpaceListActivity.this, fields);
                        }else {
                            fieldAdapter.notifyDataSetChanged();
                        }
                        binding.recyclerView.setAdapter(fieldAdapter);
                    }else { // 有2个场地以上
                        // Each pass clears fields before adding one group's items. If any group
                        // has more than one field, fields is emptied and the loop stops. For
                        // example, groups of sizes 1, 1, 1 leave only the last group's field,
                        // while sizes 1, 2 leave fields empty.
                        for (ClubFieldListAppDto listDto: list) {
                            fields.clear();
                            List<ClubFieldAppDto> fs = listDto.getFields();
                            if (fs.size() > 1) {
                                fields.clear();
                                break;
                            }
                            fields.addAll(fs);
                        }
                        // The spacing decoration applies only to the flat layout, so it is taken
                        // off when switching to groups.
                        if (decorationCount > 0) {
                            binding.recyclerView.removeItemDecoration(itemDecoration);
                        }
                        listItems.clear();
                        listItems.addAll(list);
                        if (groupAdapter == null) {
                            groupAdapter = new FieldGroupAdapter(SpaceListActivity.this, listItems);
                        }else {
                            groupAdapter.notifyDataSetChanged();
                        }
                        binding.recyclerView.setAdapter(groupAdapter);
                    }
                }else {
                    // Empty or null results clear both lists and notify whichever adapter is
                    // attached, so stale rows vanish behind the empty label.
                    listItems.clear();
                    fields.clear();
                    if (binding.recyclerView.getAdapter() != null) {
                        binding.recyclerView.getAdapter().notifyDataSetChanged();
                    }
                    binding.tvEmpty.setVisibility(View.VISIBLE);
                }
            }
        };
    }

    @Override
    public SpaceListPresenter createPresenter() {
        return new SpaceListPresenter();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        loadList();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SpaceListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);

        ARouter.getInstance().inject(this);
        initViews();
    }
}
