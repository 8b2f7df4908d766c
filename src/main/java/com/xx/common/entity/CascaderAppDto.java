/*
 * Generic tree node: a value of type T, a label, and child nodes of the same type.
 */
package com.xx.common.entity;

import java.util.List;

public class CascaderAppDto<T> {
    private T value;
    private String label;
    /**
     * Nesting depth is bounded only by the data; children may be null or empty.
     */
    private List<CascaderAppDto<T>> children;

    public T getValue() {
        return value;
    }

    public String getLabel() {
        return label;
    }

    public List<CascaderAppDto<T>> getChildren() {
        return children;
    }
}
