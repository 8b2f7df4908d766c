/*
 * Read-only pair of an id and a name.
 */
package com.xx.common.bean;

public class CountryAppDto {
    private int id;
    private String name;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
