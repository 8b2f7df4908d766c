/*
 * A tab of a tab strip: its title with an indicator mark under it while the tab is checked; a
 * checked tab may also be drawn a little larger.
 */
package com.xx.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

public class IndicatorView extends LinearLayout {
    private final TextView titleView;
    private final ImageView indicatorView;

    public IndicatorView(Context context) {
        super(context);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        titleView = new TextView(context);
        titleView.setTextSize(15);
        titleView.setTextColor(Color.DKGRAY);
        addView(titleView);
        indicatorView = new ImageView(context);
        indicatorView.setVisibility(INVISIBLE);
        addView(indicatorView);
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setIndicatorRes(int resId) {
        indicatorView.setImageResource(resId);
    }

    public IndicatorView setScale(float scale) {
        titleView.setScaleX(scale);
        titleView.setScaleY(scale);
        return this;
    }

    public IndicatorView setChecked(boolean checked) {
        titleView.setTextColor(checked ? Color.BLACK : Color.DKGRAY);
        indicatorView.setVisibility(checked ? View.VISIBLE : INVISIBLE);
        return this;
    }
}
