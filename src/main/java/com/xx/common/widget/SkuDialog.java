/*
 * Lets the user choose one SKU of a goods item and a count (at least 1); confirm sets the count on
 * the chosen SKU and reports it to the listener. update() swaps the goods shown next time.
 */
package com.xx.common.widget;

import android.content.Context;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.entity.GoodsSKUAppDto;
import com.xx.common.listener.SkuCountListener;
import com.xx.hwt.R;

import java.util.List;

public class SkuDialog {
    private final Context context;
    private GoodsInfoAppDto goods;
    private SkuCountListener listener;
    /**
     * A string resource id, not text; it labels the positive button.
     */
    private int confirmText = R.string.common_add_cart;

    public SkuDialog(Context context, GoodsInfoAppDto goods) {
        this.context = context;
        this.goods = goods;
    }

    /**
     * Affects only later show() calls; an open dialog keeps the goods it was built with.
     */
    public void update(GoodsInfoAppDto goods) {
        this.goods = goods;
    }

    public void setListener(SkuCountListener listener) {
        this.listener = listener;
    }

    /** The confirm button's text: 加入购物车 unless set (立即购买 where confirm buys). */
    public void setConfirmText(int confirmText) {
        this.confirmText = confirmText;
    }

    public void show() {
        if (goods == null) {
            return;
        }
        // 20 dp in pixels, used as the side padding, half of it at the top, and twice it as the
        // count's minimum width.
        int pad = Math.round(20 * context.getResources().getDisplayMetrics().density);
        LinearLayout content = new LinearLayout(context);
        content.setOrientation(LinearLayout.VERTICAL);
        content.setPadding(pad, pad / 2, pad, 0);
        RadioGroup skuGroup = new RadioGroup(context);
        // Captured for the confirm handler, so it reports the goods that were shown even if
        // update() runs while the dialog is open.
        GoodsInfoAppDto shownGoods = goods;
        List<GoodsSKUAppDto> skus = shownGoods.getSkus();
        if (skus != null) {
            for (int i = 0; i < skus.size(); i++) {
                RadioButton option = new RadioButton(context);
                // Ids are the list index plus 1; confirm subtracts 1 again, and its check for an
                // id above 0 rejects the -1 returned when nothing is checked.
                option.setId(i + 1);
                option.setText(context.getString(R.string.common_sku_format, skus.get(i).getSku(), skus.get(i).getPrice()));
                skuGroup.addView(option);
            }
            if (!skus.isEmpty()) {
                // The first SKU starts checked; with an empty list nothing is checked and confirm
                // reports nothing.
                skuGroup.check(1);
            }
        }
        content.addView(skuGroup);
        // A one-element array so the click handlers can change the count; it starts at 1 to match
        // the text shown.
        int[] count = {1};
        LinearLayout counter = new LinearLayout(context);
        counter.setGravity(Gravity.CENTER_VERTICAL);
        Button minus = new Button(context);
        minus.setText("-");
        TextView countView = new TextView(context);
        countView.setText("1");
        countView.setGravity(Gravity.CENTER);
        countView.setMinWidth(pad * 2);
        Button plus = new Button(context);
        plus.setText("+");
        // Decrement clamped at 1, so a tap at 1 leaves 1.
        minus.setOnClickListener(v -> countView.setText(String.valueOf(count[0] = Math.max(1, count[0] - 1))));
        plus.setOnClickListener(v -> countView.setText(String.valueOf(++count[0])));
        counter.addView(minus);
        counter.addView(countView);
        counter.addView(plus);
        content.addView(counter);
        new AlertDialog.Builder(context)
                .setTitle(goods.getName())
                .setView(content)
                .setNegativeButton(R.string.common_cancel, null)
                .setPositiveButton(confirmText, (d, w) -> {
                    int checked = skuGroup.getCheckedRadioButtonId();
                    // Without a listener, confirm does nothing, not even setting the count on the
                    // SKU.
                    if (skus != null && checked > 0 && listener != null) {
                        GoodsSKUAppDto sku = skus.get(checked - 1);
                        sku.setCount(count[0]);
                        listener.onSkuCountChanged(shownGoods.getId(), sku);
                    }
                })
                .show();
    }
}
