/*
 * Holds one community activity list entry: id, name, list image and a time kept as a string. No
 * member here changes these fields.
 */
package com.xx.common.entity;

public class CommunityActivityAppDto {
    private int id;
    private String name;
    private String listImage;
    private String time;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getListImage() {
        return listImage;
    }

    public String getTime() {
        return time;
    }
}
