/*
 * Wraps an item of any type T with an id and two flags, checked and edit. Only the flags have
 * setters; id and data keep whatever value they were first filled with.
 */
package com.xx.common.entity;

public class FavoriteAppDto<T> {
    private int id;
    private T data;
    private boolean checked;
    private boolean edit;

    public int getId() {
        return id;
    }

    public T getData() {
        return data;
    }

    public boolean isChecked() {
        return checked;
    }

    public void setChecked(boolean checked) {
        this.checked = checked;
    }

    public boolean isEdit() {
        return edit;
    }

    public void setEdit(boolean edit) {
        this.edit = edit;
    }
}
