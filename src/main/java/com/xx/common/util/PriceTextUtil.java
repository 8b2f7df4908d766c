/*
 * Sizes the parts of a price text: its first characters (the currency sign) and its last ones (the
 * decimals and any suffix) in their own sizes (sp); the rest keeps the view's size.
 */
package com.xx.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public final class PriceTextUtil {
    private PriceTextUtil() {
    }

    public static SpannableString format(CharSequence text, int headLength, int headSize, int tailLength, int tailSize) {
        SpannableString styled = new SpannableString(text == null ? "" : text);
        int length = styled.length();
        int head = Math.min(headLength, length);
        int tail = Math.max(head, length - tailLength);
        styled.setSpan(new AbsoluteSizeSpan(headSize, true), 0, head, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        styled.setSpan(new AbsoluteSizeSpan(tailSize, true), tail, length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }
}
