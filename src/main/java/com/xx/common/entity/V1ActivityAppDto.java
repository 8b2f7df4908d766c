/*
 * Card data for one activity: id, name, image and video, club, several price strings, time texts,
 * optional participant counts, tags and an end flag. Most fields have only getters; typeId,
 * listPosition and price can be set from outside, and typeId and listPosition have no getter here,
 * so this class only writes them.
 */
package com.xx.common.entity;

import java.util.List;

public class V1ActivityAppDto {
    private int id;
    private long typeId;
    private int listPosition;
    private String name;
    private String image;
    private String videoUrl;
    private String clubName;
    private String clubLogo;
    /**
     * Prices are strings, so any formatting is already in the value and no arithmetic happens
     * here.
     */
    private String price;
    private String newUserPrice;
    private String originalPrice;
    private String operateTag;
    private String time;
    private String countDown;
    /**
     * These three are boxed Integer so an unset value stays null rather than 0; unboxing one
     * without a null check throws NullPointerException.
     */
    private Integer countDownPercentage;
    private Integer totalUserCount;
    private Integer alreadyUserCount;
    /**
     * Tags as key/value pairs of strings; null when unset.
     */
    private List<KeyValueAppDto<String, String>> tags;
    private boolean end;

    public int getId() {
        return id;
    }

    public void setTypeId(long typeId) {
        this.typeId = typeId;
    }

    public void setListPosition(int listPosition) {
        this.listPosition = listPosition;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    public String getClubName() {
        return clubName;
    }

    public String getClubLogo() {
        return clubLogo;
    }

    public String getPrice() {
        return price;
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public String getNewUserPrice() {
        return newUserPrice;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public String getOperateTag() {
        return operateTag;
    }

    public String getTime() {
        return time;
    }

    public String getCountDown() {
        return countDown;
    }

    public Integer getCountDownPercentage() {
        return countDownPercentage;
    }

    public Integer getTotalUserCount() {
        return totalUserCount;
    }

    public Integer getAlreadyUserCount() {
        return alreadyUserCount;
    }

    public List<KeyValueAppDto<String, String>> getTags() {
        return tags;
    }

    public boolean isEnd() {
        return end;
    }
}
