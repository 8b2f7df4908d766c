/*
 * Shows the registration agreement: its line with the 《用户协议》 and 《隐私政策》 links, which open
 * their web pages, and a button that closes it.
 */
package shared.core.server.base.auth;

import android.content.Context;
import android.text.method.LinkMovementMethod;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xx.hwt.R;

import app.notification.route.PriceFormatter;

public class AgreementDialog {
    private final Context context;

    public AgreementDialog(Context context) {
        this.context = context;
    }

    public AlertDialog show() {
        TextView text = new TextView(context);
        int padding = Math.round(20 * context.getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setMovementMethod(LinkMovementMethod.getInstance());
        text.setText(PriceFormatter.getAgreementText());
        return new AlertDialog.Builder(context)
                .setTitle("用户协议")
                .setView(text)
                .setPositiveButton(R.string.common_confirm, null)
                .show();
    }
}
