package com.xx.common.entity;

public class PointsGoodsUserAppDto {
    private int typeId;

    public int getTypeId() {
        return typeId;
    }
}
