/*
 * Wraps the string list given to the constructor; getList hands back that same reference.
 */
package com.xx.common.bean;

import java.util.List;

public class ListString {
    private List<String> list;

    public ListString(List<String> list) {
        this.list = list;
    }

    public List<String> getList() {
        return list;
    }
}
