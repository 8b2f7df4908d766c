/*
 * Immutable key/value text row whose two strings are set once in the constructor.
 */
package com.xx.common.entity;

public class OrderInfoListEntity {
    private String key;
    private String value;

    public OrderInfoListEntity(String key, String value) {
        this.key = key;
        this.value = value;
    }

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}
