package com.xx.common.bean;

public class AllOrderDto {
    private int id;
    private String type;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
