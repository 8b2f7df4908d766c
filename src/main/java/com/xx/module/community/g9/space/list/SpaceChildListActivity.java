/*
 * Shows the child venues of one group that another page passes in as a ClubFieldListAppDto. It has
 * no presenter or callback and loads nothing itself. It only titles the page from the group name
 * and lists its fields with FieldListAdapter. An empty-state label is shown when the group has no
 * fields.
 */
package com.xx.module.community.g9.space.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.common.entity.ClubFieldAppDto;
import com.xx.common.entity.ClubFieldListAppDto;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.module.community.R;
import com.xx.module.community.databinding.SpaceChildListBinding;
import space.list.FieldListAdapter;

import java.util.List;

// 子场地列表
@Route(path = "/community/g9/space/child/list/SpaceChildListActivity")
public class SpaceChildListActivity extends BaseActivity implements View.OnClickListener {
    private SpaceChildListBinding binding;

    /**
     * Set by ARouter injection. If it is null, the title, the list and the empty label are all
     * left untouched.
     */
    @Autowired(name = "info")
    public ClubFieldListAppDto listInfo;
    private FieldListAdapter fieldAdapter;

    @Override
    public Object getContract() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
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
        binding = SpaceChildListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);

        ARouter.getInstance().inject(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The decoration is added once here, because onCreate is the only place the list is built.
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(18, 20, 0,20, 16));
        if (listInfo != null) {
            // An empty group name falls back to the default title.
            if (TextUtils.isEmpty(listInfo.getName())) {
                binding.titleBar.setTitle("场地预订");
            }else {
                binding.titleBar.setTitle(listInfo.getName());
            }

            List<ClubFieldAppDto> fields = listInfo.getFields();
            // The adapter is attached only when there are fields, so with an empty group the list
            // has no adapter and only the empty label shows.
            if (fields != null && fields.size() > 0) {
                fieldAdapter = new FieldListAdapter(this, fields);
                binding.recyclerView.setAdapter(fieldAdapter);
                binding.tvEmpty.setVisibility(View.GONE);
            }else {
                binding.tvEmpty.setVisibility(View.VISIBLE);
            }
        }
    }
}
