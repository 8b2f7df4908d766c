package com.xx.common.entity;

public class CommentAppDto {
    private int id;
    private String userLogo;

    public int getId() {
        return id;
    }

    public String getUserLogo() {
        return userLogo;
    }
}
