/*
 * What a club coupon can be used for (services or activities): a club list with space between its rows.
 */
package com.xx.module.club365;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.xx.common.base.BasePresenter;
import com.xx.common.widget.SpaceItemDecoration;

public abstract class CouponUsesActivity<P extends BasePresenter, C, T> extends ClubListActivity<P, C, T> {

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding.recyclerView.addItemDecoration(new SpaceItemDecoration(10, 8, 0, 8, 10));
    }
}
