/*
 * Holds hotel search choices (a type, a single flag, begin and end dates, and a money list) and is
 * Serializable. The constructor presets a one-day span starting now, and the date setters each
 * replace only their own date, so endDate is never recomputed from beginDate.
 */
package com.xx.common.entity;

import java.io.Serializable;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

public class HotelEntity implements Serializable {
    private int type;
    private boolean single;
    private Date beginDate;
    private Date endDate;
    private List<String> moneys;

    public HotelEntity() {
        Calendar calendar = Calendar.getInstance();
        beginDate = calendar.getTime();
        // Calendar.add rolls the month or year over when needed. An entity built on the last day
        // of a month gets an endDate on the first of the next month, at the same time of day.
        calendar.add(Calendar.DAY_OF_MONTH, 1);
        endDate = calendar.getTime();
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public boolean isSingle() {
        return single;
    }

    public Date getBeginDate() {
        return beginDate;
    }

    public void setBeginDate(Date beginDate) {
        this.beginDate = beginDate;
    }

    public Date getEndDate() {
        return endDate;
    }

    public void setEndDate(Date endDate) {
        this.endDate = endDate;
    }

    public List<String> getMoneys() {
        return moneys;
    }
}
