/*
 * No fields; the explicit constructor does nothing beyond the default.
 */
package com.xx.common.event;

public class FoodEvent {
    public FoodEvent() {
    }
}
