package com.xx.common.entity;

/**
 * Mutable list row: a name plus a flag telling a group header from an ordinary item.
 */
public class CityItemAppDto {
    private String name;
    /**
     * Default false, so a new row counts as an ordinary item until setGroup(true) is called.
     */
    private boolean group;

    public CityItemAppDto() {
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isGroup() {
        return group;
    }

    public void setGroup(boolean group) {
        this.group = group;
    }
}
