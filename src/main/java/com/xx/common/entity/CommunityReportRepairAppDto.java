/*
 * Holds one repair report with its id, linked orderId, community and item names, text, time, money
 * and status. Only status, star and evaluate have setters, so a caller can update those three in
 * place while the other fields stay read-only here.
 */
package com.xx.common.entity;

public class CommunityReportRepairAppDto {
    private int id;
    private int orderId;
    private String communityName;
    private String itemName;
    private String text;
    private String time;
    private String money;
    private String status;
    /**
     * As a plain int, an unset star reads as 0. setStar stores any value with no range check.
     */
    private int star;
    private String evaluate;

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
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

    public void setStatus(String status) {
        this.status = status;
    }

    public int getStar() {
        return star;
    }

    public void setStar(int star) {
        this.star = star;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public void setEvaluate(String evaluate) {
        this.evaluate = evaluate;
    }
}
