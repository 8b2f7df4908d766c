/*
 * A picker option with display text, a value code and its index.
 */
package com.xx.common.entity;

public class PickerInfo {
    private String text;
    private String value;
    private int index;

    public PickerInfo(String text, String value, int index) {
        this.text = text;
        this.value = value;
        this.index = index;
    }

    /**
     * Builds a fresh array on each call, so callers may change it. Each index equals its array
     * position, 0 to 3. The first entry's value is null, while the others carry MICHELIN_1 to
     * MICHELIN_3.
     */
    public static PickerInfo[] createRestaurantStar() {
        return new PickerInfo[]{
                new PickerInfo("不限", null, 0),
                new PickerInfo("米其林一星", "MICHELIN_1", 1),
                new PickerInfo("米其林二星", "MICHELIN_2", 2),
                new PickerInfo("米其林三星", "MICHELIN_3", 3)
        };
    }

    public String getText() {
        return text;
    }

    public String getValue() {
        return value;
    }

    public int getIndex() {
        return index;
    }
}
