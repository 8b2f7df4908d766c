/*
 * Start-up data: an integer user type, two string ids as named, a starrides flag, a
 * DifferenceAppDto and a list of ProjectAppDto. All are read-only here, and the list is null
 * unless set.
 */
package com.xx.common.entity;

import java.util.List;

public class V2InitDataAppDto {
    private int userType;
    private String llProductId;
    private String linglingId;
    private boolean starrides;
    private DifferenceAppDto difference;
    private List<ProjectAppDto> projects;

    public int getUserType() {
        return userType;
    }

    public String getLlProductId() {
        return llProductId;
    }

    public String getLinglingId() {
        return linglingId;
    }

    public boolean isStarrides() {
        return starrides;
    }

    public DifferenceAppDto getDifference() {
        return difference;
    }

    public List<ProjectAppDto> getProjects() {
        return projects;
    }
}
