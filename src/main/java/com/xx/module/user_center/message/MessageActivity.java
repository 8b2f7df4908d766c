/*
 * The user's messages, a page at a time through MessagePresenterImpl (the next page loads at the
 * end of the list). Tapping an unread message marks it read on the server and then opens what it
 * points at; a read one opens directly (MessageAdapter).
 */
package com.xx.module.user_center.message;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.MessageAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.notification.route.OrderNavigator;
import app.route.paths.RoutePaths;
import message.MessageAdapter;
import message.MessageContract;
import message.MessagePresenterImpl;

/**
 * 消息中心
 */
@Route(path = RoutePaths.MESSAGE_LIST)
public class MessageActivity extends BaseActivity<MessagePresenterImpl, MessageContract.MessageView>
        implements MessageAdapter.OnMessageClickListener {

    /**
     * MessageAdapter renders this list. Pages append to it, and read flags are set on its entries.
     */
    private final List<MessageAppDto> messages = new ArrayList<>();
    private MessageAdapter adapter;
    private View emptyView;
    /**
     * Set by the presenter's finished() and cleared when a first page arrives. While it is true,
     * scrolling requests nothing.
     */
    private boolean finished;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_user_list);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.message_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity is the click listener, so taps arrive in onMessageClick with their list
        // positions.
        adapter = new MessageAdapter(this, messages, this);
        recyclerView.setAdapter(adapter);
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView rv, int dx, int dy) {
                // Asks for the next page only when the list is scrolling down, more pages remain,
                // and the list's end is visible.
                if (dy > 0 && !finished && !rv.canScrollVertically(1)) {
                    presenter.getContract().loadMessages(false);
                }
            }
        });
        // Calls the presenter's track with the key "message_list_page" and no data, before the
        // first load.
        presenter.getContract().track("message_list_page", null);
        // true marks a first page, so showMessages clears old rows and re-enables paging.
        presenter.getContract().loadMessages(true);
    }

    @Override
    public void onMessageClick(int position, MessageAppDto message) {
        // Here the presenter is only asked to mark the message read. The position rides along so
        // showMarkResult can find the row, and opening the message waits for that reply.
        presenter.getContract().markRead(message.getId(), position);
    }

    @Override
    public MessagePresenterImpl createPresenter() {
        return new MessagePresenterImpl();
    }

    @Override
    public MessageContract.MessageView getContract() {
        return new MessageContract.MessageView() {
            @Override
            public void showMessages(boolean firstPage, List<MessageAppDto> list) {
                // A first page replaces the list and resets paging, while later pages append.
                if (firstPage) {
                    messages.clear();
                    finished = false;
                }
                if (list != null) {
                    messages.addAll(list);
                }
                adapter.notifyDataSetChanged();
                emptyView.setVisibility(messages.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void showMarkResult(String message, int position) {
                // A position outside the list, for example after a refresh shrank it, skips both
                // the update and the navigation.
                if (position >= 0 && position < messages.size()) {
                    // The read flag is set locally, so the row redraws as read without reloading
                    // the page.
                    messages.get(position).setRead(true);
                    adapter.notifyItemChanged(position);
                    // Opens what the message points at once its row is updated, using the same
                    // list entry.
                    OrderNavigator.navigateToOrder(messages.get(position));
                }
            }

            @Override
            public void finished() {
                // The scroll listener stops requesting pages until a first page is loaded again.
                finished = true;
            }
        };
    }
}
