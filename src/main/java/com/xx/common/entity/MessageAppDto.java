/*
 * One message with id, title, text, time, a goType/go target and a read flag that setRead can
 * change locally.
 */
package com.xx.common.entity;

public class MessageAppDto {
    private int id;
    private String title;
    private String text;
    private String time;
    private String goType;
    /**
     * Integer rather than int, so a message without a target gives null here instead of 0;
     * unboxing it unchecked throws.
     */
    private Integer go;
    private boolean read;

    public String getGoType() {
        return goType;
    }

    public Integer getGo() {
        return go;
    }

    public boolean isRead() {
        return read;
    }

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public void setRead(boolean read) {
        this.read = read;
    }
}
