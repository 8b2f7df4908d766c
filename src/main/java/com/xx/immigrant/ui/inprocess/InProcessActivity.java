/*
 * Shows a tracked-process list. onCreate builds the toolbar, the list and the adapter, then asks
 * the presenter to load; the contract callback fills the adapter and toggles the empty-state
 * image. Tapping an item only records an analytics event.
 */
package com.xx.immigrant.ui.inprocess;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import app.adapter.BaseRecyclerAdapter;
import com.xx.common.base.BaseActivity;
import app.unlock.binding.ToolbarImageBinding;
import com.core.immigrant.ui.inprocess.InProcessAdapter;
import app.immigrant.inprocess.InProcessContract;
import app.immigrant.inprocess.InProcessPresenter;
import com.xx.common.bean.InprocessDto;

import java.util.List;

/**
 * 跟踪过程界面。
 */
@Route(path = "/immigrant/InProcessActivity")
public class InProcessActivity extends BaseActivity<InProcessPresenter,InProcessContract.InProcessCallback> {
    private ToolbarImageBinding binding;
    private InProcessAdapter adapter;
    @Override
    public InProcessContract.InProcessCallback getContract() {
        // The presenter reports results through this callback. It dereferences binding and
        // adapter, so it relies on onCreate having set both before loading starts.
        return new InProcessContract.InProcessCallback() {
            @Override
            public void onInProcessLoaded(List<InprocessDto> data) {
                // The image is hidden first and shown only for a null or empty list, so a later
                // non-empty result clears an earlier empty state.
                binding.image.setVisibility(View.GONE);
                if (data == null || data.size() == 0) {
                    binding.image.setVisibility(View.VISIBLE);
                }
                adapter.setData(data);
            }
        };
    }

    @Override
    public InProcessPresenter createPresenter() {
        return new InProcessPresenter();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ToolbarImageBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.toolbar.getBackView().setOnClickListener(this::onBackClick);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new InProcessAdapter(this);
        binding.recyclerView.setAdapter(adapter);

        adapter.setOnItemClickListener(new BaseRecyclerAdapter.OnItemClickListener<InprocessDto>() {
            @Override
            public void onItemClick(InprocessDto data, int position) {
                // A tap only records this event; the tapped item and its position are ignored.
                presenter.getContract().trackEvent("progressDetail_scan_btn", null);
            }
        });
        // Runs last so the adapter and binding already exist when the load result arrives.
        presenter.getContract().loadInProcess();
    }


    private void onBackClick(View view) {
        finish();
    }
}
