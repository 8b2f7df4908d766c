/*
 * Serializable holder of a single launch screen image string, null until filled.
 */
package com.xx.common.entity;

import java.io.Serializable;

public class LaunchScreenAppDto implements Serializable {
    private String image;

    public String getImage() {
        return image;
    }
}
