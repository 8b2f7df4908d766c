/*
 * Full view of one note: id, title, body text, a main image, a list of further images, a favorite
 * flag and its comments as CommentAppDto entries. Getters only; a list that was never set is null.
 */
package com.xx.common.entity;

import java.util.List;

public class ThyNoteInfoAppDto {
    private int id;
    private String title;
    private String text;
    private String image;
    private List<String> images;
    private boolean favorite;
    private List<CommentAppDto> comments;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getText() {
        return text;
    }

    public String getImage() {
        return image;
    }

    public List<String> getImages() {
        return images;
    }

    public boolean isFavorite() {
        return favorite;
    }

    public List<CommentAppDto> getComments() {
        return comments;
    }
}
