package com.xx.common.entity;

/**
 * One dish of a food order: its name, how many and the price of one.
 */
public class FoodsEntity {
    private String name;
    private int count;
    private String price;

    public String getName() {
        return name;
    }

    public int getCount() {
        return count;
    }

    public String getPrice() {
        return price;
    }
}
