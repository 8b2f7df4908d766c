/*
 * Car price option with name, image, prices, tags, car id and price key; select is its only
 * mutable field.
 */
package com.xx.common.entity;

import java.util.List;

public class CarPriceAppDto {
    private String name;
    private String image;
    private String price;
    private String originalPrice;
    private List<String> tags;
    /**
     * Selection flag, false until setSelect changes it.
     */
    private boolean select;
    private int carId;
    /**
     * A string key kept beside carId; nothing here links the two.
     */
    private String priceKey;

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getPrice() {
        return price;
    }

    public String getOriginalPrice() {
        return originalPrice;
    }

    public List<String> getTags() {
        return tags;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    public int getCarId() {
        return carId;
    }

    public String getPriceKey() {
        return priceKey;
    }
}
