/*
 * A second sign-in screen, built on the plain list layout with its search bar hidden. It requests
 * the sign-in state once on creation and passes the days and the text to CheckIn2Adapter, which
 * holds them. A click tracks the "checkIn_sign_btn" event and then asks for the sign text.
 * showSignText shows a toast and requests the state again so the grid redraws.
 */
package com.xx.module.club365.check_in2;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.SignInAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.club365.R;

import app.route.paths.RoutePaths;
import app.signin.checkin2.CheckIn2Adapter;
import app.signin.checkin2.CheckIn2Contract;
import app.signin.checkin2.CheckIn2Presenter;

/** The week's sign-in clock: seven days and the running total; tapping today's day signs in. */
@Route(path = RoutePaths.CHECK_IN2)
public class CheckInActivity2 extends BaseActivity<CheckIn2Presenter, CheckIn2Contract.View2> {
    private CheckIn2Adapter adapter;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The shared plain list layout is reused here, which is why its search bar is hidden
        // below.
        setContentView(R.layout.activity_plain_list);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("签到");
        toolbar.getBackView().setOnClickListener(v -> finish());
        findViewById(R.id.search_bar).setVisibility(android.view.View.GONE);
        // The click callback ignores the position and item; the event is tracked with null data
        // before the sign text request.
        adapter = new CheckIn2Adapter(this, (position, item) -> {
            presenter.getContract().trackEvent("checkIn_sign_btn", null);
            presenter.getContract().loadSignText();
        });
        RecyclerView list = findViewById(R.id.recycler_view);
        // Four columns, the same grid as the first sign-in screen.
        list.setLayoutManager(new GridLayoutManager(this, 4));
        list.setAdapter(adapter);
        // Only the sign-in state is requested here; this screen has no unlock list.
        presenter.getContract().signIn();
    }

    @Override
    public CheckIn2Presenter createPresenter() {
        return new CheckIn2Presenter();
    }

    @Override
    public CheckIn2Contract.View2 getContract() {
        return new CheckIn2Contract.View2() {
            @Override
            public void showSignInResult(SignInAppDto data) {
                // The adapter receives the day list and the text together in one call.
                adapter.setData(data.getList(), data.getText());
            }

            @Override
            public void showSignText() {
                ToastUtil.show("签到成功");
                presenter.getContract().signIn();
            }
        };
    }
}
