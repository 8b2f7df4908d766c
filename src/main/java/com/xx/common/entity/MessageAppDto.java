package com.xx.common.entity;

public class MessageAppDto {
    private String goType;
    private Integer go;
    private boolean read;

    public String getGoType() {
        return goType;
    }

    public Integer getGo() {
        return go;
    }

    public boolean isRead() {
        return read;
    }
}
