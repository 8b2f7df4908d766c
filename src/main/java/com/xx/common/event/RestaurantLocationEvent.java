/*
 * Carries a restaurant id and name, set once in the constructor and read through getters.
 */
package com.xx.common.event;

public class RestaurantLocationEvent {
    private long id;
    private String name;

    public RestaurantLocationEvent(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
