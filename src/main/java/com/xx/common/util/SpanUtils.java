/*
 * Enlarges the end of a text, from a given character on (an amount after its label), to a size in
 * sp.
 */
package com.xx.common.util;

import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;

public final class SpanUtils {
    private SpanUtils() {
    }

    public static SpannableString styleRange(CharSequence text, int start, int size) {
        SpannableString styled = new SpannableString(text == null ? "" : text);
        styled.setSpan(new AbsoluteSizeSpan(size, true), Math.min(start, styled.length()), styled.length(),
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return styled;
    }
}
