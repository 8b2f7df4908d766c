/*
 * Holds one local URL string for an image, read through its getter.
 */
package com.xx.common.entity;

public class UploadImageDto {
    private String localUrl;

    public String getLocalUrl() {
        return localUrl;
    }
}
