/*
 * Holds the detail of one repair report: id, community and item names, text, time, money and
 * status. Its fields match CommunityReportRepairAppDto's except that orderId, star and evaluate
 * are absent, and it has no setters.
 */
package com.xx.common.entity;

public class CommunityReportRepairInfoAppDto {
    private int id;
    private String communityName;
    private String itemName;
    private String text;
    private String time;
    private String money;
    private String status;

    public int getId() {
        return id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getItemName() {
        return itemName;
    }

    public String getText() {
        return text;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }
}
