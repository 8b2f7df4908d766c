/*
 * Read-only summary row of a community order: id, title, money, status and time.
 */
package com.xx.common.bean;

public class CommunityOrderInfoDto {
    private int id;
    private String title;
    /**
     * Money, status and time are all strings, so nothing here parses, formats or checks them.
     */
    private String money;
    private String status;
    private String time;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }

    public String getTime() {
        return time;
    }
}
