package com.xx.common.bean;

public class KeyValueDto {
    private String key;

    public String getKey() {
        return key;
    }
}
