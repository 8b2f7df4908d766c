/*
 * Asks for the payment password (digits, hidden) and hands it to the listener on confirm.
 */
package com.xx.common.widget.dialog;

import android.content.Context;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.xx.hwt.R;

public class PayPasswordDialog {
    public interface Listener {
        void onInput(String password);
    }

    private final Context context;
    /**
     * Optional: without a listener, confirm only closes the dialog.
     */
    private Listener listener;

    public PayPasswordDialog(Context context) {
        this.context = context;
    }

    public PayPasswordDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        EditText input = new EditText(context);
        // Digit keyboard with the password variation, so the typed characters are masked.
        input.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        // Input is capped at six characters, but shorter input is still passed on.
        input.setFilters(new InputFilter[]{new InputFilter.LengthFilter(6)});
        input.setHint(R.string.common_pay_password_hint);
        new AlertDialog.Builder(context)
                .setTitle(R.string.common_pay_password_title)
                .setView(input)
                .setNegativeButton(R.string.common_cancel, null)
                .setPositiveButton(R.string.common_confirm, (d, w) -> {
                    String password = input.getText().toString();
                    // Empty input is dropped silently, and the dialog still closes as usual for a
                    // positive button.
                    if (listener != null && !TextUtils.isEmpty(password)) {
                        listener.onInput(password);
                    }
                })
                .show();
    }
}
