/*
 * Shows one list's notes in a refreshable RecyclerView and connects the UI to ThyNotePresenter.
 * The notes list is created in initView and shared by reference with ThyNoteAdapter, so the
 * view-contract methods edit it and then notify the adapter. Loading starts with a reset in
 * lazyLoad and continues through onLoadMore and onRefresh, which call loadData with false and true. Like taps
 * reach the presenter through onNoteClick. Like changes made elsewhere arrive as ThyListEvent over
 * EventBus, which is registered in onCreate and unregistered in onDestroy.
 */
package thy.note.ui;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.SimpleItemAnimator;
import androidx.viewbinding.ViewBinding;

import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.header.ClassicsHeader;
import com.xx.common.entity.V1ThyNoteAppDto;
import com.xx.common.event.ThyListEvent;

import com.xx.common.base.BaseFragment2;
import com.xx.common.widget.SpaceItemDecoration;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.project.module.club.databinding.ThyNoteListBinding;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class ThyNoteListFragment
        extends BaseFragment2<ThyNotePresenter, ThyNoteMvpContract.ThyNoteListView>
        implements OnRefreshListener, OnLoadMoreListener, ThyNoteAdapter.OnNoteClickListener {
    /**
     * The list id travels in the arguments under "id" and is read back in initView.
     */
    public static ThyNoteListFragment newInstance(int listId) {
        ThyNoteListFragment frag = new ThyNoteListFragment();
        Bundle bundle = new Bundle();
        bundle.putInt("id", listId);
        frag.setArguments(bundle);
        return frag;
    }

    private List<V1ThyNoteAppDto> notes;
    private ThyNoteAdapter adapter;
    private int listId;
    private ThyNoteListBinding binding;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = ThyNoteListBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        // Without arguments listId stays 0, and that value is sent with every page request.
        if (getArguments() != null) {
            listId = getArguments().getInt("id");
        }

        binding.refreshLayout.setRefreshHeader(new ClassicsHeader(this.getContext()));
        binding.refreshLayout.setRefreshFooter(new ClassicsFooter(this.getContext()));
        // The fragment itself is passed here, since it implements OnRefreshListener and OnLoadMoreListener.
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setOnLoadMoreListener(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this.getContext()));
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 8, 0, 8, 10));
        binding.recyclerView.setHasFixedSize(true);
        // The adapter keeps this exact instance, so later updates clear and refill it and never
        // replace it.
        notes = new ArrayList();
        adapter = new ThyNoteAdapter(this.getContext(), notes);
        binding.recyclerView.setAdapter(adapter);
        adapter.setOnNoteClickListener(this);
        SimpleItemAnimator animator = (SimpleItemAnimator)binding.recyclerView.getItemAnimator();
        if (animator != null) {
            // With change animations off, notifyItemChanged after a like redraws the row without
            // the default cross-fade.
            animator.setSupportsChangeAnimations(false);
        }
    }

    @Override
    public void lazyLoad() {
        loadData(true);
    }

    @Override
    public ThyNotePresenter createPresenter() {
        return new ThyNotePresenter();
    }

    @Override
    public ThyNoteMvpContract.ThyNoteListView getContract() {
        return new ThyNoteMvpContract.ThyNoteListView() {

            @Override
            public void showNotes(boolean reset, List<V1ThyNoteAppDto> dataList) {
                if (reset) {
                    binding.refreshLayout.finishRefresh();
                    // 刷新数据
                    notes.clear();
                } else {
                    binding.refreshLayout.finishLoadMore();
                }
                // A null or empty page adds nothing, but the empty-view update and the notify
                // still run.
                if (dataList != null && dataList.size() > 0) {
                    notes.addAll(dataList);
                }

                // Visibility depends on the whole list, so an empty later page keeps the earlier
                // notes shown.
                if (notes.size() > 0) {
                    binding.emptyView.setVisibility(View.GONE);
                } else {
                    binding.emptyView.setVisibility(View.VISIBLE);
                }

                adapter.notifyDataSetChanged();
            }

            @Override
            public void updateLike(int notePos, int like) {
                // The server returns only the count; the liked flag is flipped locally from its
                // current value.
                if (notePos < notes.size()) {
                    V1ThyNoteAppDto note = notes.get(notePos);
                    note.setLike(!note.isLike());
                    note.setLikeCount(like);
                    // 刷新item
                    adapter.notifyItemChanged(notePos);
                }
            }

            @Override
            public void finished() {
                ToastUtil.show(getString(R.string.no_more_data));
                binding.refreshLayout.finishLoadMore();
                binding.refreshLayout.setEnableLoadMore(false);
            }
        };
    }

    private void loadData(boolean reset) {
        // Loads requested before the presenter exists are dropped.
        if (presenter != null) {
            presenter.getContract().loadPage(reset, listId);
        }
    }

    @Override
    public void onNoteClick(int notePos) {
        if (notes != null && notePos < notes.size()) {
            if (presenter != null) {
                // The row index goes with the note's id so the reply can be applied to the same
                // row.
                presenter.getContract().toggleLike(notePos, notes.get(notePos).getId());
            }

        }
    }

    @Override
    public void onDestroy() {
        // Unregisters before the superclass teardown, matching the register call in onCreate.
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /**
     * MAIN thread mode delivers the event on the UI thread, where the list and the adapter are
     * edited.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(ThyListEvent event) {
        if (event == null) {
            return;
        }

        if (event.getPosition() < 0) {
            return;
        }

        if (notes == null) {
            return;
        }

        // A probe holding only the event's id is searched with indexOf, which compares using
        // V1ThyNoteAppDto's equals; if no entry matches, position is -1 and nothing changes.
        V1ThyNoteAppDto note = new V1ThyNoteAppDto();
        note.setId(event.getId());

        int position = notes.indexOf(note);
        if (position < 0) return;

        // Unlike updateLike, the event carries the liked flag itself, so the flag is set rather
        // than flipped.
        notes.get (position).setLikeCount(event.getCount());
        notes.get(position).setLike(event.isLike());
        if (adapter != null)
            adapter.notifyItemChanged(position);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // Requests the next page without clearing the list.
        loadData(false);
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // setEnableLoadMore(true) runs before the reset load, while finished() calls setEnableLoadMore(false).
        binding.refreshLayout.setEnableLoadMore(true);
        loadData(true);
    }
}
