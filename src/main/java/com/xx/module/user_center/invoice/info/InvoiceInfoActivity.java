/*
 * The invoice form of one invoice (its id under "id"): title, tax number, company address and
 * phone, bank, e-mail and remark, and whether the price shows on it. It loads what is stored
 * through InvoicePresenterImpl and saves it; opened with "submit" = true (an invoice already
 * applied for), it only shows it.
 */
package com.xx.module.user_center.invoice.info;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Patterns;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.InvoiceInfoAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import app.route.paths.RoutePaths;
import invoice.InvoiceContract;
import invoice.InvoicePresenterImpl;

/**
 * 发票信息
 */
@Route(path = RoutePaths.INVOICE_INFO)
public class InvoiceInfoActivity extends BaseActivity<InvoicePresenterImpl, InvoiceContract.InvoiceView> {

    /**
     * The invoice id used for both load and save. It is 0 when the "id" extra is absent.
     */
    @Autowired
    public int id;
    /**
     * When true, the form is read-only: the save button is gone and the text inputs are disabled.
     */
    @Autowired
    public boolean submit;

    /**
     * The text inputs disabled when submit is true. The show_price_check box is not listed, so the
     * loop in onCreate leaves it enabled.
     */
    private static final int[] FIELDS = {R.id.title_input, R.id.sn_input, R.id.address_input, R.id.tel_input,
            R.id.bank_name_input, R.id.bank_no_input, R.id.email_input, R.id.comment_input};

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_invoice_info);
        id = getIntent().getIntExtra("id", 0);
        submit = getIntent().getBooleanExtra("submit", false);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.invoice_info_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        View saveButton = findViewById(R.id.save_button);
        // Hidden instead of disabled, so a read-only form offers no way to save.
        saveButton.setVisibility(submit ? View.GONE : View.VISIBLE);
        saveButton.setOnClickListener(v -> save());
        for (int field : FIELDS) {
            findViewById(field).setEnabled(!submit);
        }
        // Asks for the stored invoice. showInvoice fills the inputs when it arrives.
        presenter.getContract().load(id);
    }

    private String text(int viewId) {
        // Trims the input and turns an empty result into null, so blank fields reach the presenter
        // as null; for example, "  " gives null.
        String s = ((EditText) findViewById(viewId)).getText().toString().trim();
        return s.isEmpty() ? null : s;
    }

    private void save() {
        String title = text(R.id.title_input);
        String email = text(R.id.email_input);
        // The title is checked first, so at most one toast shows per tap.
        if (TextUtils.isEmpty(title)) {
            ToastUtil.show(R.string.invoice_title_empty);
        } else if (email == null || !Patterns.EMAIL_ADDRESS.matcher(email).matches()) {
            ToastUtil.show(R.string.invoice_email_error);
        } else {
            // The argument order is fixed: id, the checkbox state, title, sn, address, tel, bank
            // name, bank no, e-mail and comment. Apart from title and e-mail, any of these may be
            // null.
            presenter.getContract().save(id, ((CheckBox) findViewById(R.id.show_price_check)).isChecked(), title,
                    text(R.id.sn_input), text(R.id.address_input), text(R.id.tel_input), text(R.id.bank_name_input),
                    text(R.id.bank_no_input), email, text(R.id.comment_input));
        }
    }

    @Override
    public InvoicePresenterImpl createPresenter() {
        return new InvoicePresenterImpl();
    }

    @Override
    public InvoiceContract.InvoiceView getContract() {
        return new InvoiceContract.InvoiceView() {
            @Override
            public void showInvoice(InvoiceInfoAppDto info) {
                // A null result leaves the form unchanged.
                if (info == null) {
                    return;
                }
                ((EditText) findViewById(R.id.title_input)).setText(info.getTitle());
                ((EditText) findViewById(R.id.sn_input)).setText(info.getSn());
                ((EditText) findViewById(R.id.address_input)).setText(info.getAddress());
                ((EditText) findViewById(R.id.tel_input)).setText(info.getTel());
                ((EditText) findViewById(R.id.bank_name_input)).setText(info.getBankName());
                ((EditText) findViewById(R.id.bank_no_input)).setText(info.getBankNo());
                ((CheckBox) findViewById(R.id.show_price_check)).setChecked(info.isShowPrice());
                ((EditText) findViewById(R.id.email_input)).setText(info.getEmail());
                ((EditText) findViewById(R.id.comment_input)).setText(info.getComment());
            }

            @Override
            public void showSaveResult(String message) {
                // Shows a fixed toast instead of the message passed in, then closes the form.
                ToastUtil.show(R.string.invoice_saved);
                finish();
            }
        };
    }
}
