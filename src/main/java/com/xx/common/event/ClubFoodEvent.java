/*
 * Event with a count, a list position and an Integer-to-String key/value item, all set by the
 * constructor and read through getters; nothing here changes them afterwards.
 */
package com.xx.common.event;

import com.xx.common.entity.KeyValueAppDto;

public class ClubFoodEvent {
    private int count;
    private int position;
    private KeyValueAppDto<Integer, String> data;

    public ClubFoodEvent(int count, int position, KeyValueAppDto<Integer, String> data) {
        this.count = count;
        this.position = position;
        this.data = data;
    }

    public int getCount() {
        return count;
    }

    public int getPosition() {
        return position;
    }

    public KeyValueAppDto<Integer, String> getData() {
        return data;
    }
}
