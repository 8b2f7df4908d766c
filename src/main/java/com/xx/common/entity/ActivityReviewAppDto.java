/*
 * Read-only review card: id, title, image and logo.
 */
package com.xx.common.entity;

public class ActivityReviewAppDto {
    private int id;
    private String title;
    private String image;
    private String logo;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getLogo() {
        return logo;
    }
}
