package com.xx.common.entity;

/**
 * Read-only money record: name, time and money, all held as strings.
 */
public class ClubCardUserMoneyAppDto {
    private String name;
    private String time;
    private String money;

    public String getName() {
        return name;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }
}
