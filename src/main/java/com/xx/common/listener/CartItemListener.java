/*
 * Told that the count of a cart row should change by the given step (+1 or -1).
 */
package com.xx.common.listener;

public interface CartItemListener {
    void onCountChange(int carId, int position, int step);
}
