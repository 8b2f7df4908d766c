/*
 * Picks a date and time on wheels (year, month, day, hour and, for ALL, minute), starting at the
 * earliest allowed moment; confirm reports the chosen moment, never earlier than the minimum.
 * Built with DateTimePickerDialog.Builder and shown as a dialog fragment.
 */
package com.xx.common.widget.datepicker;

import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.xx.common.widget.datepicker.data.DateTimeType;
import com.xx.common.widget.datepicker.listener.OnDateSetListener;
import com.xx.hwt.R;

import java.util.Calendar;

/**
 * The fields are filled through Builder and read only when the dialog is created, so setting them
 * afterwards has no effect on a dialog already showing.
 */
public class DateTimePickerDialog extends DialogFragment {
    private String title;
    /**
     * The default is ALL, so without setType the minute wheel is shown as well.
     */
    private DateTimeType type = DateTimeType.ALL;
    /**
     * The default is 0, so unless a later minimum is set, the wheels simply start at the current
     * time.
     */
    private long minDate;
    /**
     * Boxed so that null means the theme's button color is kept; the show listener skips a null
     * color.
     */
    private Integer confirmColor;
    private Integer cancelColor;
    private OnDateSetListener listener;

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Calendar start = Calendar.getInstance();
        // The wheels start at the later of now and minDate. With minDate two days ahead they open
        // on that day; with a past minDate they open on now.
        start.setTimeInMillis(Math.max(System.currentTimeMillis(), minDate));
        LinearLayout wheels = new LinearLayout(requireContext());
        wheels.setOrientation(LinearLayout.HORIZONTAL);
        // The year wheel runs from the start year Y to Y + 5, six values, with no earlier year
        // offered.
        NumberPicker year = wheel(wheels, start.get(Calendar.YEAR), start.get(Calendar.YEAR) + 5, start.get(Calendar.YEAR));
        // Calendar months are 0-based while the wheel shows 1 to 12, so 1 is added here and
        // subtracted again on confirm.
        NumberPicker month = wheel(wheels, 1, 12, start.get(Calendar.MONTH) + 1);
        // The day range fits the start month only until the year or month wheel changes it.
        NumberPicker day = wheel(wheels, 1, start.getActualMaximum(Calendar.DAY_OF_MONTH), start.get(Calendar.DAY_OF_MONTH));
        NumberPicker hour = wheel(wheels, 0, 23, start.get(Calendar.HOUR_OF_DAY));
        // The minute wheel is null for YEAR_MONTH_DAY_HOUR, and confirm then uses minute 0.
        NumberPicker minute = type == DateTimeType.ALL ? wheel(wheels, 0, 59, start.get(Calendar.MINUTE)) : null;
        NumberPicker.OnValueChangeListener monthDays = (p, o, n) -> {
            Calendar c = Calendar.getInstance();
            // The day is set to 1 so that a lenient Calendar does not roll into the next month. On
            // the 31st, picking a 30-day month would otherwise count days in the month after it.
            c.set(year.getValue(), month.getValue() - 1, 1);
            // Only the maximum is changed; NumberPicker lowers a current value that is above the
            // new maximum.
            day.setMaxValue(c.getActualMaximum(Calendar.DAY_OF_MONTH));
        };
        year.setOnValueChangedListener(monthDays);
        month.setOnValueChangedListener(monthDays);
        AlertDialog dialog = new AlertDialog.Builder(requireContext())
                .setTitle(title)
                .setView(wheels)
                .setNegativeButton(R.string.common_cancel, null)
                .setPositiveButton(R.string.common_confirm, (d, w) -> {
                    Calendar c = Calendar.getInstance();
                    // clear drops the seconds and milliseconds that getInstance carries, so the
                    // result lands on a whole minute.
                    c.clear();
                    c.set(year.getValue(), month.getValue() - 1, day.getValue(), hour.getValue(),
                            minute == null ? 0 : minute.getValue());
                    if (listener != null) {
                        // A month earlier than the start month in the start year gives a moment
                        // before the minimum; it is reported as minDate itself.
                        listener.onDateSet(this, Math.max(c.getTimeInMillis(), minDate));
                    }
                })
                .create();
        // getButton returns the buttons only once the dialog is showing, so the colors are applied
        // here and not right after create.
        dialog.setOnShowListener(d -> {
            if (confirmColor != null) {
                dialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(confirmColor);
            }
            if (cancelColor != null) {
                dialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(cancelColor);
            }
        });
        return dialog;
    }

    /**
     * Each wheel gets an equal share of the row width (width 0, weight 1). Blocking descendant
     * focus keeps the picker's inner text field from taking focus and opening the keyboard.
     */
    private static NumberPicker wheel(LinearLayout parent, int min, int max, int value) {
        NumberPicker picker = new NumberPicker(parent.getContext());
        picker.setMinValue(min);
        picker.setMaxValue(max);
        picker.setValue(value);
        picker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);
        parent.addView(picker, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        return picker;
    }

    public static class Builder {
        /**
         * Every setter writes into this one instance and build returns it, so a reused builder
         * configures the same fragment.
         */
        private final DateTimePickerDialog dialog = new DateTimePickerDialog();

        public Builder setTitle(String title) {
            dialog.title = title;
            return this;
        }

        public Builder setType(DateTimeType type) {
            dialog.type = type;
            return this;
        }

        /** The earliest moment that can be chosen, in milliseconds. */
        public Builder setMinDate(long minDate) {
            dialog.minDate = minDate;
            return this;
        }

        public Builder setConfirmColor(int color) {
            dialog.confirmColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            dialog.cancelColor = color;
            return this;
        }

        public Builder setOnDateSetListener(OnDateSetListener listener) {
            dialog.listener = listener;
            return this;
        }

        public DateTimePickerDialog build() {
            return dialog;
        }
    }
}
