/*
 * Holds a delivery record: expName, number, an issign value kept as a string, and a list of
 * ListBean entries.
 */
package com.xx.common.entity;

import java.util.List;

public class DeliveryAppDto {
    private String expName;
    private String number;
    private String issign;
    private List<DeliveryAppDto.ListBean> list;

    public String getExpName() {
        return expName;
    }

    public String getNumber() {
        return number;
    }

    public String getIssign() {
        return issign;
    }

    public List<DeliveryAppDto.ListBean> getList() {
        return list;
    }

    /**
     * Each entry is one time and status pair. Being a static nested class, it can exist without an
     * enclosing DeliveryAppDto.
     */
    public static class ListBean {
        private String time;
        private String status;

        public String getTime() {
            return time;
        }

        public String getStatus() {
            return status;
        }
    }
}
