/*
 * Holds one repair item: an int id, a name, and a money amount kept as a string.
 */
package com.xx.common.entity;

public class CommunityRepairItemAppDto {
    private int id;
    private String name;
    private String money;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getMoney() {
        return money;
    }
}
