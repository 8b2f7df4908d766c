/*
 * Wraps a list of GoodsAppBean; getList returns the stored reference.
 */
package com.xx.common.bean;

import java.util.List;

public class GoodsCarAppDto {
    private List<GoodsAppBean> list;

    public List<GoodsAppBean> getList() {
        return list;
    }
}
