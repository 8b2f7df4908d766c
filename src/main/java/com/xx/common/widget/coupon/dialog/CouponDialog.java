/*
 * Lets the user tick the coupons to use on an order. The checked flags are kept on the given
 * coupons themselves; at most one coupon that cannot be combined and one that can are ticked at a
 * time. Every change is reported to the listener, which recomputes the price.
 */
package com.xx.common.widget.coupon.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;

import com.xx.common.entity.ListAppDto;
import com.xx.hwt.R;

import java.util.List;

public class CouponDialog extends DialogFragment {
    public interface Listener {
        void onCouponChanged();
    }

    private final List<ListAppDto> coupons;
    private final Listener listener;

    public CouponDialog(List<ListAppDto> coupons, Listener listener) {
        this.coupons = coupons;
        this.listener = listener;
    }

    /** Used by the system to re-create the dialog, which then has no coupons and closes. */
    public CouponDialog() {
        this(null, null);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (coupons == null) {
            setShowsDialog(false);
            dismiss();
        }
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        String[] labels = new String[coupons.size()];
        boolean[] checked = new boolean[coupons.size()];
        for (int i = 0; i < labels.length; i++) {
            ListAppDto coupon = coupons.get(i);
            List<String> info = coupon.getInfo();
            labels[i] = getString(R.string.common_coupon_format, coupon.getDeductionAmount(),
                    info == null ? "" : TextUtils.join("，", info));
            checked[i] = coupon.isChecked();
        }
        return new AlertDialog.Builder(requireContext())
                .setTitle(R.string.common_coupon_title)
                .setMultiChoiceItems(labels, checked, (d, which, isChecked) -> {
                    ListAppDto coupon = coupons.get(which);
                    coupon.setChecked(isChecked);
                    if (isChecked) {
                        for (int i = 0; i < coupons.size(); i++) {
                            ListAppDto other = coupons.get(i);
                            if (i != which && other.isChecked() && other.isSuperimposition() == coupon.isSuperimposition()) {
                                other.setChecked(false);
                                checked[i] = false;
                                ((AlertDialog) d).getListView().setItemChecked(i, false);
                            }
                        }
                    }
                    if (listener != null) {
                        listener.onCouponChanged();
                    }
                })
                .setPositiveButton(R.string.common_confirm, null)
                .create();
    }
}
