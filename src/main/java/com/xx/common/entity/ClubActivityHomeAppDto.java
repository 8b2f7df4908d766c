/*
 * Club home payload: a ClubParams block plus a list of ClubActivityAppDto.
 */
package com.xx.common.entity;

import java.util.List;

public class ClubActivityHomeAppDto {
    private ClubParams params;
    private List<ClubActivityAppDto> list;

    public ClubParams getParams() {
        return params;
    }

    public List<ClubActivityAppDto> getList() {
        return list;
    }
}
