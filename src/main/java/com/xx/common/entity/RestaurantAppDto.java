/*
 * Read-only restaurant entry: id, name, list image, city, address, average consume, prepayment
 * amount and level. The amounts and the level are strings, so no number or rank checks happen
 * here, and unset ones read null.
 */
package com.xx.common.entity;

public class RestaurantAppDto {
    private int id;
    private String name;
    private String listImage;
    private String cityName;
    private String address;
    private String avgConsume;
    private String prepaymentAmount;
    private String level;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getListImage() {
        return listImage;
    }

    public String getCityName() {
        return cityName;
    }

    public String getAddress() {
        return address;
    }

    public String getAvgConsume() {
        return avgConsume;
    }

    public String getPrepaymentAmount() {
        return prepaymentAmount;
    }

    public String getLevel() {
        return level;
    }
}
