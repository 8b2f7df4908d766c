package com.xx.common.entity;

public class UserInfoAppDto {
    private int id;
    private String telphone;

    public int getId() {
        return id;
    }

    public String getTelphone() {
        return telphone;
    }
}
