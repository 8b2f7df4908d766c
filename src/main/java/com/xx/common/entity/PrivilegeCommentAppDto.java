/*
 * Read-only comment: id, user name, user logo, text and an int score, which reads 0 when absent.
 */
package com.xx.common.entity;

public class PrivilegeCommentAppDto {
    private int id;
    private String userName;
    private String userLogo;
    private String text;
    private int score;

    public int getId() {
        return id;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getText() {
        return text;
    }

    public int getScore() {
        return score;
    }
}
