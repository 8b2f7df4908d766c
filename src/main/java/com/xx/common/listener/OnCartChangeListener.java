/*
 * Told that the count of an item of the order's cart was changed.
 */
package com.xx.common.listener;

public interface OnCartChangeListener {
    void updateCount(int position, int count, int type);
}
