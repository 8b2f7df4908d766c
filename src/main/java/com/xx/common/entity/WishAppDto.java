/*
 * One wish entry: id, text, author name, a support flag, the support count and a time kept as a
 * display string, all read through getters.
 */
package com.xx.common.entity;

public class WishAppDto {
    private int id;
    private String text;
    private String userName;
    private boolean support;
    private int supportCount;
    private String time;

    public int getId() {
        return id;
    }

    public String getText() {
        return text;
    }

    public String getUserName() {
        return userName;
    }

    public boolean isSupport() {
        return support;
    }

    public int getSupportCount() {
        return supportCount;
    }

    public String getTime() {
        return time;
    }
}
