/*
 * Read-only generic triple of id, key and value whose three types the caller picks, for example
 * IdKVAppDto<Integer, String, String>.
 */
package com.xx.common.entity;

public class IdKVAppDto<A, B, C> {
    private A id;
    private B key;
    private C val;

    public A getId() {
        return id;
    }

    public B getKey() {
        return key;
    }

    public C getVal() {
        return val;
    }
}
