/*
 * Read-only news item: an int id plus name, date, image and url as strings.
 */
package com.xx.common.entity;

public class NewsAppDto {
    private int id;
    private String name;
    private String date;
    private String image;
    private String url;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getDate() {
        return date;
    }

    public String getImage() {
        return image;
    }

    public String getUrl() {
        return url;
    }
}
