/*
 * Wraps a list of FoodDto; getList returns that stored list, which may be null.
 */
package com.xx.common.bean;

import java.util.List;

public class FoodAppDto {
    private List<FoodDto> list;

    public List<FoodDto> getList() {
        return list;
    }
}
