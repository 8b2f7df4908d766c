/*
 * Holds one cart entry (carId, name, image, classify name, attr, price, freight price and count)
 * and can be written through Java serialization. Only count has a setter, so a quantity change
 * updates this object in place.
 */
package com.xx.common.entity;

import java.io.Serializable;

public class GoodsCarItemAppDto implements Serializable {
    private int carId;
    private String name;
    private String image;
    private String classifyName;
    private String attr;
    private String price;
    private String freightPrice;
    private int count;

    public int getCarId() {
        return carId;
    }

    public String getName() {
        return name;
    }

    public String getImage() {
        return image;
    }

    public String getClassifyName() {
        return classifyName;
    }

    public String getAttr() {
        return attr;
    }

    public String getPrice() {
        return price;
    }

    public String getFreightPrice() {
        return freightPrice;
    }

    public int getCount() {
        return count;
    }

    /**
     * No bound is applied, so 0 or negative values are stored as given.
     */
    public void setCount(int count) {
        this.count = count;
    }
}
