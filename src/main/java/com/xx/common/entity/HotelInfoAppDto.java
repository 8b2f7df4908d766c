/*
 * Holds one hotel's id, name, address, price and intro as read-only values. The fields are private
 * and have no setters or constructor, so only reflection or deserialization can fill them. Price
 * is kept as text.
 */
package com.xx.common.entity;

public class HotelInfoAppDto {
    private int id;
    private String name;
    private String address;
    private String price;
    private String intro;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAddress() {
        return address;
    }

    public String getPrice() {
        return price;
    }

    public String getIntro() {
        return intro;
    }
}
