/*
 * Bill counts for one Room: separate int counters for property, water and electricity.
 */
package com.xx.common.bean;

public class PayFeeDto {
    /**
     * The Parcelable Room from this package, returned as held.
     */
    private Room room;
    /**
     * The three counts are independent ints and stay 0 when never set.
     */
    private int propertyCount;
    private int waterCount;
    private int electricityCount;

    public Room getRoom() {
        return room;
    }

    public int getPropertyCount() {
        return propertyCount;
    }

    public int getWaterCount() {
        return waterCount;
    }

    public int getElectricityCount() {
        return electricityCount;
    }
}
