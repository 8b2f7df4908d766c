/*
 * Immutable generic key/value pair set once in the constructor. Because it is Serializable, Java
 * serialization succeeds only when K and V are serializable too.
 */
package com.xx.common.entity;

import java.io.Serializable;

public class KeyValueAppDto<K, V> implements Serializable {
    private K key;
    private V value;

    public KeyValueAppDto(K key, V value) {
        this.key = key;
        this.value = value;
    }

    public K getKey() {
        return key;
    }

    public V getValue() {
        return value;
    }
}
