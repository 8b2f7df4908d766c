/*
 * Read-only ride order record. Every field is private with no setter, so values come only from
 * reflection or deserialization, and each getter returns the stored value as is. Money is a
 * string, while difference and estimatePrice are BigDecimal and may be null.
 */
package com.xx.common.entity;

import java.math.BigDecimal;

/**
 * A car (star ride) order: where from and to, when, the car, its driver and what it costs.
 */
public class OrderInfoAppDto {
    private int id;
    private String status;
    private String name;
    private String num;
    private String time;
    private String money;
    private BigDecimal difference;
    private BigDecimal estimatePrice;
    private String startAddress;
    private String endAddress;
    /**
     * useTime is a separate string from time, and no date parsing happens here.
     */
    private String useTime;
    private String carType;
    private String driverName;
    private String driverPhone;
    private String carNumber;
    /**
     * failMsg is plain text beside status, and nothing here ties the two, so it may be present or
     * null for any status.
     */
    private String failMsg;

    public int getId() {
        return id;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getNum() {
        return num;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }

    public BigDecimal getDifference() {
        return difference;
    }

    public BigDecimal getEstimatePrice() {
        return estimatePrice;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getUseTime() {
        return useTime;
    }

    public String getCarType() {
        return carType;
    }

    public String getDriverName() {
        return driverName;
    }

    public String getDriverPhone() {
        return driverPhone;
    }

    public String getCarNumber() {
        return carNumber;
    }

    public String getFailMsg() {
        return failMsg;
    }
}
