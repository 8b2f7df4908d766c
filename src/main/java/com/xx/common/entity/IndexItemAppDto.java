/*
 * Carries a single int id, which reads 0 when none was filled in.
 */
package com.xx.common.entity;

public class IndexItemAppDto {
    private int id;

    public int getId() {
        return id;
    }
}
