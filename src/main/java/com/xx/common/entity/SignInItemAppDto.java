/*
 * One entry of the sign-in list: its label, a count text and three flags for clickable, signed in
 * and expired, exposed through getters only.
 */
package com.xx.common.entity;

public class SignInItemAppDto {
    private String text;
    private String signCountText;
    private boolean click;
    private boolean signIn;
    private boolean expired;

    public String getText() {
        return text;
    }

    public String getSignCountText() {
        return signCountText;
    }

    public boolean isClick() {
        return click;
    }

    public boolean isSignIn() {
        return signIn;
    }

    public boolean isExpired() {
        return expired;
    }
}
