/*
 * Holds id, name and status, but exposes only name and status.
 */
package com.xx.common.bean;

public class InprocessDto {
    private int id;
    private String name;
    private String status;

    public String getName() {
        return name;
    }

    public String getStatus() {
        return status;
    }
}
