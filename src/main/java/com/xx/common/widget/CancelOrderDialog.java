/*
 * Asks why an order is cancelled: a message, up to three ready reasons to choose from and a field
 * for another reason. Confirm hands the chosen (or typed) reason to the listener.
 */
package com.xx.common.widget;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xx.hwt.R;

/**
 * The views are built in code in the constructor. The setters then fill in the message and the
 * reasons; any slot left empty stays hidden.
 */
public class CancelOrderDialog extends AlertDialog {
    public interface OnConfirmListener {
        void onConfirm(String reason);
    }

    private final TextView messageView;
    private final RadioGroup reasonGroup;
    /**
     * There are three slots, indexed 0 to 2 by setFirstReason, setSecondReason and setThirdReason.
     */
    private final RadioButton[] reasons = new RadioButton[3];
    private final EditText reasonInput;
    private OnConfirmListener listener;

    public CancelOrderDialog(Context context) {
        super(context);
        // This is 20 dp in pixels; at density 3.0 it gives 60 px. The bottom padding is zero, so
        // the buttons follow the input directly.
        int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad, pad, 0);
        messageView = new TextView(context);
        messageView.setTextSize(16);
        messageView.setVisibility(View.GONE);
        content.addView(messageView);
        reasonGroup = new RadioGroup(context);
        for (int i = 0; i < reasons.length; i++) {
            reasons[i] = new RadioButton(context);
            // Each button gets its own id so that getReason can find the checked button by the id
            // that the RadioGroup reports.
            reasons[i].setId(View.generateViewId());
            reasons[i].setVisibility(View.GONE);
            reasonGroup.addView(reasons[i]);
        }
        content.addView(reasonGroup);
        reasonInput = new EditText(context);
        reasonInput.setHint(R.string.common_cancel_reason_hint);
        content.addView(reasonInput);
        setView(content);
        // The cancel listener is empty because an AlertDialog closes itself when any of its
        // buttons is pressed.
        setButton(BUTTON_NEGATIVE, context.getString(R.string.common_cancel), (d, w) -> { });
        // Confirm passes getReason's result to the listener, if one is set, and then the dialog
        // closes. With no listener, confirm only closes the dialog.
        setButton(BUTTON_POSITIVE, context.getString(R.string.common_confirm), (d, w) -> {
            if (listener != null) {
                listener.onConfirm(getReason());
            }
        });
    }

    /**
     * Typed text wins: trimmed, non-blank input is returned even when a ready reason is checked.
     * Otherwise the checked button's text is returned. With nothing checked the id is -1, no view
     * is found, and the result is "". For example, "Wrong address" checked with "  changed mind "
     * typed gives "changed mind".
     */
    private String getReason() {
        String typed = reasonInput.getText().toString().trim();
        if (!TextUtils.isEmpty(typed)) {
            return typed;
        }
        View checked = reasonGroup.findViewById(reasonGroup.getCheckedRadioButtonId());
        return checked instanceof RadioButton ? ((RadioButton) checked).getText().toString() : "";
    }

    public void setMessage(String message) {
        messageView.setText(message);
        // An empty or null message hides the view, so no blank line is left above the reasons.
        messageView.setVisibility(TextUtils.isEmpty(message) ? View.GONE : View.VISIBLE);
    }

    public void setFirstReason(String reason) {
        setReason(0, reason);
    }

    public void setSecondReason(String reason) {
        setReason(1, reason);
    }

    public void setThirdReason(String reason) {
        setReason(2, reason);
    }

    private void setReason(int index, String reason) {
        reasons[index].setText(reason);
        // An empty or null reason hides its button, so fewer than three reasons leave no empty
        // rows.
        reasons[index].setVisibility(TextUtils.isEmpty(reason) ? View.GONE : View.VISIBLE);
    }

    public void setOnConfirmListener(OnConfirmListener listener) {
        this.listener = listener;
    }
}
