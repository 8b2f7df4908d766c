/*
 * Read-only summary of a return: id, goods name, attr, count, status and image urls. count reads 0
 * and listImages null when absent, and getListImages returns the stored list, not a copy.
 */
package com.xx.common.entity;

import java.util.List;

public class OrderReturnAppDto {
    private int id;
    private String name;
    private String attr;
    private int count;
    private String status;
    private List<String> listImages;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getAttr() {
        return attr;
    }

    public int getCount() {
        return count;
    }

    public String getStatus() {
        return status;
    }

    public List<String> getListImages() {
        return listImages;
    }
}
