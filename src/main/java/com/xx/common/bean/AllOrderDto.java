/*
 * Read-only holder of an order's id, type and name; the class has no setters for them.
 */
package com.xx.common.bean;

public class AllOrderDto {
    private int id;
    private String type;
    private String name;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
