/*
 * Hosts the paged favorites list, backed by a refresh layout with ClassicsHeader and
 * ClassicsFooter, and adds a batch edit mode. The fragment owns the items list and passes it by
 * reference to FavoriteAdapter, so the adapter's checkbox toggles and the presenter's results both
 * change the list the rows are drawn from. Requests go out through the presenter contract's
 * loadPage and deleteItem, and results come back through the FavoriteDataCallback built in
 * getContract. The onEvent methods receive FavoriteEvent, which switches edit mode, and
 * ActiveEvent, which is handed to the refresh layout. The callbacks use items and adapter without
 * null checks, so they rely on initView having run first.
 */
package app.favorite.list;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.V1ActivityAppDto;
import com.xx.common.event.ActiveEvent;
import com.xx.common.event.FavoriteEvent;

import com.xx.common.base.BaseFragment2;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.hwt.R;
import app.databinding.FavoriteListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;

import org.greenrobot.eventbus.ThreadMode;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import androidx.viewbinding.ViewBinding;
import org.greenrobot.eventbus.EventBus;

public class FavoriteListFragment extends BaseFragment2<FavoriteListPresenter, FavoriteListContract.FavoriteDataCallback> implements OnRefreshListener,
        OnLoadMoreListener, FavoriteAdapter.FavoriteItemListener,
        View.OnClickListener {

    private FavoriteListBinding binding;

    private List<FavoriteAppDto<V1ActivityAppDto>> items;
    private FavoriteAdapter adapter;

    /**
     * The last edit state received from FavoriteEvent. It starts false, and events that repeat the
     * current value are ignored.
     */
    private boolean editMode;

    /**
     * Does nothing if there is no presenter yet. A reset of true restarts paging from the first
     * page.
     */
    private void requestPage(boolean reset) {
        if (presenter != null) {
            presenter.getContract().loadPage(reset);
        }
    }

    /**
     * Entering or leaving edit mode clears every check mark, so a selection never carries over
     * across a mode switch. The edit bar is toggled even when the list is not set up yet.
     */
    private void applyEditMode() {
        if (items != null && adapter != null) {
            for (FavoriteAppDto<V1ActivityAppDto> favoriteAppDto : items) {
                favoriteAppDto.setEdit(editMode);
                favoriteAppDto.setChecked(false);
            }
            adapter.notifyDataSetChanged();
        }
        if (editMode) {
            binding.editBar.setVisibility(View.VISIBLE);
        } else {
            binding.editBar.setVisibility(View.GONE);
        }
    }

    /**
     * 全选
     */

    private void selectAll(boolean selected) {
        // Called from the select-all button. The whole list is redrawn because every row's
        // checkbox may change.
        if (items != null && items.size() > 0 && adapter != null) {
            for (int i = 0; i < items.size(); i++) {
                items.get(i).setChecked(selected);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public FavoriteListContract.FavoriteDataCallback getContract() {
        // Returns a new callback object on each call. It holds no state of its own and works on
        // the fragment's fields.
        return new FavoriteListContract.FavoriteDataCallback() {
            @Override
            public void onDataLoaded(boolean reset, List<FavoriteAppDto<V1ActivityAppDto>> data) {
                // A reset replaces the whole list; any other load appends the page. For example,
                // after pages 1 and 2 (20 items), a reset clears them and adds the 10 items of
                // page 1 again.
                if (reset) {
                    binding.refreshLayout.finishRefresh();
                    items.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (data != null && data.size() > 0) {
                    items.addAll(data);
                }
                // 显示无数据
                if (items.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                // New items arrive without edit flags. Applying the current mode again marks them
                // and also clears every check mark, including those on earlier pages.
                applyEditMode();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleteResult(int index, String message) {
                // A non-negative index within range is a single-row delete, and that row is
                // removed from the list. A batch delete passes -1 and takes the else branch to the
                // refresh layout.
                if (index >= 0 && items != null && index < items.size()) {
                    ToastUtil.show(R
                            .string.delete_success);
                    adapter.notifyDataSetChanged();
                    items.remove(index);
                    if (items.size() <= 0) {
                        // 显示无数据
                        binding.emptyView.setVisibility(View.VISIBLE);
                    } else {
                        binding.emptyView.setVisibility(View.GONE);
                    }
                } else {
                    binding.refreshLayout.autoRefresh();
                }
            }

            @Override
            public void finished() {
                // Reached when the presenter has no page left to request. setEnableLoadMore(false) here is only
                // reversed by onRefresh, which calls setEnableLoadMore(true).
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public FavoriteListPresenter createPresenter() {
        return new FavoriteListPresenter();
    }

    @Override
    public void onSelectionChanged() {
        // The select-all button shows as selected only when every item is checked. An empty list
        // leaves the button as it was.
        if (items != null && items.size() > 0) {
            boolean allSelected = true;
            for (int i = 0; i < items.size(); i++) {
                if (!items.get(i).isChecked()) {
                    allSelected = false;
                    break;
                }
            }
            binding.btnSelectAll.setSelected(allSelected);
        }
    }

    @Override
    public void onDeleteItem(int index) {
        if (presenter != null) {
            // Sends the item's id on its own, along with its index, so the row can be removed by
            // that index once the delete succeeds.
            if (items != null && index < items.size()) {
                presenter.getContract().deleteItem(index, String.valueOf(items.get(index).getId()));
            }

        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        requestPage(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Continues from the presenter's current page. The presenter decides whether any page is
        // left.
        requestPage(false);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FavoriteListBinding
                .inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onClick(View v) {
        // The button's own selected state decides the action: a tap flips it and applies the new
        // state to every item.
        if (v.getId() == R.id.select_all) {
            if (binding.btnSelectAll.isSelected()) {
                binding.btnSelectAll.setSelected(false);
                selectAll(false);
            } else {
                binding.btnSelectAll.setSelected(true);
                selectAll(true);
            }
        } else if (v.getId() == R.id.delete) {
            if (items != null && items.size() > 0) {
                // Joins the checked ids with commas, adding a comma before each checked id except
                // the first one. For example, ids "4" and "9" checked at positions 0
                // and 2 of 3 give "4,9".
                StringBuilder builder = new StringBuilder();
                for (int i = 0; i < items.size(); i++) {
                    if (items.get(i).isChecked()) {
                        if (builder.length() > 0) {
                            builder.append(",");
                        }
                        builder.append(items.get(i).getId());
                    }
                }
                // If no item is checked the builder stays empty, and nothing is sent.
                if (TextUtils.isEmpty(builder)) {
                    // 没有选择收藏的内容
                    ToastUtil.show(R.string.no_item_selected);
                    return;
                }
                if (presenter != null) {
                    // Index -1 marks a batch delete, so onDeleteResult does not remove a single
                    // row.
                    presenter.getContract().deleteItem(-1, builder.toString());
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(FavoriteEvent event) {
        if (event != null) {
            // Events that repeat the current mode are ignored, so check marks are only cleared
            // when the mode actually changes.
            if (event.isEdit() == editMode) {
                return;
            }
            editMode = event.isEdit();
            applyEditMode();
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ActiveEvent event) {
        if (event != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void loadData() {
        // The first load always starts from page one.
        requestPage(true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Both buttons share onClick, which tells them apart by view id.
        setOnClickListeners(this, binding.btnSelectAll, binding.btnDelete);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(8, 13, 0, 15, 13));

        // The list is created once here and shared with the adapter. The callbacks later change it
        // in place instead of replacing it, and that is why the adapter sees their updates.
        items = new ArrayList<>();
        adapter = new FavoriteAdapter(getContext(), items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }

}
