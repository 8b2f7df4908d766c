/*
 * Holds an order number and the payment parameters partner id, prepay id, nonce string, timestamp
 * and signature, all as strings with getters only; the timestamp stays a string, not a number.
 */
package com.xx.common.entity;

public class WeiXinPayAppDto {
    private String orderNum;
    private String partnerid;
    private String prepayid;
    private String noncestr;
    private String timestamp;
    private String sign;

    public String getOrderNum() {
        return orderNum;
    }

    public String getPartnerid() {
        return partnerid;
    }

    public String getPrepayid() {
        return prepayid;
    }

    public String getNoncestr() {
        return noncestr;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public String getSign() {
        return sign;
    }
}
