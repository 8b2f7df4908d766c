/*
 * Holds one use of a gift card against an order: orderId, orderNum, orderType, time, money and
 * surplus. money and surplus are BigDecimal, so amounts keep exact decimal digits rather than
 * binary floating-point approximations.
 */
package com.xx.common.entity;

import java.math.BigDecimal;

public class GiftCardUseAppDto {
    private int orderId;
    private String orderNum;
    private String orderType;
    private String time;
    private BigDecimal money;
    private BigDecimal surplus;

    public int getOrderId() {
        return orderId;
    }

    public String getOrderNum() {
        return orderNum;
    }

    public String getOrderType() {
        return orderType;
    }

    public String getTime() {
        return time;
    }

    public BigDecimal getMoney() {
        return money;
    }

    public BigDecimal getSurplus() {
        return surplus;
    }
}
