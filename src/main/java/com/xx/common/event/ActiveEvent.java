/*
 * Carries an id, an index and a collect flag set once by the constructor; the class exposes no
 * getters.
 */
package com.xx.common.event;

public class ActiveEvent {
    private int id;
    private int index;
    private boolean collect;

    public ActiveEvent(int id, int index, boolean collect) {
        this.id = id;
        this.index = index;
        this.collect = collect;
    }
}
