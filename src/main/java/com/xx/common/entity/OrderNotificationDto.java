/*
 * Names an order by an int id and a type string; read-only.
 */
package com.xx.common.entity;

public class OrderNotificationDto {
    private int id;
    private String type;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }
}
