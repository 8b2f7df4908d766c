/*
 * One editable form row. Its type, key, hint, inputType, imeOptions and enable flag are fixed by
 * the data. Its value is overwritten by setValue, so the row keeps what was typed. inputType and
 * imeOptions are plain ints passed on as given.
 */
package com.xx.common.entity;

public class OrderInfoEditEntity {
    private int type;
    private String key;
    private String value;
    private String hint;
    private int inputType;
    private int imeOptions;
    private boolean enable;

    public int getType() {
        return type;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getHint() {
        return hint;
    }

    public int getInputType() {
        return inputType;
    }

    public int getImeOptions() {
        return imeOptions;
    }

    public boolean isEnable() {
        return enable;
    }
}
