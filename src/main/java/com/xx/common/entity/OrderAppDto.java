/*
 * Read-only order record with fields for many kinds of order side by side: shared ones (id,
 * product, type, status, name, money, times) plus booked persons, dates, payment, a QR url, and
 * lists of foods and goods items. Any field not filled reads null, 0 or false. Every getter
 * returns the stored value or reference directly, with no copying or computing.
 */
package com.xx.common.entity;

import java.math.BigDecimal;
import java.util.List;

public class OrderAppDto {
    private int id;
    private int productId;
    private String type;
    private String typeName;
    private String status;
    private String name;
    private String listImage;
    private String size;
    private String num;
    private String time;
    /**
     * money, totalMoney, couponMoney and giftCardMoney are strings, so sums or comparisons need
     * parsing first. difference and estimatePrice below are BigDecimal: they can be used directly
     * but may be null.
     */
    private String money;
    private String totalMoney;
    private String couponMoney;
    private String giftCardMoney;
    private BigDecimal difference;
    private BigDecimal estimatePrice;
    private String payApiType;
    /**
     * Held as a long, so an order that never got this value gives 0.
     */
    private long payEndTime;
    private String failMsg;
    private String remark;
    private String qrUrl;
    private String usedTime;
    private String beginDate;
    private String endDate;
    private String use;
    private int userCount;
    private String realname;
    private String userName;
    private String telphone;
    private String email;
    /**
     * age and boy are primitives. A missing age reads 0 and a missing boy reads false, which
     * cannot be told apart from a real false.
     */
    private int age;
    private boolean boy;
    private String cityName;
    private int personCount;
    private String personName;
    private String reserveTimeStr;
    /**
     * Both lists are null, not empty, when the order has none, so callers must check before
     * iterating.
     */
    private List<FoodsEntity> foods;
    private List<GoodsOrderItemAppDto> goods;
    private String address;

    public int getId() {
        return id;
    }

    public int getProductId() {
        return productId;
    }

    public String getType() {
        return type;
    }

    public String getTypeName() {
        return typeName;
    }

    public String getStatus() {
        return status;
    }

    public String getName() {
        return name;
    }

    public String getListImage() {
        return listImage;
    }

    public String getSize() {
        return size;
    }

    public String getNum() {
        return num;
    }

    public String getTime() {
        return time;
    }

    public String getMoney() {
        return money;
    }

    public String getTotalMoney() {
        return totalMoney;
    }

    public String getCouponMoney() {
        return couponMoney;
    }

    public String getGiftCardMoney() {
        return giftCardMoney;
    }

    public BigDecimal getDifference() {
        return difference;
    }

    public BigDecimal getEstimatePrice() {
        return estimatePrice;
    }

    public String getPayApiType() {
        return payApiType;
    }

    public long getPayEndTime() {
        return payEndTime;
    }

    public String getFailMsg() {
        return failMsg;
    }

    public String getRemark() {
        return remark;
    }

    public String getQrUrl() {
        return qrUrl;
    }

    public String getUsedTime() {
        return usedTime;
    }

    public String getBeginDate() {
        return beginDate;
    }

    public String getEndDate() {
        return endDate;
    }

    public String getUse() {
        return use;
    }

    public int getUserCount() {
        return userCount;
    }

    public String getRealname() {
        return realname;
    }

    public String getUserName() {
        return userName;
    }

    public String getTelphone() {
        return telphone;
    }

    public String getEmail() {
        return email;
    }

    public int getAge() {
        return age;
    }

    public boolean isBoy() {
        return boy;
    }

    public String getCityName() {
        return cityName;
    }

    public int getPersonCount() {
        return personCount;
    }

    public String getPersonName() {
        return personName;
    }

    public String getReserveTimeStr() {
        return reserveTimeStr;
    }

    public List<FoodsEntity> getFoods() {
        return foods;
    }

    public List<GoodsOrderItemAppDto> getGoods() {
        return goods;
    }

    public String getAddress() {
        return address;
    }
}
