/*
 * Lets the user pick one entry of a list on a wheel; the listener hears every change of the wheel
 * and the entry chosen when confirm is tapped. Reopening starts at the last chosen entry.
 */
package com.xx.common.widget;

import android.content.Context;
import android.widget.NumberPicker;

import androidx.appcompat.app.AlertDialog;

import com.xx.common.entity.PickerInfo;
import com.xx.hwt.R;

public class PickerDialog {
    public interface Listener {
        void onSelected(PickerInfo info);

        /**
         * Has a default that does nothing, so a listener that only wants the confirmed choice need
         * not implement it.
         */
        default void onChanged(PickerInfo info) {
        }
    }

    private final Context context;
    private String title;
    /**
     * Never null: setItems turns null into an empty array, and show() returns at once while the
     * array is empty.
     */
    private PickerInfo[] items = new PickerInfo[0];
    private Listener listener;
    /**
     * Index into items of the last confirmed entry; setItems resets it to 0, and only the confirm
     * button changes it, not wheel moves.
     */
    private int selected;

    public PickerDialog(Context context) {
        this.context = context;
    }

    public PickerDialog setTitle(String title) {
        this.title = title;
        return this;
    }

    public PickerDialog setItems(PickerInfo... items) {
        this.items = items == null ? new PickerInfo[0] : items;
        selected = 0;
        return this;
    }

    public PickerDialog setListener(Listener listener) {
        this.listener = listener;
        return this;
    }

    public void show() {
        if (items.length == 0) {
            return;
        }
        NumberPicker picker = new NumberPicker(context);
        String[] texts = new String[items.length];
        for (int i = 0; i < items.length; i++) {
            texts[i] = String.valueOf(items[i].getText());
        }
        // The texts are set before the range, so the wheel never has more values than texts; wheel
        // value i shows items[i].
        picker.setDisplayedValues(texts);
        picker.setMinValue(0);
        picker.setMaxValue(items.length - 1);
        // Opens at the last confirmed entry, clamped to the last index.
        picker.setValue(Math.min(selected, items.length - 1));
        // Without wrapping, scrolling stops at the first and last entries.
        picker.setWrapSelectorWheel(false);
        // Keeps the wheel's inner text field from taking focus, so no keyboard opens and entries
        // can't be typed.
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        picker.setOnValueChangedListener((p, oldVal, newVal) -> {
            if (listener != null) {
                // Called for every wheel step, including steps the user later cancels; selected is
                // left as it is.
                listener.onChanged(items[newVal]);
            }
        });
        new AlertDialog.Builder(context)
                .setTitle(title)
                .setView(picker)
                .setNegativeButton(R.string.common_cancel, null)
                .setPositiveButton(R.string.common_confirm, (d, w) -> {
                    // Only confirm stores the index, so cancelling leaves the next show() at the
                    // previous choice.
                    selected = picker.getValue();
                    if (listener != null) {
                        listener.onSelected(items[selected]);
                    }
                })
                .show();
    }
}
