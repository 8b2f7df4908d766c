/*
 * Pairs an int id with a string key. Both can be read and neither can be set.
 */
package com.xx.common.bean;

public class KeyValueDto {
    private int id;
    private String key;

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }
}
