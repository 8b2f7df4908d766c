/*
 * Points summary: a points total, a signIn flag and the list of tasks, which is null when absent;
 * read-only.
 */
package com.xx.common.entity;

import java.util.List;

public class PointsAppDto {
    private int points;
    private boolean signIn;
    private List<PointsTaskAppDto> tasks;

    public int getPoints() {
        return points;
    }

    public boolean isSignIn() {
        return signIn;
    }

    public List<PointsTaskAppDto> getTasks() {
        return tasks;
    }
}
