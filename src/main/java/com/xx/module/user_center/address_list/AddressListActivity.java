/*
 * Lists the user's delivery addresses through AddressPresenter, reloading each time the screen
 * comes back to the front. Rows can be deleted or edited; a new address is added with the button
 * at the bottom. Opened with "back" = true (to pick an address for an order), tapping a row's edit
 * view hands that address back under "data" with result 100; leaving with no address left gives
 * result 101.
 */
package com.xx.module.user_center.address_list;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.util.ArrayList;
import java.util.List;

import app.address.list.AddressAdapter;
import app.address.list.AddressContract;
import app.address.list.AddressPresenter;
import app.route.paths.RoutePaths;

/**
 * 收货地址列表
 */
@Route(path = RoutePaths.ADDRESS_LIST)
public class AddressListActivity extends BaseActivity<AddressPresenter, AddressContract.AddressCallback>
        implements AddressAdapter.AddressActionListener {

    /**
     * Set in onCreate from the "back" extra, defaulting to false; onEdit and onBackPressed branch
     * on it.
     */
    @Autowired
    public boolean back;

    /**
     * The adapter renders this same list instance, so every change here has to be followed by a
     * notify call on the adapter. The positions the adapter reports are indexes into this list.
     */
    private final List<AddressAppDto> addresses = new ArrayList<>();
    private AddressAdapter adapter;
    private View emptyView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_address_list);
        back = getIntent().getBooleanExtra("back", false);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.address_list_title);
        toolbar.getBackView().setOnClickListener(v -> onBackPressed());
        emptyView = findViewById(R.id.empty_view);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The activity passes itself as the action listener, so row taps arrive in onDelete and
        // onEdit with adapter positions.
        adapter = new AddressAdapter(this, addresses, this);
        recyclerView.setAdapter(adapter);
        // This opens the editor with no "data" extra. The new address shows up because onResume
        // reloads the list on return.
        findViewById(R.id.add_button).setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.ADDRESS_INFO).navigation(this));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on first show and after every return from the editor. It always passes true, so
        // onAddresses replaces the list instead of appending to it.
        presenter.getContract().loadAddresses(true);
    }

    @Override
    public void onBackPressed() {
        // A result is set only in picker mode and only when the list is empty at that moment.
        // Otherwise any result set earlier stays, and the default is RESULT_CANCELED.
        if (back && addresses.isEmpty()) {
            setResult(101);
        }
        super.onBackPressed();
    }

    @Override
    public void onDelete(int position) {
        // The position goes to the presenter together with the id, so it can come back through
        // onError and name the row to drop.
        presenter.getContract().deleteAddress(position, addresses.get(position).getId());
    }

    @Override
    public void onEdit(int position, int addressId) {
        if (back) {
            // The address is taken from the list by position and returned whole, and the screen
            // then closes.
            setResult(100, new Intent().putExtra("data", addresses.get(position)));
            finish();
        } else {
            // Opens the same editor as the add button, with this address under "data".
            ARouter.getInstance().build(RoutePaths.ADDRESS_INFO).withParcelable("data", addresses.get(position)).navigation(this);
        }
    }

    @Override
    public AddressPresenter createPresenter() {
        return new AddressPresenter();
    }

    @Override
    public AddressContract.AddressCallback getContract() {
        // Each call builds a new callback object. It writes straight into this activity's list and
        // views.
        return new AddressContract.AddressCallback() {
            @Override
            public void onAddresses(boolean isRefresh, List<AddressAppDto> result) {
                // When isRefresh is false the result is appended; for example, 3 rows plus a
                // result of 2 gives 5.
                if (isRefresh) {
                    addresses.clear();
                }
                if (result != null) {
                    addresses.addAll(result);
                }
                adapter.notifyDataSetChanged();
                // The empty view is re-evaluated after every load, so it matches the final size of
                // the list.
                emptyView.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onError(int position, String message) {
                // The presenter reports a finished delete here, with the row's position.
                if (position >= 0 && position < addresses.size()) {
                    // The range check skips this for a position outside the list, such as a second
                    // report for a row that is already gone. The empty-view update and the toast
                    // still run.
                    addresses.remove(position);
                    // Only this row is removed in the view. Later rows shift down by one, matching
                    // the list.
                    adapter.notifyItemRemoved(position);
                }
                emptyView.setVisibility(addresses.isEmpty() ? View.VISIBLE : View.GONE);
                ToastUtil.show(R.string.address_deleted);
            }
        };
    }
}
