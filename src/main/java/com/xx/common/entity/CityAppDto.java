/*
 * Recursive city node with id, name and group, and sub-cities in childs as nodes of this same
 * type.
 */
package com.xx.common.entity;

import java.util.List;

public class CityAppDto {
    private long id;
    private String name;
    private String group;
    /**
     * The list is returned as stored and may be null.
     */
    private List<CityAppDto> childs;

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getGroup() {
        return group;
    }

    public List<CityAppDto> getChilds() {
        return childs;
    }
}
