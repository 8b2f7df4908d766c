/*
 * Summary of a note for lists: id, title, image and tag, exposed through getters only.
 */
package com.xx.common.entity;

public class ThyNoteAppDto {
    private int id;
    private String title;
    private String image;
    private String tag;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public String getTag() {
        return tag;
    }
}
