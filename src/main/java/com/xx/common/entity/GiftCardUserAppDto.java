/*
 * Holds one gift card owned by a user: id, money and surplus as strings, a time, and an invalid
 * flag that reads false unless filled.
 */
package com.xx.common.entity;

public class GiftCardUserAppDto {
    private int id;
    private String money;
    private String surplus;
    private String time;
    private boolean invalid;

    public int getId() {
        return id;
    }

    public String getMoney() {
        return money;
    }

    public String getSurplus() {
        return surplus;
    }

    public String getTime() {
        return time;
    }

    public boolean isInvalid() {
        return invalid;
    }
}
