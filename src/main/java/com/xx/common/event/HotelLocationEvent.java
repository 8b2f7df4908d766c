/*
 * Holds an id and a name set in the constructor, without getters.
 */
package com.xx.common.event;

public class HotelLocationEvent {
    private long id;
    private String name;

    public HotelLocationEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }
}
