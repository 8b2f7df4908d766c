/*
 * Builds a scrollable list: a centered title header followed by one tappable text row per name and
 * route pair. Tapping a row navigates through ARouter to that row's route. Callers receive the
 * ScrollView and place it on their own page.
 */
package com.xx.hwt.homepage;

import android.content.Context;
import android.util.TypedValue;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 入口列表：每行一个文字入口，点击按路由打开对应页面。底部“我的”等入口页共用。
 */
public final class RouteEntries {
    private RouteEntries() {
    }

    /** entries: 名称、路由交替排列 */
    public static ScrollView create(Context context, String title, String... entries) {
        // Converts dp to pixels; 16 dp at density 2 gives 32 px.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout list = new LinearLayout(context);
        list.setOrientation(LinearLayout.VERTICAL);
        TextView header = new TextView(context);
        header.setText(title);
        header.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18);
        header.setGravity(Gravity.CENTER);
        header.setPadding(0, (int) (16 * density), 0, (int) (16 * density));
        list.addView(header);
        // Entries are read two at a time. A trailing name with no route is skipped, so 5 entries
        // give 2 rows.
        for (int i = 0; i + 1 < entries.length; i += 2) {
            // Captured per iteration, so each row opens its own route.
            String route = entries[i + 1];
            TextView row = new TextView(context);
            row.setText(entries[i]);
            row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 15);
            row.setPadding((int) (16 * density), (int) (14 * density), (int) (16 * density), (int) (14 * density));
            row.setOnClickListener(v -> ARouter.getInstance().build(route).navigation(context));
            list.addView(row);
        }
        ScrollView scroll = new ScrollView(context);
        scroll.addView(list);
        return scroll;
    }
}
