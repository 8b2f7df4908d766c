/*
 * Read-only card for an activity to unlock: id, title, image, user count, user logos and an order
 * flag.
 */
package com.xx.common.entity;

import java.util.List;

public class ActivityUnlockAppDto {
    private int id;
    private String title;
    private String image;
    /**
     * Stored separately from userLogos; nothing here ties it to that list's size.
     */
    private int userCount;
    private List<String> userLogos;
    /**
     * Exposed through isOrder; false when never set.
     */
    private boolean order;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getImage() {
        return image;
    }

    public int getUserCount() {
        return userCount;
    }

    public List<String> getUserLogos() {
        return userLogos;
    }

    public boolean isOrder() {
        return order;
    }
}
