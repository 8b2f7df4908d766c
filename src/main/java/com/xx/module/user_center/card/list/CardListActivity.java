/*
 * Lists the user's club cards with their balances through CardPresenter; a card opens its
 * consumption records.
 */
package com.xx.module.user_center.card.list;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.ClubCardAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.card.list.CardAdapter;
import app.card.list.CardContract;
import app.card.list.CardPresenter;
import app.route.paths.RoutePaths;

/**
 * 我的会员卡
 */
@Route(path = RoutePaths.CARD_LIST)
public class CardListActivity extends BaseActivity<CardPresenter, CardContract.CardView> {

    /**
     * CardAdapter draws this list, and each result replaces it in full.
     */
    private final List<ClubCardAppDto> cards = new ArrayList<>();
    private CardAdapter adapter;
    private View emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.card_list_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new CardAdapter(this, cards);
        recyclerView.setAdapter(adapter);
        // Cards are requested once, at creation. Coming back to this screen does not reload them.
        presenter.getContract().request();
    }

    @Override
    public CardPresenter createPresenter() {
        return new CardPresenter();
    }

    @Override
    public CardContract.CardView getContract() {
        // CardView needs only this one callback, so a lambda serves. Each result replaces the
        // whole list, and a null result leaves it empty.
        return list -> {
            cards.clear();
            if (list != null) {
                cards.addAll(list);
            }
            adapter.notifyDataSetChanged();
            // The empty view shows whenever the latest result left no cards.
            emptyView.setVisibility(cards.isEmpty() ? View.VISIBLE : View.GONE);
        };
    }
}
