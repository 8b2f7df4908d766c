package com.xx.common.entity;

public class InvoiceInfoAppDto {
    private String title;
    private String sn;
    private String email;
    private String comment;

    public String getTitle() {
        return title;
    }

    public String getSn() {
        return sn;
    }

    public String getEmail() {
        return email;
    }

    public String getComment() {
        return comment;
    }
}
