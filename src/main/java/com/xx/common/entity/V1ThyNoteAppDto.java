/*
 * A note card with its like state: id, name, image, tag text, key/value tags, user logos, a like
 * flag and a like count. Id, like and likeCount have setters, so a caller can update a shown card
 * in place after a like changes.
 */
package com.xx.common.entity;

import java.util.List;

public class V1ThyNoteAppDto {
    private int id;
    private String name;
    private String image;
    private String operateTag;
    private List<KeyValueAppDto<String, String>> tags;
    private List<String> userLogos;
    private boolean like;
    private int likeCount;

    /**
     * Explicit no-argument constructor; an instance starts with like false, likeCount 0 and every
     * reference field null.
     */
    public V1ThyNoteAppDto() {
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getOperateTag() {
        return operateTag;
    }

    public List<KeyValueAppDto<String, String>> getTags() {
        return tags;
    }

    public List<String> getUserLogos() {
        return userLogos;
    }

    public boolean isLike() {
        return like;
    }

    public void setLike(boolean like) {
        this.like = like;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public int getLikeCount() {
        return likeCount;
    }
}
