/*
 * Lets the user pick one option (by its price) of an activity course before booking: shows the
 * course title, address and item name, and its options, lineItemCount to a row. Picking an option checks it (and unchecks the
 * others) and reports it to the listener with its id; the book button reports the id -100.
 */
package com.xx.common.widget.dialog;

import android.content.Context;
import android.text.TextUtils;
import android.widget.CheckBox;
import android.widget.GridLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.listener.OnItemClickListener;
import com.xx.hwt.R;

import java.util.List;

public class ItemSelectDialog {
    /** Id reported when the user books with the current choice. */
    public static final int BOOK = -100;

    private final Context context;
    private final List<ActivityCourseInfoAppDto.Item> items;
    private final OnItemClickListener<ActivityCourseInfoAppDto.Item> listener;
    private final int lineItemCount;
    private final String itemName;
    private final String title;
    private final String address;

    public ItemSelectDialog(Context context, List<ActivityCourseInfoAppDto.Item> items,
                            OnItemClickListener<ActivityCourseInfoAppDto.Item> listener, int lineItemCount,
                            String itemName, String title, String address) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        this.lineItemCount = lineItemCount;
        this.itemName = itemName;
        this.title = title;
        this.address = address;
    }

    public void show() {
        int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad / 2, pad, 0);
        for (String line : new String[]{address, itemName}) {
            if (!TextUtils.isEmpty(line)) {
                TextView text = new TextView(context);
                text.setText(line);
                content.addView(text);
            }
        }
        GridLayout grid = new GridLayout(context);
        grid.setColumnCount(Math.max(1, lineItemCount));
        CheckBox[] boxes = new CheckBox[items.size()];
        for (int i = 0; i < boxes.length; i++) {
            ActivityCourseInfoAppDto.Item item = items.get(i);
            boxes[i] = new CheckBox(context);
            boxes[i].setText(context.getString(R.string.common_option_format, item.getMoney()));
            boxes[i].setChecked(item.isChecked());
            int index = i;
            boxes[i].setOnClickListener(v -> {
                boolean checked = boxes[index].isChecked();
                for (int j = 0; j < boxes.length; j++) {
                    boxes[j].setChecked(j == index && checked);
                    items.get(j).setChecked(j == index && checked);
                }
                listener.onItemClick(item.getId(), item);
            });
            grid.addView(boxes[i]);
        }
        content.addView(grid);
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(content)
                .setNegativeButton(R.string.common_cancel, null)
                .setPositiveButton(R.string.common_book, (d, w) -> listener.onItemClick(BOOK, null))
                .show();
    }
}
