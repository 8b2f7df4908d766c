/*
 * Pairs an int type tag with a payload of any type T; both are fixed at construction.
 */
package com.xx.common.entity;

public class RecycleType<T> {
    private int type;
    private T data;

    public RecycleType(int type, T data) {
        this.type = type;
        this.data = data;
    }

    public int getType() {
        return type;
    }

    public T getData() {
        return data;
    }
}
