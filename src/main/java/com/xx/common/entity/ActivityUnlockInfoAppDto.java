/*
 * Writable activity detail: every field has a setter, but only title, address, begin and end time,
 * and share can be read back here.
 */
package com.xx.common.entity;

import java.util.List;

public class ActivityUnlockInfoAppDto {
    private String title;
    private String address;
    private String beginTimeStr;
    private String endTimeStr;
    private List<String> topImages;
    private String cardActivityImage;
    private String cardBackImage;
    private String projectName;
    private String projectLogo;
    private String userName;
    private String userLogo;
    private ShareAppDto share;

    /**
     * Explicit no-arg constructor, so an empty instance can be made and then filled through the
     * setters.
     */
    public ActivityUnlockInfoAppDto() {
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setBeginTimeStr(String beginTimeStr) {
        this.beginTimeStr = beginTimeStr;
    }

    public void setEndTimeStr(String endTimeStr) {
        this.endTimeStr = endTimeStr;
    }

    /**
     * Stores the given list reference as is, without copying it.
     */
    public void setTopImages(List<String> topImages) {
        this.topImages = topImages;
    }

    /**
     * The card images, project fields and user fields have setters but no getters in this class,
     * so values set here cannot be read back through it.
     */
    public void setCardActivityImage(String cardActivityImage) {
        this.cardActivityImage = cardActivityImage;
    }

    public void setCardBackImage(String cardBackImage) {
        this.cardBackImage = cardBackImage;
    }

    public void setProjectName(String projectName) {
        this.projectName = projectName;
    }

    public void setProjectLogo(String projectLogo) {
        this.projectLogo = projectLogo;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserLogo(String userLogo) {
        this.userLogo = userLogo;
    }

    /**
     * Accepts null; getShare then returns null.
     */
    public void setShare(ShareAppDto share) {
        this.share = share;
    }

    public String getTitle() {
        return title;
    }

    public String getAddress() {
        return address;
    }

    public String getBeginTimeStr() {
        return beginTimeStr;
    }

    public String getEndTimeStr() {
        return endTimeStr;
    }

    public ShareAppDto getShare() {
        return share;
    }
}
