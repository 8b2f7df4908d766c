/*
 * Invoice details: title, sn, address, tel, bank name and number, email, comment and a showPrice
 * flag, all read-only. showPrice is false when no value was set, so false cannot tell "off" apart
 * from "missing".
 */
package com.xx.common.entity;

public class InvoiceInfoAppDto {
    private String title;
    private String sn;
    private boolean showPrice;
    private String address;
    private String tel;
    private String bankName;
    private String bankNo;
    private String email;
    private String comment;

    public String getTitle() {
        return title;
    }

    public String getSn() {
        return sn;
    }

    public boolean isShowPrice() {
        return showPrice;
    }

    public String getAddress() {
        return address;
    }

    public String getTel() {
        return tel;
    }

    public String getBankName() {
        return bankName;
    }

    public String getBankNo() {
        return bankNo;
    }

    public String getEmail() {
        return email;
    }

    public String getComment() {
        return comment;
    }
}
