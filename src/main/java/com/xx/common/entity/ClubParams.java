/*
 * Holds display settings for a club screen as strings: a background colour, a top background
 * image, and colours for the title, subtitle, subtitle background, price, and go button text and
 * background. Only getters exist, so nothing in this class sets these values, and an unset field
 * reads as null.
 */
package com.xx.common.entity;

public class ClubParams {
    private String backgroundColor;
    private String topBgImage;
    private String titleColor;
    private String subTitleColor;
    private String subTitleBgColor;
    private String priceColor;
    private String goBtnColor;
    private String goBtnBgColor;

    public String getBackgroundColor() {
        return backgroundColor;
    }

    public String getTopBgImage() {
        return topBgImage;
    }

    public String getTitleColor() {
        return titleColor;
    }

    public String getSubTitleColor() {
        return subTitleColor;
    }

    public String getSubTitleBgColor() {
        return subTitleBgColor;
    }

    public String getPriceColor() {
        return priceColor;
    }

    public String getGoBtnColor() {
        return goBtnColor;
    }

    public String getGoBtnBgColor() {
        return goBtnBgColor;
    }
}
