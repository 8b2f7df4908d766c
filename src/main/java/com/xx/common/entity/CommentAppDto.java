/*
 * Holds one comment with its author logo and name, its text, a like flag and a like count. Only
 * the flag and likeCount have setters, and they change independently: setting like does not adjust
 * likeCount.
 */
package com.xx.common.entity;

public class CommentAppDto {
    private int id;
    private String userLogo;
    private String userName;
    private String text;
    private boolean like;
    private int likeCount;

    public int getId() {
        return id;
    }

    public String getUserLogo() {
        return userLogo;
    }

    public String getUserName() {
        return userName;
    }

    public String getText() {
        return text;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }
}
