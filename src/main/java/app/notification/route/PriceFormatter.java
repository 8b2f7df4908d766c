/*
 * Styles a price text for display: the part from a start index keeps one text size, and an optional
 * tail (the last characters, e.g. decimals or a unit) a smaller one; the characters before the start
 * (the currency sign) keep the view's own size.
 */
package app.notification.route;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;

import com.alibaba.android.arouter.launcher.ARouter;

public class PriceFormatter {

    private PriceFormatter() {
    }

    /** Characters from start to the end shown at sizeSp. */
    public static SpannableString format(String text, int start, int sizeSp) {
        return format(text, start, sizeSp, 0, sizeSp);
    }

    /** Characters from start shown at sizeSp, the last tailLength characters at tailSizeSp. */
    public static SpannableString format(String text, int start, int sizeSp, int tailLength, int tailSizeSp) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        int length = span.length();
        int begin = Math.min(Math.max(start, 0), length);
        int tail = Math.max(begin, length - Math.max(tailLength, 0));
        if (begin < tail) {
            span.setSpan(new AbsoluteSizeSpan(sizeSp, true), begin, tail, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        if (tail < length) {
            span.setSpan(new AbsoluteSizeSpan(tailSizeSp, true), tail, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        return span;
    }

    /** Characters before start shown in headColor, the rest in tailColor. */
    public static SpannableString format(String text, int start, int headColor, int tailColor) {
        SpannableString span = new SpannableString(text == null ? "" : text);
        int begin = Math.min(Math.max(start, 0), span.length());
        span.setSpan(new ForegroundColorSpan(headColor), 0, begin, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        span.setSpan(new ForegroundColorSpan(tailColor), begin, span.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return span;
    }

    /** The agreement line of the registration screens: 《用户协议》 and 《隐私政策》 open their web pages. */
    public static SpannableString getAgreementText() {
        String user = "《用户协议》", privacy = "《隐私政策》";
        String text = "我已阅读并同意" + user + "和" + privacy;
        SpannableString span = new SpannableString(text);
        link(span, text.indexOf(user), user.length(), "https://mobile.service.example/%E7%94%A8%E6%88%B7%E5%8D%8F%E8%AE%AE.html");
        link(span, text.indexOf(privacy), privacy.length(), "https://mobile.service.example/%E9%9A%90%E7%A7%81%E6%94%BF%E7%AD%96/");
        return span;
    }

    private static void link(SpannableString span, int start, int length, String url) {
        span.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                ARouter.getInstance().build("/base/webview/WebViewActivity").withString("url", url).navigation();
            }
        }, start, start + length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }
}
