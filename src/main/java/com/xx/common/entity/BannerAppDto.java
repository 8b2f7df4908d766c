/*
 * Banner with an id, an image, and a goType plus go pair.
 */
package com.xx.common.entity;

public class BannerAppDto {
    private int id;
    private String image;
    private String goType;
    private String go;

    /**
     * Sets only goType and go; id stays 0 and image stays null.
     */
    public BannerAppDto(String goType, String go) {
        this.goType = goType;
        this.go = go;
    }

    public int getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getGoType() {
        return goType;
    }

    public String getGo() {
        return go;
    }
}
