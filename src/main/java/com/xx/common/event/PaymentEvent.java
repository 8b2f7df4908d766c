/*
 * Result of a payment: a success flag and, from the two-argument constructor, an id; the
 * one-argument form leaves id at 0.
 */
package com.xx.common.event;

public class PaymentEvent {
    private boolean success;
    private int id;

    public PaymentEvent(boolean success) {
        this.success = success;
    }

    public PaymentEvent(boolean success, int id) {
        this.success = success;
        this.id = id;
    }

    public boolean isSuccess() {
        return success;
    }

    public int getId() {
        return id;
    }
}
