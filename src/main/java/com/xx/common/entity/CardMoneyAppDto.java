/*
 * Card balances held as BigDecimal, plus a flag for whether a password is set.
 */
package com.xx.common.entity;

import java.math.BigDecimal;

public class CardMoneyAppDto {
    /**
     * Returned as stored and may be null.
     */
    private BigDecimal giftCard;
    private BigDecimal vip;
    private boolean hasPwd;

    public BigDecimal getGiftCard() {
        return giftCard;
    }

    public BigDecimal getVip() {
        return vip;
    }

    public boolean isHasPwd() {
        return hasPwd;
    }
}
