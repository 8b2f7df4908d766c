/*
 * Read-only property bill: order id, time, money, late fee, status and a list of images.
 */
package com.xx.common.bean;

import java.util.List;

public class PropertyDto {
    private int orderId;
    private String time;
    private String money;
    /**
     * Late fee is a string kept apart from money; nothing here adds the two together.
     */
    private String lateFee;
    private String status;
    /**
     * Returned as the stored list reference, possibly null.
     */
    private List<String> images;

    public int getOrderId() {
        return orderId;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }

    public String getLateFee() {
        return lateFee;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getImages() {
        return images;
    }
}
