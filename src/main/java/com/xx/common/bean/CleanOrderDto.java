package com.xx.common.bean;

public class CleanOrderDto {
    private int id;
    private int orderId;
    private String servicePhone;

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getServicePhone() {
        return servicePhone;
    }
}
