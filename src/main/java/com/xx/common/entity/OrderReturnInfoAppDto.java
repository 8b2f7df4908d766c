package com.xx.common.entity;

import java.util.List;

/**
 * One after-sale (return) request: the goods, why, how much comes back, its status (and why it was
 * turned down) and, once the goods are sent back, the delivery company and number.
 */
public class OrderReturnInfoAppDto {
    private int id;
    private int orderId;
    private String name;
    private String attr;
    private int count;
    private String status;
    private String reason;
    private String failMsg;
    private String remark;
    private String money;
    private String time;
    private String address;
    private String deliveryCompany;
    private String deliverySN;
    private List<String> listImages;

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getName() {
        return name;
    }

    public String getAttr() {
        return attr;
    }

    public int getCount() {
        return count;
    }

    public String getStatus() {
        return status;
    }

    public String getReason() {
        return reason;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public String getRemark() {
        return remark;
    }

    public String getMoney() {
        return money;
    }

    public String getTime() {
        return time;
    }

    public String getAddress() {
        return address;
    }

    public String getDeliveryCompany() {
        return deliveryCompany;
    }

    public String getDeliverySN() {
        return deliverySN;
    }

    public List<String> getListImages() {
        return listImages;
    }
}
