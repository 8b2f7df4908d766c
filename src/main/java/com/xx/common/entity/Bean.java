/*
 * One page of results: a total page count and a list of id, name and int value entries.
 */
package com.xx.common.entity;

import java.util.List;

public class Bean {
    /**
     * Total page count, held apart from the list; it is not derived from the list's size.
     */
    private int totalPage;
    private List<Bean.ListBean> list;

    public int getTotalPage() {
        return totalPage;
    }

    public List<Bean.ListBean> getList() {
        return list;
    }

    public static class ListBean {
        private int id;
        private String name;
        private int value;

        public int getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public int getValue() {
            return value;
        }
    }
}
