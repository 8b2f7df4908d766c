/*
 * Reusable row that shows a title, a price and an optional divider, inflated from item_view into
 * this RelativeLayout. Each setter returns the view itself so calls can be chained. Each setter
 * also ignores null or empty text, which leaves the previous value in place.
 */
package com.xx.module.community.standard.repair.price;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import app.notification.route.PriceFormatter;
import com.xx.hwt.R;

/**
 * 项目
 *
 */
public class ItemView extends RelativeLayout {
    private TextView titleView;
    private TextView priceView;
    private View dividerView;

    public ItemView(Context context) {
        this(context, null);
    }

    public ItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * Both shorter constructors end here, so the child views are looked up once; the setters still
     * null-check them in case the layout lacks an id.
     */
    public ItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        View root = View.inflate(context, R.layout.item_view, this);
        titleView = root.findViewById(R.id.title);
        priceView = root.findViewById(R.id.price);
        dividerView = root.findViewById(R.id.divider);
    }

    /**
     * 设置标题
     *
     * @param title 标题
     * @return ItemView
     */
    public ItemView setTitle(String title) {
        if (titleView != null && !TextUtils.isEmpty(title)) {
            titleView.setText(title);
        }
        return this;
    }

    /**
     * 设置价格
     *
     * @param price 价格
     * @return ItemView
     */
    public ItemView setPrice(String price) {
        // The yen sign is prefixed, so "25" shows as ¥25.
        if (priceView != null && !TextUtils.isEmpty(price)) {
            priceView.setText("\u00a5" + price);
        }
        return this;
    }

    /**
     * 设置初始价格
     *
     * @param initPrice 初始价格
     * @return ItemView
     */
    public ItemView setStartPrice(String initPrice) {
        // Writes to the same view as setPrice, so whichever setter is called last wins. The text
        // becomes ¥, then the price, then 起步价, and PriceFormatter styles it with fixed arguments.
        if (priceView != null && !TextUtils.isEmpty(initPrice)) {
            SpannableString spannableString = PriceFormatter.format("\u00a5" + initPrice + "起步价", 1, 12, 3, 10);
            priceView.setText(spannableString);
        }
        return this;
    }

    /**
     * 设置分隔线是否可见
     *
     * @param isVisible 是否可见
     * @return ItemView
     */
    public ItemView setDividerVisible(boolean isVisible) {
        // GONE rather than INVISIBLE, so a hidden divider takes up no space.
        if (null != dividerView) {
            dividerView.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        }
        return this;
    }
}
