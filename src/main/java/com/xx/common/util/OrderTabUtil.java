/*
 * The status tabs of an order list, as (status key, label) pairs; an empty key lists every order.
 * Goods orders also get their shipped tab and the return tab.
 */
package com.xx.common.util;

import com.xx.common.entity.KeyValueAppDto;

import java.util.ArrayList;

public final class OrderTabUtil {
    private OrderTabUtil() {
    }

    public static ArrayList<KeyValueAppDto<String, String>> getTabs(String orderType) {
        ArrayList<KeyValueAppDto<String, String>> tabs = new ArrayList<>();
        tabs.add(new KeyValueAppDto<>("", "全部"));
        tabs.add(new KeyValueAppDto<>("PAY_WAIT", "待付款"));
        tabs.add(new KeyValueAppDto<>("PAY_SUCCESS", "已付款"));
        if ("GOODS".equals(orderType)) {
            tabs.add(new KeyValueAppDto<>("SHIPPED", "已发货"));
        }
        tabs.add(new KeyValueAppDto<>("CANCEL", "已取消"));
        if ("GOODS".equals(orderType)) {
            tabs.add(new KeyValueAppDto<>("RETURN", "退款/售后"));
        }
        return tabs;
    }
}
