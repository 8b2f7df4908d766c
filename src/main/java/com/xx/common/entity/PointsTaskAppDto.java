/*
 * One points task: id, name, type, actionType, a guide image and two ints, actionValue and
 * actionValueNow. Both counts read 0 when absent, and any comparison of the two happens outside
 * this class.
 */
package com.xx.common.entity;

public class PointsTaskAppDto {
    private int id;
    private String name;
    private String type;
    private String actionType;
    private int actionValue;
    private int actionValueNow;
    private String guideImage;

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getType() {
        return type;
    }

    public String getActionType() {
        return actionType;
    }

    public int getActionValue() {
        return actionValue;
    }

    public int getActionValueNow() {
        return actionValueNow;
    }

    public String getGuideImage() {
        return guideImage;
    }
}
