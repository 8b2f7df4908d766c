/*
 * Holds four strings, one per corner (top left, top right, bottom left, bottom right), and offers
 * getters only, with nothing here assigning them.
 */
package com.xx.common.entity;

public class ReturnEntity {
    private String topLeft;
    private String topRight;
    private String bottomLeft;
    private String bottomRight;

    public String getTopLeft() {
        return topLeft;
    }

    public String getTopRight() {
        return topRight;
    }

    public String getBottomLeft() {
        return bottomLeft;
    }

    public String getBottomRight() {
        return bottomRight;
    }
}
