/*
 * Carries one trip request: start and end coordinates, an order type, a use time as a long, a car
 * id and a price key, plus names, addresses, caller and passenger contacts, a flight number and a
 * remark. The single constructor fills the first eight values; the other ten string fields have
 * getters, but nothing in this class assigns them, so they read null. Receivers read everything
 * through getters, since no setter exists.
 */
package com.xx.common.event;

public class TravelEvent {
    /**
     * Each end is stored longitude first, then latitude, and the constructor takes them in that
     * same order; swapping two arguments of type double compiles without complaint and quietly
     * exchanges the axes.
     */
    private double startLongitude;
    private double startLatitude;
    private double endLongitude;
    private double endLatitude;
    private String orderType;
    private long useTime;
    private int carId;
    private String startName;
    private String startAddress;
    private String endName;
    private String endAddress;
    private String priceKey;
    private String callerPhone;
    private String callerName;
    private String passengerPhone;
    private String passengerName;
    private String flightNo;
    private String remark;

    /** A trip from the car prices: where, when and which car; the names, addresses, caller, passenger, flight and remark stay empty. */
    public TravelEvent(double startLongitude, double startLatitude, double endLongitude, double endLatitude, String orderType, long useTime, int carId, String priceKey) {
        // Plain assignment: no range check on the coordinates, and null strings for orderType or
        // priceKey are kept exactly as given.
        this.startLongitude = startLongitude;
        this.startLatitude = startLatitude;
        this.endLongitude = endLongitude;
        this.endLatitude = endLatitude;
        this.orderType = orderType;
        this.useTime = useTime;
        this.carId = carId;
        this.priceKey = priceKey;
    }

    public double getStartLongitude() {
        return startLongitude;
    }

    public double getStartLatitude() {
        return startLatitude;
    }

    public double getEndLongitude() {
        return endLongitude;
    }

    public double getEndLatitude() {
        return endLatitude;
    }

    public String getOrderType() {
        return orderType;
    }

    public long getUseTime() {
        return useTime;
    }

    public int getCarId() {
        return carId;
    }

    public String getStartName() {
        return startName;
    }

    public String getStartAddress() {
        return startAddress;
    }

    public String getEndName() {
        return endName;
    }

    public String getEndAddress() {
        return endAddress;
    }

    public String getPriceKey() {
        return priceKey;
    }

    public String getCallerPhone() {
        return callerPhone;
    }

    public String getCallerName() {
        return callerName;
    }

    public String getPassengerPhone() {
        return passengerPhone;
    }

    public String getPassengerName() {
        return passengerName;
    }

    public String getFlightNo() {
        return flightNo;
    }

    public String getRemark() {
        return remark;
    }
}
