/*
 * One page of results of any type T, with the total count and the page count. list is null, not
 * empty, when absent.
 */
package com.xx.common.entity;

import java.util.List;

public class Paginable<T> {
    private int totalPage;
    private int total;
    private List<T> list;

    public int getTotalPage() {
        return totalPage;
    }

    public int getTotal() {
        return total;
    }

    public List<T> getList() {
        return list;
    }
}
