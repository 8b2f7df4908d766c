/*
 * Sign-in state: the number of sign-ins, whether signed in, a text line and one SignInItemAppDto
 * per entry, all read through getters.
 */
package com.xx.common.entity;

import java.util.List;

public class SignInAppDto {
    private int signCount;
    private boolean signIn;
    private String text;
    private List<SignInItemAppDto> list;

    public int getSignCount() {
        return signCount;
    }

    public boolean isSignIn() {
        return signIn;
    }

    public String getText() {
        return text;
    }

    public List<SignInItemAppDto> getList() {
        return list;
    }
}
