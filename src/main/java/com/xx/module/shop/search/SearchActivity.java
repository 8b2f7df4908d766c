/*
 * The shop search: a keyword field and the search history kept on the device (SearchPresenter and
 * its ORMLite table), newest first. Searching saves the keyword and opens the search results; a
 * history entry searches again or, in edit mode, is deleted; "clear" deletes the shown history.
 */
package com.xx.module.shop.search;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.SearchInfoDto;
import com.xx.common.listener.SearchInfoListener;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.SearchInfoAdapter;
import app.route.paths.RoutePaths;
import app.search.SearchContract;
import app.search.SearchPresenter;

/**
 * 商品搜索
 */
@Route(path = RoutePaths.SEARCH)
public class SearchActivity extends BaseActivity<SearchPresenter, SearchContract.SearchView> implements SearchInfoListener {

    /**
     * Shared with the adapter, and refilled as a whole by loadHistory.
     */
    private final List<SearchInfoDto> history = new ArrayList<>();
    private SearchInfoAdapter adapter;
    private EditText searchEdit;
    private TextView editView;
    private View historyLayout;
    /**
     * In edit mode, tapping an entry deletes it instead of searching. The edit label toggles this
     * mode.
     */
    private boolean editable;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_search);
        searchEdit = findViewById(R.id.search_edit);
        editView = findViewById(R.id.history_edit);
        historyLayout = findViewById(R.id.history_layout);
        findViewById(R.id.search_back).setOnClickListener(v -> finish());
        // The text is trimmed, so a field holding only whitespace counts as empty and search
        // refuses it.
        findViewById(R.id.search_button).setOnClickListener(v -> search(searchEdit.getText().toString().trim()));
        findViewById(R.id.history_clear).setOnClickListener(v -> {
            // A copy is passed, so the presenter gets the entries shown right now, unaffected by
            // loadHistory clearing this list next.
            presenter.getContract().clearHistory(new ArrayList<>(history));
            // The list is reloaded from storage instead of being emptied locally, so the screen
            // shows whatever stays stored.
            loadHistory();
        });
        editView.setOnClickListener(v -> {
            // Flips the mode, the label and the adapter together, and then redraws every row so
            // each row switches its look.
            editable = !editable;
            editView.setText(editable ? R.string.search_history_done : R.string.search_history_edit);
            adapter.setEditable(editable);
            adapter.notifyDataSetChanged();
        });
        RecyclerView recyclerView = findViewById(R.id.history_list);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new SearchInfoAdapter(this, history);
        adapter.setListener(this);
        recyclerView.setAdapter(adapter);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Reloaded on every resume, so a keyword saved just before opening the results is listed
        // on return.
        loadHistory();
    }

    private void loadHistory() {
        history.clear();
        // Read synchronously from the presenter. A null result counts as empty, which hides the
        // history section.
        List<SearchInfoDto> list = presenter.getContract().loadHistory();
        if (list != null) {
            history.addAll(list);
        }
        historyLayout.setVisibility(history.isEmpty() ? View.GONE : View.VISIBLE);
        adapter.notifyDataSetChanged();
    }

    /** Saves the keyword in the history and opens the results for it; an empty keyword is refused. */
    private void search(String key) {
        if (TextUtils.isEmpty(key)) {
            ToastUtil.show(getString(R.string.search_empty));
            return;
        }
        // Saved before navigating, so the keyword is already stored when onResume reloads the
        // history.
        presenter.getContract().saveHistory(key);
        presenter.getContract().trackEvent("shop_search", key);
        ARouter.getInstance().build(RoutePaths.SEARCH_INFO).withString("key", key).navigation(this);
    }

    @Override
    public void onItemSelected(int position, SearchInfoDto item) {
        if (editable) {
            onItemDeleted(position, item);
            return;
        }
        // Fills the field with the tapped keyword, so it stays visible after returning from the
        // results.
        searchEdit.setText(item.key);
        search(item.key);
    }

    @Override
    public void onItemDeleted(int position, SearchInfoDto item) {
        presenter.getContract().deleteHistoryItem(item);
        loadHistory();
    }

    @Override
    public SearchPresenter createPresenter() {
        return new SearchPresenter();
    }

    @Override
    public SearchContract.SearchView getContract() {
        // No callbacks are needed, because the history comes back as return values from the
        // presenter.
        return new SearchContract.SearchView() {
        };
    }
}
