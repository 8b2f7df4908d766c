/*
 * Told the moment chosen in a DateTimePickerDialog, in milliseconds.
 */
package com.xx.common.widget.datepicker.listener;

import com.xx.common.widget.datepicker.DateTimePickerDialog;

public interface OnDateSetListener {
    void onDateSet(DateTimePickerDialog dialog, long millSeconds);
}
