/*
 * Position, id, count and like flag, read through getters; no constructor or setter here assigns
 * them, so each holds its default.
 */
package com.xx.common.event;

public class ThyListEvent {
    private int position;
    private int id;
    private int count;
    private boolean like;

    public int getPosition() {
        return position;
    }

    public int getId() {
        return id;
    }

    public int getCount() {
        return count;
    }

    public boolean isLike() {
        return like;
    }
}
