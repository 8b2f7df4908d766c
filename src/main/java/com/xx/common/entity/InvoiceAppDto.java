/*
 * Read-only invoice entry: id, number, name, attributes, money as text, a count, a status with its
 * failMsg, and a list of image urls. The strings and the list are null when absent. getListImages
 * returns the stored list itself, not a copy.
 */
package com.xx.common.entity;

import java.util.List;

public class InvoiceAppDto {
    private int id;
    private String num;
    private String name;
    private String attr;
    private String money;
    private int count;
    private String status;
    private String failMsg;
    private List<String> listImages;

    public int getId() {
        return id;
    }

    public String getNum() {
        return num;
    }

    public String getName() {
        return name;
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

    public String getStatus() {
        return status;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public List<String> getListImages() {
        return listImages;
    }
}
