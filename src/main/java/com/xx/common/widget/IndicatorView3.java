/*
 * A plain text tab of a tab strip.
 */
package com.xx.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;

import androidx.appcompat.widget.AppCompatTextView;

/**
 * Centred black text at 14 sp with no checked state of its own; the tab title comes in through the
 * inherited setText.
 */
public class IndicatorView3 extends AppCompatTextView {
    public IndicatorView3(Context context) {
        super(context);
        setGravity(Gravity.CENTER);
        setTextColor(Color.BLACK);
        setTextSize(14);
    }
}
