/*
 * A user's profile: numeric id, phone number, nickname and logo, each read through a getter, with
 * no setters.
 */
package com.xx.common.entity;

public class UserInfoAppDto {
    private int id;
    private String telphone;
    private String nickname;
    private String logo;

    public int getId() {
        return id;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getNickname() {
        return nickname;
    }

    public String getLogo() {
        return logo;
    }
}
