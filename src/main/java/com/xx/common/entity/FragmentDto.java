/*
 * Pairs a title string with a Fragment. Both are set once in the constructor, and there is no
 * setter to replace either one later.
 */
package com.xx.common.entity;

import androidx.fragment.app.Fragment;

public class FragmentDto {
    private String title;
    private Fragment fragment;

    public FragmentDto(String title, Fragment fragment) {
        this.title = title;
        this.fragment = fragment;
    }

    public String getTitle() {
        return title;
    }

    public Fragment getFragment() {
        return fragment;
    }
}
