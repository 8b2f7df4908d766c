/*
 * Carries one count, set at construction; no setter changes it.
 */
package com.xx.common.event;

public class CarEvent {
    private int count;

    public CarEvent(int count) {
        this.count = count;
    }

    public int getCount() {
        return count;
    }
}
