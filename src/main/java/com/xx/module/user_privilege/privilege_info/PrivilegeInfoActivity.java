package com.xx.module.user_privilege.privilege_info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.PrivilegeServiceAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.module.user_privilege.R;

import app.privilege.info.PrivilegeInfoContract;
import app.privilege.info.PrivilegeInfoPresenter;
import app.route.paths.RoutePaths;

/** One privilege service: its name and price, collect it, and buy it. */
@Route(path = RoutePaths.PRIVILEGE_INFO)
public class PrivilegeInfoActivity extends BaseActivity<PrivilegeInfoPresenter, PrivilegeInfoContract.View> {
    @Autowired(name = "id")
    public int id;
    @Autowired(name = "tabId")
    public String tabId;
    private PrivilegeServiceAppDto detail;
    private boolean collected;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ARouter.getInstance().inject(this);
        setContentView(R.layout.activity_plain_detail);
        DefaultToolbar toolbar = findViewById(R.id.title_bar);
        toolbar.setTitle("特权详情");
        toolbar.getBackView().setOnClickListener(v -> finish());
        TextView collect = findViewById(R.id.tv_collect);
        collect.setVisibility(View.VISIBLE);
        collect.setText("收藏");
        collect.setOnClickListener(v -> presenter.getContract().toggleFavorite(collected, String.valueOf(id), id));
        TextView buy = findViewById(R.id.bt_submit);
        buy.setText("立即购买");
        buy.setOnClickListener(v -> {
            presenter.getContract().trackClick("privilegeDetail_buy_btn", String.valueOf(id));
            if (detail != null) {
                ARouter.getInstance().build(RoutePaths.PRIVILEGE_BUY).withParcelable("info", detail).navigation(this);
            }
        });
        presenter.getContract().loadDetail(id);
    }

    @Override
    public PrivilegeInfoPresenter createPresenter() {
        return new PrivilegeInfoPresenter();
    }

    @Override
    public PrivilegeInfoContract.View getContract() {
        return new PrivilegeInfoContract.View() {
            @Override
            public void showDetail(PrivilegeServiceAppDto info) {
                detail = info;
                ((TextView) findViewById(R.id.tv_name)).setText(info.getName());
                ((TextView) findViewById(R.id.tv_price)).setText("¥" + info.getPrice());
            }

            @Override
            public void showFavoriteChanged(boolean isCollected, int count) {
                onStatusChanged(isCollected);
            }

            @Override
            public void onStatusChanged(boolean status) {
                collected = status;
                ((TextView) findViewById(R.id.tv_collect)).setText(status ? "已收藏" : "收藏");
            }
        };
    }
}
