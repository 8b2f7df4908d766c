/*
 * Read-only record of a typeId, a name and a time string; name and time are null when absent.
 */
package com.xx.common.entity;

public class PointsGoodsUserAppDto {
    private int typeId;
    private String name;
    private String time;

    public int getTypeId() {
        return typeId;
    }

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }
}
