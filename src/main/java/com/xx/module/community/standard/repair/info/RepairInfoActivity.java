/*
 * One repair report in full: item, state, community, time, description and price, loaded by the
 * id the repair list passes in.
 */
package com.xx.module.community.standard.repair.info;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.CommunityReportRepairInfoAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import app.repair.info.RepairInfoContract;
import app.repair.info.RepairInfoPresenterImpl;
import app.route.paths.RoutePaths;

/**
 * Opened by route with an int extra named id. Without that extra the detail is requested for id 0.
 */
@Route(path = RoutePaths.STANDARD_REPAIR_INFO)
public class RepairInfoActivity extends BaseActivity<RepairInfoPresenterImpl, RepairInfoContract.RepairInfoCallback> implements View.OnClickListener {

    /**
     * Filled by ARouter.inject from the extra of the same name.
     */
    @Autowired(name = "id")
    public int id;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_repair_info);
        // This has to run before loadDetail below, which reads id; otherwise the default 0 would
        // be requested.
        ARouter.getInstance().inject(this);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.repair_info_title);
        titleBar.getBackView().setOnClickListener(this);
        // The detail comes back through onInfoLoaded.
        presenter.getContract().loadDetail(id);
    }

    @Override
    public RepairInfoPresenterImpl createPresenter() {
        return new RepairInfoPresenterImpl();
    }

    /**
     * Turns a status code into the label shown. An unknown code passes through unchanged, and null
     * returns null.
     */
    private static String statusText(String status) {
        if ("VERIFY_WAIT".equals(status)) return "待维修";
        if ("VERIFY_SUCCESS".equals(status)) return "维修中";
        if ("PAY_WAIT".equals(status)) return "待支付";
        if ("COMPLETE".equals(status)) return "已完成";
        if ("CANCEL".equals(status)) return "已取消";
        return status;
    }

    @Override
    public RepairInfoContract.RepairInfoCallback getContract() {
        return new RepairInfoContract.RepairInfoCallback() {
            @Override
            public void onInfoLoaded(CommunityReportRepairInfoAppDto info) {
                // A null detail leaves every field as the layout first drew it.
                if (info == null) {
                    return;
                }
                ((TextView) findViewById(R.id.tv_item_name)).setText(info.getItemName());
                ((TextView) findViewById(R.id.tv_status)).setText(statusText(info.getStatus()));
                ((TextView) findViewById(R.id.tv_community_name)).setText(info.getCommunityName());
                ((TextView) findViewById(R.id.tv_time)).setText(info.getTime());
                ((TextView) findViewById(R.id.tv_content)).setText(info.getText());
                ((TextView) findViewById(R.id.tv_money)).setText(getString(R.string.money_format, info.getMoney()));
            }
        };
    }

    @Override
    public void onClick(View v) {
        // Only the title bar's back view is wired to this listener.
        if (v.getId() == R.id.title_back) {
            finish();
        }
    }
}
