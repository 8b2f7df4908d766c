/*
 * Holds one item line of a goods order: id, name, list image, classify and attr labels, money,
 * count and a delivery info string. count is a plain int that reads 0 if unset, and no member here
 * changes any field.
 */
package com.xx.common.entity;

public class GoodsOrderItemAppDto {
    private int id;
    private String name;
    private String listImage;
    private String classify;
    private String attr;
    private String money;
    private int count;
    private String deliveryInfo;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getListImage() {
        return listImage;
    }

    public String getClassify() {
        return classify;
    }

    public String getAttr() {
        return attr;
    }

    public String getMoney() {
        return money;
    }

    public int getCount() {
        return count;
    }

    public String getDeliveryInfo() {
        return deliveryInfo;
    }
}
