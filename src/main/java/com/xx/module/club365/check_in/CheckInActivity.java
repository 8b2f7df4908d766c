/*
 * The sign-in screen: on creation it asks CheckInPresenter for the sign-in state and for the
 * activities that can be unlocked. The View2 answers update the title, the four-column grid of
 * days and the unlock list. The grid's click callback asks the presenter for the sign text, and
 * showSignText then shows a toast and requests the state again so the grid redraws. The days list
 * is shared with the adapter and is replaced in place.
 */
package com.xx.module.club365.check_in;

import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.ActivityUnlockAppDto;
import com.xx.common.entity.SignInAppDto;
import com.xx.common.entity.SignInItemAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.club365.R;

import java.util.ArrayList;
import java.util.List;

import app.home.adapter.ActivityUnlockAdapter;
import app.route.paths.RoutePaths;
import app.signin.checkin.CheckInAdapter;
import app.signin.checkin.CheckInContract;
import app.signin.checkin.CheckInPresenter;

/** The days of the sign-in week and the activities signing in unlocks; tapping today's day signs in. */
@Route(path = RoutePaths.CHECK_IN)
public class CheckInActivity extends BaseActivity<CheckInPresenter, CheckInContract.View2> {
    /**
     * Filled from the "mode" extra by the inject call in onCreate.
     */
    @Autowired(name = "mode")
    public int mode;
    /**
     * The same list is handed to the adapter and is only cleared and refilled, never swapped, so
     * the adapter keeps seeing it.
     */
    private final List<SignInItemAppDto> days = new ArrayList<>();
    private CheckInAdapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inject runs first, so mode is set before anything else in onCreate.
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_check_in);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("签到");
        toolbar.getBackView().setOnClickListener(v -> finish());
        // The callback ignores the tapped position and item; any click it delivers sends the same
        // sign text request.
        adapter = new CheckInAdapter(this, days, (position, item) -> presenter.getContract().loadSignText());
        RecyclerView list = findViewById(R.id.recycler_view);
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(adapter);
        ((RecyclerView) findViewById(R.id.unlock_list)).setLayoutManager(new LinearLayoutManager(this));
        // Both requests start at once, and each answer updates its own part of the screen.
        presenter.getContract().signIn();
        presenter.getContract().loadUnlockActivities();
    }

    @Override
    public CheckInPresenter createPresenter() {
        return new CheckInPresenter();
    }

    @Override
    public CheckInContract.View2 getContract() {
        // A new contract object is built on every call; it holds no state of its own and works
        // through the activity's fields, so any instance behaves the same.
        return new CheckInContract.View2() {
            @Override
            public void showSignInResult(SignInAppDto data) {
                ((DefaultToolbar) findViewById(R.id.title_bar)).setTitle(data.getText());
                // The days are replaced in place in the list the adapter holds, then the adapter
                // is notified.
                days.clear();
                days.addAll(data.getList());
                adapter.notifyDataSetChanged();
            }

            // A new adapter is set each time a list arrives, so the unlock list shows only the
            // latest answer.
            @Override
            public void showUnlockActivities(List<ActivityUnlockAppDto> list) {
                ((RecyclerView) findViewById(R.id.unlock_list)).setAdapter(new ActivityUnlockAdapter(CheckInActivity.this, list));
            }

            @Override
            public void showSignText() {
                ToastUtil.show("签到成功");
                // Requesting the state again after a successful sign-in makes the grid show the
                // updated days.
                presenter.getContract().signIn();
            }
        };
    }
}
