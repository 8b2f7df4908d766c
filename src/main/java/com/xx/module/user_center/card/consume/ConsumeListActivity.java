/*
 * Shows the consumption records of the club card given under "info", a page at a time through
 * ConsumePresenter: the next page loads when the list is scrolled to its end.
 */
package com.xx.module.user_center.card.consume;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.ClubCardAppDto;
import com.xx.common.entity.ClubCardUserMoneyAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.card.consume.ConsumeAdapter;
import app.card.consume.ConsumeContract;
import app.card.consume.ConsumePresenter;
import app.route.paths.RoutePaths;

/**
 * 会员卡消费记录
 */
@Route(path = RoutePaths.CONSUME_LIST)
public class ConsumeListActivity extends BaseActivity<ConsumePresenter, ConsumeContract.ConsumeView> {

    /**
     * Read from the "info" extra in onCreate. It can be null, in which case cardId() gives 0.
     */
    @Autowired
    public ClubCardAppDto info;

    /**
     * ConsumeAdapter renders this list. Pages are appended here, and the adapter is notified after
     * each change.
     */
    private final List<ClubCardUserMoneyAppDto> records = new ArrayList<>();
    private ConsumeAdapter adapter;
    private View emptyView;
    /**
     * Set by the presenter's finished() callback to stop further page requests. It is cleared
     * again whenever a first page replaces the list.
     */
    private boolean finished;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        info = getIntent().getParcelableExtra("info");
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.consume_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new ConsumeAdapter(this, records);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Asks for the next page only when three things hold: the list is scrolling down,
                // paging isn't finished, and the list can't scroll further down because its end is
                // on screen.
                if (dy > 0 && !finished && !rv.canScrollVertically(1)) {
                    presenter.getContract().loadPage(cardId(), false);
                }
            }
        });
        // The first request passes true, so showRecords clears old rows and re-enables paging.
        presenter.getContract().loadPage(cardId(), true);
    }

    private int cardId() {
        // Returns 0 when no card came with the intent, otherwise that card's id.
        return info == null ? 0 : info.getId();
    }

    @Override
    public ConsumePresenter createPresenter() {
        return new ConsumePresenter();
    }

    @Override
    public ConsumeContract.ConsumeView getContract() {
        return new ConsumeContract.ConsumeView() {
            @Override
            public void showRecords(boolean clear, List<ClubCardUserMoneyAppDto> list) {
                // clear is true for a first page. Old rows are dropped and paging starts again,
                // while later pages only append.
                if (clear) {
                    records.clear();
                    finished = false;
                }
                if (list != null) {
                    records.addAll(list);
                }
                adapter.notifyDataSetChanged();
                // Shown only when no records are left after this update, for example when the
                // first page comes back empty or null.
                emptyView.setVisibility(records.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void finished() {
                // From here on, reaching the end of the list sends no more requests until a first
                // page is loaded again.
                finished = true;
            }
        };
    }
}
