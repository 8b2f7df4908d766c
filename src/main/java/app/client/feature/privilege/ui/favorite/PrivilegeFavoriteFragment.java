/*
 * Shows the paged list of privilege favorites with pull-to-refresh, load-more and an edit mode for
 * picking and deleting items. This fragment owns the list the adapter shows. The presenter fetches
 * pages and performs deletions, then answers through the view callback, which changes that list
 * and notifies the adapter. Edit mode changes on FavoriteEvent from the event bus, and select-all
 * and bulk delete act on every item's checked flag. initView must run before any callback or tap,
 * because it creates the list and adapter that those paths use without null checks.
 */
package app.client.feature.privilege.ui.favorite;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.V1PrivilegeServiceAppDto;
import com.xx.common.event.FavoriteEvent;
import com.xx.common.event.PrivilegeFavoriteEvent;

import com.xx.common.base.BaseFragment;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.client.feature.privilege.databinding.FavoriteListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PrivilegeFavoriteFragment extends BaseFragment<FavoriteListBinding, PrivilegeFavoritePresenter,
        PrivilegeFavoriteContract.FavoriteViewCallback> implements OnRefreshListener,
        OnLoadMoreListener,
        PrivilegeFavoriteAdapter.ActionListener, View.OnClickListener {

    /**
     * Mirrors the edit state from the last FavoriteEvent and is pushed onto every item by
     * applyEditMode.
     */
    private boolean editing;
    private PrivilegeFavoriteAdapter adapter;
    /**
     * Created in initView and handed to the adapter as the same instance, so changes here show up
     * after a notify.
     */
    private List<FavoriteAppDto<V1PrivilegeServiceAppDto>> favorites;

    @Override
    public FavoriteListBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_privilege_favorite, parent, false);
    }

    @Override
    public PrivilegeFavoritePresenter createPresenter() {
        return new PrivilegeFavoritePresenter();
    }

    @Override
    public PrivilegeFavoriteContract.FavoriteViewCallback getContract() {
        // A fresh callback object is made on each call. It holds no state of its own and works
        // only on the fragment's fields.
        return new PrivilegeFavoriteContract.FavoriteViewCallback() {
            @Override
            public void onFavoritesLoaded(boolean refresh, List<FavoriteAppDto<V1PrivilegeServiceAppDto>> result) {
                // A refresh replaces the list and a load-more appends to it. A null or empty
                // result adds nothing, but the empty view is still updated from the list's size.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                    favorites.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (result != null && result.size() > 0) {
                    favorites.addAll(result);
                }
                if (favorites.size() > 0) {
                    binding.layoutEmpty.setVisibility(View.GONE);
                } else {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                }
                // Newly appended items need the current edit flag, so applyEditMode runs after
                // every load. It also clears all checked flags, so any load drops the selection
                // made so far.
                applyEditMode();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void onDeleted(int position, String favoriteNo) {
                // Bulk deletes arrive with position -1 and take this branch, so no toast is shown
                // and no item is removed locally.
                if (position < 0 || favorites == null || position >= favorites.size()) {
                    binding.refreshLayout.autoRefresh();
                    return;
                }
                ToastUtil.show(R.string.delete_success);
                adapter.notifyDataSetChanged();
                // Only single-row deletes reach this point. The row at the requested position is
                // removed and the empty view is updated from what is left.
                favorites.remove(position);
                //空布局
                if (favorites.size() <= 0) {
                    binding.layoutEmpty.setVisibility(View.VISIBLE);
                } else {
                    binding.layoutEmpty.setVisibility(View.GONE);
                }
            }

            @Override
            public void finished() {
                // Called by the presenter when the page counter has reached the total page count.
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public void onSelectionChanged() {
        // The select-all icon is selected only when every item is checked. An empty list leaves
        // the icon as it is.
        if (favorites != null && favorites.size() > 0) {
            boolean isAll = true;
            for (int i = 0; i < favorites.size(); i++) {
                if (!favorites.get(i).isChecked()) {
                    isAll = false;
                    break;
                }
            }
            binding.ivSelectAll.setSelected(isAll);
        }
    }

    @Override
    public void onItemDelete(int position) {
        if (presenter != null && favorites != null && position < favorites.size()) {
            // The item's id is sent as a string, and the position travels through the presenter
            // unchanged so onDeleted can remove the matching row.
            presenter.getContract().requestDelete(position, String.valueOf(favorites.get(position).getId()));
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        binding.refreshLayout.setEnableLoadMore(true);
        // A true flag makes the presenter restart paging from the first page.
        loadFavorites(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadFavorites(false);
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.iv_select_all) {
            // The icon flips, and its new state is applied to every item.
            if (binding.ivSelectAll.isSelected()) {
                binding.ivSelectAll.setSelected(false);
                selectAll(false);
            } else {
                binding.ivSelectAll.setSelected(true);
                selectAll(true);
            }
        } else if (view.getId() == R.id.tv_delete) {
            if (favorites != null && favorites.size() > 0) {
                // Builds a comma-separated id string of the checked items. For example, ids 11, 12
                // and 13 with the first and third checked give "11,13". If nothing is checked, a
                // tip is shown instead of a request.
                StringBuilder selectedIds = new StringBuilder();
                for (int i = 0; i < favorites.size(); i++) {
                    if (favorites.get(i).isChecked()) {
                        if (selectedIds.length() > 0) {
                            selectedIds.append(",");
                        }
                        selectedIds.append(favorites.get(i).getId());
                    }
                }
                if (TextUtils.isEmpty(selectedIds)) {
                    ToastUtil.show(R.string.select_favorite_tip);
                } else {
                    if (presenter != null) {
                        // Position -1 marks this as a bulk delete for onDeleted.
                        presenter.getContract().requestDelete(-1, selectedIds.toString());
                    }
                }
            }
        }
    }

    private void selectAll(boolean isAll) {
        // Does nothing when the list is empty or the adapter doesn't exist yet.
        if (favorites != null && favorites.size() > 0 && adapter != null) {
            for (int i = 0; i < favorites.size(); i++) {
                favorites.get(i).setChecked(isAll);
            }
            adapter.notifyDataSetChanged();
        }
    }

    private void loadFavorites(boolean refresh) {
        if (presenter != null) {
            presenter.getContract().requestLoad(refresh);
        }
    }

    private void applyEditMode() {
        // Every item takes the current edit flag and loses its check, so entering or leaving edit
        // mode starts with nothing selected.
        if (favorites != null && adapter != null) {
            for(FavoriteAppDto<V1PrivilegeServiceAppDto> dto : favorites){
                dto.setEdit(editing);
                dto.setChecked(false);
            }
            adapter.notifyDataSetChanged();
        }
        // The edit bar's visibility follows the flag even when the list or adapter is missing.
        if (editing) {
            binding.layoutEdit.setVisibility(View.VISIBLE);
        } else {
            binding.layoutEdit.setVisibility(View.GONE);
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
            // A repeated event with the same state is ignored, so it doesn't clear the current
            // selection.
            if (event.isEdit() == editing) {
                return;
            }
            editing = event.isEdit();
            applyEditMode();
        }
    }

    @Override
    public void loadData() {
        // The first load is a refresh, which resets paging in the presenter.
        loadFavorites(true);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PrivilegeFavoriteEvent event) {
        if (event != null) {
            binding.refreshLayout.autoRefresh();
        }
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Select-all and delete taps are routed to onClick.
        setOnClickListeners(this, binding.ivSelectAll, binding.tvDelete);
        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(8, 13, 0, 15, 13));
        // The list and adapter are created together here, and the fragment is set as the adapter's
        // listener.
        favorites = new ArrayList<>();
        adapter = new PrivilegeFavoriteAdapter(getContext(), favorites);
        adapter.setListener(this);
        binding.recyclerView.setAdapter(adapter);
    }
}
