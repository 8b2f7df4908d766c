/*
 * Shows receivable coupons in a RecyclerView whose rows use a data-binding layout. Click handlers
 * are attached once per created holder, and they look up the coupon by the holder's current
 * adapter position when clicked. Binding builds a styled amount text and a joined info text,
 * stores both on the DTO, and then hands the DTO to the layout. Clicking a coupon that is already
 * received routes to its product, while an unreceived coupon is passed to the listener with its
 * id.
 */
package app.coupon.receive;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ListAppDto;

import com.xx.common.util.RouteHelper;
import app.main.module.usercenter.databinding.ItemCouponReceiveBinding;

import java.util.List;

public class CouponReceiveAdapter extends RecyclerView.Adapter<CouponReceiveAdapter.ViewHolder> {
    /**
     * The list is stored by reference, so the caller can change it and then notify the adapter;
     * getItemCount treats a null list as empty.
     */
    public CouponReceiveAdapter(Context context, List<ListAppDto> dtos, ReceiveClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.dtos = dtos;
        this.listener = listener;
    }

    /**
     * Called only for coupons not yet received; the position lets the caller update that row once
     * the claim finishes.
     */
    public interface ReceiveClickListener {
        void onReceiveClick(int position, int couponId);
    }

    private LayoutInflater inflater;
    private Context context;
    private List<ListAppDto> dtos;
    private ReceiveClickListener listener;

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Passing false for attach leaves adding the row view to RecyclerView, which does that
        // itself.
        ItemCouponReceiveBinding binding = ItemCouponReceiveBinding.inflate(inflater, parent, false);
        final ViewHolder holder = new ViewHolder(binding);
        // Expands or collapses the coupon's info section
        holder.getBinding().expandButton.setOnClickListener(v -> {
            int display = holder.getBinding().infoLayout.getVisibility();
            // A plain two-way toggle: VISIBLE becomes GONE and any other state, INVISIBLE
            // included, becomes VISIBLE.
            display = display == View.VISIBLE ? View.GONE : View.VISIBLE;
            holder.getBinding().infoLayout.setVisibility(display);
        });
        // Because handlers are set per holder and not per bind, the clicked item must be resolved
        // at click time, not captured here.
        holder.getBinding().receiveButton.setOnClickListener(v -> onCouponClick(holder, v));
        return holder;
    }

    private void onCouponClick(ViewHolder holder, View v) {
        // The position is read when clicked, so a recycled holder acts on the item it currently
        // shows.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        ListAppDto dto = dtos.get(position);
        // A received coupon acts as a shortcut to its product through the product type and id; an
        // unreceived one goes to the listener, and nothing happens if no listener was given.
        if (dto.isReceive()) {
            RouteHelper.openTarget(dto.getProductType(), dto.getId());
        } else if (listener != null) {
            listener.onReceiveClick(position, dto.getId());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ListAppDto dto = dtos.get(position);
        // Discount coupons show the value at 36 dip followed by a 20 dip "折" mark; all other types
        // show a 20 dip "¥" followed by the value at 36 dip.
        SpannableStringBuilder builder = new SpannableStringBuilder();
        if ("DISCOUNT".equals(dto.getType())) {
            SpannableString head = new SpannableString(dto.getMinusMoney());
            head.setSpan(new AbsoluteSizeSpan(36, true), 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(head);
            head = new SpannableString("折");
            head.setSpan(new AbsoluteSizeSpan(20, true), 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(head);
        } else {
            SpannableString head = new SpannableString("¥");
            head.setSpan(new AbsoluteSizeSpan(20, true), 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(head);
            head = new SpannableString(dto.getMinusMoney());
            head.setSpan(new AbsoluteSizeSpan(36, true), 0, head.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.append(head);
        }
        SpannableString tail;
        // The second line is always 12 dip: "无门槛" for the UNLIMITED type, otherwise the minimum
        // spend, so a full money of "100" gives "\n满100元可用".
        if ("UNLIMITED".equals(dto.getType())) {
            tail = new SpannableString("\n无门槛");
        } else {
            tail = new SpannableString("\n满" + dto.getFullMoney() + "元可用");
        }
        tail.setSpan(new AbsoluteSizeSpan(12, true), 0, tail.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(tail);
        // Stored on the DTO so the layout can read it through the dto variable; it is rebuilt on
        // every bind.
        dto.setBuilder(builder);
        // Joins the info lines with newlines and adds none after the last one, so ["a", "b"] gives
        // "a\nb"; a null or empty list gives empty text.
        StringBuilder infos = new StringBuilder();
        List<String> templist = dto.getInfo();
        if (templist != null && templist.size() > 0) {
            int len = templist.size();
            for (int i = 0; i < len; i++) {
                infos.append(templist.get(i));
                if (i < (len - 1)) {
                    infos.append("\n");
                }
            }
        }
        dto.setInfoStr(infos);
        holder.getBinding().setDto(dto);
        // Applies the binding now instead of on the next frame, so the row is measured with its
        // new content.
        holder.getBinding().executePendingBindings();
    }

    @Override
    public int getItemCount() {
        return dtos == null ? 0 : dtos.size();
    }

    /**
     * Keeps the binding so the click handlers and bind reach the row views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemCouponReceiveBinding binding;

        public ItemCouponReceiveBinding getBinding() {
            return this.binding;
        }

        public ViewHolder(@NonNull ItemCouponReceiveBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
