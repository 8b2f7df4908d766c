/*
 * Read-only detail of a dish: id, name, image, price and raw material.
 */
package com.xx.common.bean;

public class FoodInfoAppDto {
    private int id;
    private String name;
    private String image;
    /**
     * Price is held as a string and is not parsed here.
     */
    private String price;
    private String rawMaterial;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getRawMaterial() {
        return rawMaterial;
    }
}
