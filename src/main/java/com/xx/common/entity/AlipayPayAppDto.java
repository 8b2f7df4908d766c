package com.xx.common.entity;

/**
 * Read-only order number, encoded order info string and sign, all held as strings.
 */
public class AlipayPayAppDto {
    private String orderNum;
    private String orderInfoEncoded;
    private String sign;

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderInfoEncoded() {
        return orderInfoEncoded;
    }

    public String getSign() {
        return sign;
    }
}
