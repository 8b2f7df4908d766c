package com.xx.common.entity;

import java.util.List;

/**
 * Holds the detail of one family headline: the list entry's id, name, date and list image, plus
 * text, a like count, a like flag and a list of GoodsAppDto items. There are no setters, so like
 * and likeCount cannot be changed through this class.
 */
public class FamilyHeadlinesInfoAppDto {
    private int id;
    private String name;
    private String date;
    private String listImage;
    private String text;
    private int likeCount;
    private boolean like;
    private List<GoodsAppDto> goods;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getListImage() {
        return listImage;
    }

    public String getText() {
        return text;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public boolean isLike() {
        return like;
    }

    public List<GoodsAppDto> getGoods() {
        return goods;
    }
}
