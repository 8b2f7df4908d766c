/*
 * Holds one family headline list entry: id, name, a date kept as a string, and a list image
 * string.
 */
package com.xx.common.entity;

public class FamilyHeadlinesAppDto {
    private int id;
    private String name;
    private String date;
    private String listImage;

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
}
