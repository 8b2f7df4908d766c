/*
 * Holds a named group of GoodsAppDto items with an id. getGoods returns the ArrayList itself, not
 * a copy.
 */
package com.xx.common.entity;

import java.util.ArrayList;

public class GoodsPopularityAppDto {
    private int id;
    private String name;
    private ArrayList<GoodsAppDto> goods;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public ArrayList<GoodsAppDto> getGoods() {
        return goods;
    }
}
