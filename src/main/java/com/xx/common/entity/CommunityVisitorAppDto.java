/*
 * Holds one community visitor entry: id, community and type names, time, last open time, a status
 * string, and sign and cancel flags. Both flags are primitive booleans, so an unset one reads as
 * false. No member here changes any field.
 */
package com.xx.common.entity;

public class CommunityVisitorAppDto {
    private int id;
    private String communityName;
    private String typeName;
    private String time;
    private String lastOpenTime;
    private String status;
    private boolean sign;
    private boolean cancel;

    public int getId() {
        return id;
    }

    public String getCommunityName() {
        return communityName;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTime() {
        return time;
    }

    public String getLastOpenTime() {
        return lastOpenTime;
    }

    public String getStatus() {
        return status;
    }

    public boolean isSign() {
        return sign;
    }

    public boolean isCancel() {
        return cancel;
    }
}
