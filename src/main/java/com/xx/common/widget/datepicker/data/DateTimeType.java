/*
 * Which fields a DateTimePickerDialog offers.
 */
package com.xx.common.widget.datepicker.data;

public enum DateTimeType {
    /** Year, month, day, hour and minute. */
    ALL,
    /** Year, month, day and hour; minutes are zero. */
    YEAR_MONTH_DAY_HOUR
}
