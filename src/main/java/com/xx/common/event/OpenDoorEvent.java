/*
 * Holds one string id set in the constructor, without getters.
 */
package com.xx.common.event;

public class OpenDoorEvent {
    private String id;

    public OpenDoorEvent(String id) {
        this.id = id;
    }
}
