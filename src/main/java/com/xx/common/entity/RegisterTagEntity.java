/*
 * A tag with fixed text and a checked flag that starts false and changes through setChecked.
 */
package com.xx.common.entity;

public class RegisterTagEntity {
    private String text;
    private boolean checked;

    public RegisterTagEntity(String text) {
        this.text = text;
    }

    public String getText() {
        return text;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }
}
