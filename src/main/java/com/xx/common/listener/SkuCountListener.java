/*
 * Told the SKU and count (set on the SKU) chosen for a goods item.
 */
package com.xx.common.listener;

import com.xx.common.entity.GoodsSKUAppDto;

public interface SkuCountListener {
    void onSkuCountChanged(int goodsId, GoodsSKUAppDto sku);
}
