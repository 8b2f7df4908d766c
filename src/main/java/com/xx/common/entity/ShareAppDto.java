/*
 * Serializable holder of share content (title, text, image URL and link URL), so it can be passed
 * where Java serialization is used; getters only, no setters.
 */
package com.xx.common.entity;

import java.io.Serializable;

public class ShareAppDto implements Serializable {
    private String title;
    private String content;
    private String imgUrl;
    private String linkUrl;

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getLinkUrl() {
        return linkUrl;
    }
}
