/*
 * One selectable return reason: a fixed name plus a checked flag that starts false and changes
 * through setChecked.
 */
package com.xx.common.entity;

public class OrderReturnReasonAppDto {
    private String name;
    private boolean checked;

    public String getName() {
        return name;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
