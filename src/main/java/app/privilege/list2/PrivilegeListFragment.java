/*
 * Shows one privilege category as a pull-to-refresh, load-more list. The category and top-class
 * ids come from the arguments bundle and are forwarded to the presenter on every load; the
 * category id also reaches the adapter for row navigation. Pages arrive through the list view this
 * fragment hands the presenter: a refresh replaces the items, a later page appends them, and the
 * empty view is toggled from the merged count. Row taps are reported as tracking events through
 * the presenter.
 */
package app.privilege.list2;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.net.ParamsBuilder;
import com.xx.common.base.BaseFragment2;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.client.module.club.databinding.PrivilegeListBinding;

import java.util.ArrayList;
import java.util.List;

public class PrivilegeListFragment extends BaseFragment2<PrivilegePresenter, PrivilegeContract.PrivilegeListView>
        implements OnRefreshListener, OnLoadMoreListener {
    private PrivilegeListBinding binding;
    private int privilegeId;
    private int topId;
    /**
     * Shared by reference with the adapter, so showList changes it in place and must not replace
     * it.
     */
    private List<V1PrivilegeServiceAppDto> items;
    private PrivilegeAdapter adapter;

    /**
     * The keys must match those read in initView. A fragment built without this method leaves both
     * ids at 0.
     */
    public static PrivilegeListFragment newInstance(int privilegeId, int topId) {
        PrivilegeListFragment fragment = new PrivilegeListFragment();
        Bundle args = new Bundle();
        args.putInt("id", privilegeId);
        args.putInt("topId", topId);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = PrivilegeListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Missing arguments leave both ids at 0, and those zeros are still sent on every load.
        if (null != getArguments()) {
            privilegeId = getArguments().getInt("id");
            topId = getArguments().getInt("topId");
        }
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this.getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this.getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 0, 0, 0, 10));
        binding.recyclerView.setHasFixedSize(true);

        items = new ArrayList<>();
        adapter = new PrivilegeAdapter(getContext(), items);
        // Set before the adapter is attached so taps carry the category id as tabId.
        adapter.setCategoryId(privilegeId);
        binding.recyclerView.setAdapter(adapter);
        adapter.setItemClickListener(new PrivilegeAdapter.ItemClickListener() {
            @Override
            public void onItemClick(int object_id) {
                // The event id is built from the category: privilegeId 7 gives privilege_list_7.
                // The value comes from ParamsBuilder with the tapped item id.
                presenter.getContract().trackEvent("privilege_list_"+privilegeId,new ParamsBuilder().build("privilege_list_page", object_id));
            }
        });
    }

    @Override
    public void loadData() {
        // A retry reloads from page 1.
        requestData(true);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Passes true to setEnableLoadMore, reversing the false that finished passes, then reloads from page 1.
        binding.refreshLayout.setEnableLoadMore(true);
        requestData(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Asks for the next page; the presenter decides whether one remains.
        requestData(false);
    }

    private void requestData(boolean isRefresh) {
        // With no presenter the request is dropped without any feedback.
        if (null != presenter) {
            presenter.getContract().loadList(isRefresh,privilegeId,topId);
        }
    }

    @Override
    public PrivilegePresenter createPresenter() {
        return new PrivilegePresenter();
    }

    @Override
    public PrivilegeContract.PrivilegeListView getContract() {
        return new PrivilegeContract.PrivilegeListView() {
            @Override
            public void showList(boolean isRefresh, List<V1PrivilegeServiceAppDto> list) {
                // A refresh clears the existing rows before adding, so page 1 replaces the list
                // rather than extending it.
                if (isRefresh) {
                    binding.refreshLayout.finishRefresh();
                    items.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing, but the empty view is still updated and the
                // list redrawn.
                if (null != list && list.size() > 0) {
                    items.addAll(list);
                }
                if (items.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                adapter.notifyDataSetChanged();
            }

            @Override
            public void finished() {
                // Reached when no pages remain: shows a toast, calls finishLoadMore as a later page does, and
                // passes false to setEnableLoadMore.
                ToastUtil.show(getString(R.string.more_not_yet));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }
}
