/*
 * A product tied to a note: id, name, image, a price kept as a string and a recommendation reason,
 * read through getters only.
 */
package com.xx.common.entity;

public class ThyNoteProductAppDto {
    private int id;
    private String name;
    private String image;
    private String price;
    private String recommendReason;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getRecommendReason() {
        return recommendReason;
    }

    public int getId() {
        return id;
    }
}
