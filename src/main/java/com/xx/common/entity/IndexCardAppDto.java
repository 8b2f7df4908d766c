/*
 * One card with an image and a goType/go pair; go is text, so any target is carried as a string.
 */
package com.xx.common.entity;

public class IndexCardAppDto {
    private String image;
    private String goType;
    private String go;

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
