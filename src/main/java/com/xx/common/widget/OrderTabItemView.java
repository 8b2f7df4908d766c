/*
 * Builds the custom view of an order-type tab: its title centred in a row.
 */
package com.xx.common.widget;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

public class OrderTabItemView {
    private final Context context;

    public OrderTabItemView(Context context) {
        this.context = context;
    }

    public LinearLayout createView(String title) {
        LinearLayout tab = new LinearLayout(context);
        tab.setGravity(Gravity.CENTER);
        TextView text = new TextView(context);
        text.setText(title);
        text.setTextSize(14);
        text.setTextColor(Color.DKGRAY);
        tab.addView(text);
        return tab;
    }
}
