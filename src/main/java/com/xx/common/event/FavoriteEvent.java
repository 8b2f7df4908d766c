/*
 * Carries one edit flag, set at construction and read through isEdit.
 */
package com.xx.common.event;

public class FavoriteEvent {
    private boolean edit;

    public FavoriteEvent(boolean edit) {
        this.edit = edit;
    }

    public boolean isEdit() {
        return edit;
    }
}
