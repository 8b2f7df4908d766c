/*
 * Told that a list item was tapped, with its position and data.
 */
package com.xx.common.listener;

public interface OnItemClickListener<T> {
    void onItemClick(int position, T item);
}
