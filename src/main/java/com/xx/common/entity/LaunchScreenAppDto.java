package com.xx.common.entity;

public class LaunchScreenAppDto {
    private String image;

    public String getImage() {
        return image;
    }
}
