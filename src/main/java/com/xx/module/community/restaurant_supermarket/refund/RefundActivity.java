/*
 * Applies for a refund of a community order: the order (by the id the order list passes in) is
 * shown, the user picks a reason and may describe it, and the application goes to the server.
 */
package com.xx.module.community.restaurant_supermarket.refund;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.base.BaseActivity;
import com.xx.common.bean.AllOrderDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import app.route.paths.RoutePaths;
import refund.RefundContract;
import refund.RefundPresenter;

/**
 * Registered with ARouter at RoutePaths.REFUND, so the screen is opened by navigating to that path
 * with an int "id" extra.
 */
@Route(path = RoutePaths.REFUND)
public class RefundActivity extends BaseActivity<RefundPresenter, RefundContract.RefundView> implements View.OnClickListener {

    /**
     * Set from the "id" extra by ARouter.getInstance().inject(this) in onCreate; without the extra
     * it stays 0.
     */
    @Autowired(name = "id")
    public int id;

    private RadioGroup reasonGroup;
    private EditText descriptionInput;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_refund);
        // Must run before getItem(id) below, otherwise the order is requested with id 0.
        ARouter.getInstance().inject(this);
        DefaultToolbar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle(R.string.refund_title);
        titleBar.getBackView().setOnClickListener(this);
        reasonGroup = findViewById(R.id.reason_group);
        descriptionInput = findViewById(R.id.description_input);
        findViewById(R.id.submit_button).setOnClickListener(this);
        presenter.getContract().getItem(id);
    }

    @Override
    public RefundPresenter createPresenter() {
        return new RefundPresenter();
    }

    @Override
    public RefundContract.RefundView getContract() {
        // Each call returns a new callback object. showRefundResult ignores the form id, shows the
        // success toast and closes the screen.
        return new RefundContract.RefundView() {
            @Override
            public void showRefundResult(String formId) {
                ToastUtil.show(getString(R.string.refund_success));
                finish();
            }

            @Override
            public void showItem(AllOrderDto orderItem) {
                // A null order leaves order_text unchanged; otherwise the order's id is formatted
                // into refund_order.
                if (orderItem != null) {
                    ((TextView) findViewById(R.id.order_text)).setText(getString(R.string.refund_order, orderItem.getId()));
                }
            }
        };
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            finish();
        } else if (v.getId() == R.id.submit_button) {
            int checked = reasonGroup.getCheckedRadioButtonId();
            // getCheckedRadioButtonId returns View.NO_ID (-1) when no reason is picked. In that
            // case only a toast appears and nothing is sent.
            if (checked == View.NO_ID) {
                ToastUtil.show(getString(R.string.refund_reason_empty));
                return;
            }
            // The reason sent is the chosen button's visible label. The description is trimmed, so
            // "  late " goes out as "late" and blank input as an empty string.
            String reason = ((RadioButton) findViewById(checked)).getText().toString();
            presenter.getContract().submitRefund(id, reason, descriptionInput.getText().toString().trim());
        }
    }
}
