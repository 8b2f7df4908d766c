/*
 * Read-only login result: user id, token, nickname, an int userType and the community, space and
 * room names. userType reads 0 when absent, and the token is returned exactly as stored.
 */
package com.xx.common.entity;

public class LoginAppDto {
    private int id;
    private String token;
    private String nickname;
    private int userType;
    private String communityName;
    private String communitySpaceName;
    private String communityRoomName;

    public int getId() {
        return id;
    }

    public String getToken() {
        return token;
    }

    public String getNickname() {
        return nickname;
    }

    public int getUserType() {
        return userType;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getCommunitySpaceName() {
        return communitySpaceName;
    }

    public String getCommunityRoomName() {
        return communityRoomName;
    }
}
