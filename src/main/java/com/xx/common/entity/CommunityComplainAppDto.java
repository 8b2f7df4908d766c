/*
 * Holds one community complaint: id, type name, time, text, a status string and a solve flag. The
 * flag is a boxed Boolean, so it can be null as well as true or false. setSolve is the only
 * setter.
 */
package com.xx.common.entity;

public class CommunityComplainAppDto {
    private int id;
    private String typeName;
    private String time;
    private String text;
    private String status;
    private Boolean solve;

    public int getId() {
        return id;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getTime() {
        return time;
    }

    public String getText() {
        return text;
    }

    public String getStatus() {
        return status;
    }

    public Boolean getSolve() {
        return solve;
    }

    public void setSolve(Boolean solve) {
        this.solve = solve;
    }
}
