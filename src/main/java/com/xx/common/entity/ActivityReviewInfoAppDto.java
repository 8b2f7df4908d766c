/*
 * Read-only review detail: title, image and body text.
 */
package com.xx.common.entity;

public class ActivityReviewInfoAppDto {
    private String title;
    private String image;
    private String text;

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getText() {
        return text;
    }
}
