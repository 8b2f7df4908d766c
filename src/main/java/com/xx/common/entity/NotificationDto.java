/*
 * Carries a goType and go pair, both strings, read-only.
 */
package com.xx.common.entity;

public class NotificationDto {
    private String goType;
    private String go;

    public String getGoType() {
        return goType;
    }

    public String getGo() {
        return go;
    }
}
