/*
 * Read-only record of a cleaning order with its own id, a separate orderId, a service phone and a
 * name.
 */
package com.xx.common.bean;

public class CleanOrderDto {
    private int id;
    /**
     * Kept apart from id; both are plain ints that stay 0 when never set.
     */
    private int orderId;
    private String servicePhone;
    private String name;

    public int getId() {
        return id;
    }

    public int getOrderId() {
        return orderId;
    }

    public String getServicePhone() {
        return servicePhone;
    }

    public String getName() {
        return name;
    }
}
