package com.xx.common.entity;

/**
 * Read-only coupon: id, type, name, role and end time, plus separate used and expire flags.
 */
public class ClubCouponAppDto {
    private int id;
    private String type;
    private String name;
    private String role;
    private String endTime;
    /**
     * Used and expire are independent flags; nothing here stops both from being true.
     */
    private boolean used;
    private boolean expire;

    public int getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }

    public String getRole() {
        return role;
    }

    public String getEndTime() {
        return endTime;
    }

    public boolean isUsed() {
        return used;
    }

    public boolean isExpire() {
        return expire;
    }
}
