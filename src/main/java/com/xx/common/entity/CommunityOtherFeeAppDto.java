/*
 * Holds one other-fee record as four strings: type, time, money and status. No member here writes
 * them, so each reads null until filled.
 */
package com.xx.common.entity;

public class CommunityOtherFeeAppDto {
    private String type;
    private String time;
    private String money;
    private String status;

    public String getType() {
        return type;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }

    public String getStatus() {
        return status;
    }
}
