/*
 * Carries one int id, fixed by the constructor and read through getId.
 */
package com.xx.common.event;

public class TopListEvent {
    private int id;

    public TopListEvent(int id) {
        this.id = id;
    }

    public int getId() {
        return id;
    }
}
