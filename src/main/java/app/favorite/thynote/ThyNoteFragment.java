/*
 * Hosts the favorite-notes list and connects pull-to-refresh, load-more and the edit bar to the
 * presenter. Edit mode is switched from outside by a FavoriteEvent on the event bus. In edit mode
 * each row shows a check mark, and the bar offers select-all and a bulk delete of the checked ids.
 * Results come back through the ListView object, which updates the items list that this fragment
 * shares with the adapter. The binding is created in createBinding before initView runs, and items
 * and adapter stay null until initView sets them up.
 */
package app.favorite.thynote;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.ThyNoteAppDto;
import com.xx.common.event.FavoriteEvent;

import com.xx.common.base.BaseFragment2;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.usercenter.databinding.FavoriteListBinding;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThyNoteFragment extends BaseFragment2<ThyNotePresenter, ThyNoteContract.ListView> implements OnRefreshListener,
        OnLoadMoreListener, NoteAdapter.ItemListener, View.OnClickListener {


    private FavoriteListBinding binding;

    private NoteAdapter adapter;
    /**
     * The same instance is handed to the adapter in initView, so every change here must be
     * followed by a notify on the adapter.
     */
    private List<FavoriteAppDto<ThyNoteAppDto>> items;

    /**
     * Changed only by onEvent; every entry's edit flag is derived from it.
     */
    private boolean editMode;

    private void requestLoad(boolean refresh) {
        if (presenter != null) {
            presenter.getContract().loadList(refresh);
        }
    }

    /**
     * Stamps every entry with the current mode and clears its check, so entering or leaving edit
     * mode always starts with nothing selected.
     */
    private void updateEditMode() {
        if (items != null && adapter != null) {
            for (FavoriteAppDto<ThyNoteAppDto> item : items) {
                item.setEdit(editMode);
                item.setChecked(false);
            }
            adapter.notifyDataSetChanged();
        }
        if (editMode) {
            binding.llEditBar.setVisibility(View.VISIBLE);
        } else {
            binding.llEditBar.setVisibility(View.GONE);
        }
    }

    /**
     * Does nothing on an empty list, so the select-all button can change state with no entries
     * behind it.
     */
    private void setAllChecked(boolean allChecked) {
        if(items != null && items.size() > 0 && adapter != null) {
            for(int i = 0 ; i< items.size() ; i++) {
                items.get(i).setChecked(allChecked);
            }
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public ThyNoteContract.ListView getContract() {
        // Each call builds a fresh stateless object; everything it touches is fragment state.
        return new ThyNoteContract.ListView() {
            @Override
            public void showList(boolean refresh, List<FavoriteAppDto<ThyNoteAppDto>> datas) {
                // A refresh ends the header animation and drops old entries before the new page is
                // added; a load-more only ends the footer and appends.
                if (refresh) {
                    binding.refreshLayout.finishRefresh();
                    items.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                if (datas != null && datas.size() > 0) {
                    items.addAll(datas);
                }
                if (items.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }
                // New entries arrive without the edit flag, so the mode is re-applied to the whole
                // list; as a side effect this clears any checks made before the page arrived.
                ThyNoteFragment.this.updateEditMode();
                adapter.notifyDataSetChanged();
            }

            @Override
            public void removeItem(int position, String ids) {
                // A single-row remove passes the index of the entry; a valid index drops that
                // entry and updates the empty view to the new size. A bulk delete (-1) reloads.
                if(position >= 0 && items != null && position < items.size()) {
                    ToastUtil.show(R.string.delete_success);
                    adapter.notifyDataSetChanged();
                    items.remove(position);
                    if (items.size() <= 0) {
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
                // Called when no pages remain; load-more stays disabled until the next refresh
                // turns it back on.
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    @Override
    public ThyNotePresenter createPresenter() {
        return new ThyNotePresenter();
    }

    @Override
    public void onSelectionChanged() {
        // Keeps the select-all button in step with the rows. For example, with 3 entries of which
        // 2 are checked, the loop stops at the unchecked one and the button is deselected. An
        // empty list leaves the button unchanged.
        if(items != null && items.size() > 0) {
            boolean allItemChecked = true;
            for(int i = 0 ; i< items.size() ; i++) {
                if(!items.get(i).isChecked()) {
                    allItemChecked = false;
                    break;
                }
            }
            binding.btnSelectAll.setSelected(allItemChecked);
        }
    }

    @Override
    public void onRemove(int pos) {
        if(presenter != null) {
            if(items != null && pos < items.size()) {
                // Sends the entry's id as a string together with its index, which comes back to
                // removeItem on success.
                presenter.getContract().deleteItem(pos, String.valueOf(items.get(pos).getId()));
            }
        }
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // Load-more may have been disabled by finished(), so a refresh turns it back on before
        // asking for page 1 again.
        binding.refreshLayout.setEnableLoadMore(true);
        requestLoad(true);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        requestLoad(false);
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = FavoriteListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btn_select_all) {
            // Toggles the button and applies the same state to every row, so the button and the
            // checks always agree after a click.
            if (binding.btnSelectAll.isSelected()) {
                binding.btnSelectAll.setSelected(false);
                setAllChecked(false);
            } else {
                binding.btnSelectAll.setSelected(true);
                setAllChecked(true);
            }
        } else if (v.getId() == R.id.btn_delete) {
            if (items != null && items.size() > 0) {
                // Collects the checked ids, with a comma before each one but the first. For
                // example, entries with ids 4, 7 and 9 where 4 and 9 are checked give "4,9".
                StringBuilder ids = new StringBuilder();
                for(int i = 0 ; i< items.size() ; i++) {
                    if(items.get(i).isChecked()) {
                        if(ids.length() > 0) {
                            ids.append(",");
                        }
                        ids.append(items.get(i).getId());
                    }
                }
                // No checked entries leaves the builder empty, so a hint is shown and no request
                // is sent.
                if (TextUtils.isEmpty(ids)) {
                    ToastUtil.show(R.string.select_none_hint);
                    return;
                }
                if(presenter != null) {
                    // position -1 marks a bulk delete of the comma-separated ids
                    presenter.getContract().deleteItem(-1, ids.toString());
                }
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered in onCreate and unregistered in onDestroy, so edit-mode events are received
        // for the fragment's whole lifetime and not only while its view exists.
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
            // Acts only on an actual change, so repeating the same mode does not wipe the user's
            // checks.
            if (event.isEdit() != editMode) {
                editMode = event.isEdit();
                updateEditMode();
            }
        }
    }

    @Override
    public void loadData() {
        // A retry always restarts from the first page.
        requestLoad(true);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setOnClickListeners(this, binding.btnSelectAll, binding.btnDelete);

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(getContext()));
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        // The list is created here and shared with the adapter; methods that run earlier see null
        // and skip their work.
        items = new ArrayList<>();
        adapter = new NoteAdapter(getContext(), items);
        binding.recyclerView.setAdapter(adapter);
        adapter.setListener(this);
    }
}
