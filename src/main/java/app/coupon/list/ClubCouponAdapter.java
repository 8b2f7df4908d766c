/*
 * Lists club coupons with their name, role and a formatted end time. A coupon that is used or
 * expired hides its use button and shows a status image; any other coupon shows the button. The
 * use button is wired once per holder and reports the position, id and type of the coupon shown at
 * click time.
 */
package app.coupon.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ClubCouponAppDto;

import com.xx.hwt.R;
import app.main.module.usercenter.databinding.ItemClubCouponBinding;

import java.util.List;

public class ClubCouponAdapter extends RecyclerView.Adapter<ClubCouponAdapter.ViewHolder> {
    /**
     * The list is kept by reference; a null list gives zero items.
     */
    public ClubCouponAdapter(Context context, List<ClubCouponAppDto> coupons, OnCouponClickListener listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.coupons = coupons;
        this.listener = listener;
    }

    private LayoutInflater inflater;
    private Context context;
    private List<ClubCouponAppDto> coupons;
    private OnCouponClickListener listener;

    public interface OnCouponClickListener {
        void onCouponUse(int position, int couponId, String type);
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ViewHolder holder = new ViewHolder(ItemClubCouponBinding.inflate(inflater, parent, false));
        holder.getBinding().useButton.setOnClickListener(v -> onCouponClick(holder, v));
        return holder;
    }

    private void onCouponClick(ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // The click is ignored when there is no listener or list, or when the position is unset or
        // past the end of the list.
        if (listener != null && coupons != null && position != RecyclerView.NO_POSITION && position < coupons.size()) {
            listener.onCouponUse(position, coupons.get(position).getId(), coupons.get(position).getType());
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        ClubCouponAppDto dto = coupons.get(position);
        holder.getBinding().nameText.setText(dto.getName());
        holder.getBinding().roleText.setText(dto.getRole());
        // The end time is inserted into the coupon_end_time_format string resource.
        holder.getBinding().endTimeText.setText(String.format(context.getString(R.string.coupon_end_time_format), dto.getEndTime()));
        // Used takes priority over expired when both flags are set, which selects the used image.
        if (dto.isUsed() || dto.isExpire()) {
            holder.getBinding().useButton.setVisibility(View.GONE);
            holder.getBinding().statusImage.setVisibility(View.VISIBLE);
            if(dto.isUsed()){
                holder.getBinding().statusImage.setImageResource(R.mipmap.ic_coupon_used);
            }else{
                holder.getBinding().statusImage.setImageResource(R.mipmap.ic_coupon_expired);
            }
        } else {
            // Both branches set both views, because a recycled holder would otherwise keep the
            // previous row's visibility.
            holder.getBinding().useButton.setVisibility(View.VISIBLE);
            holder.getBinding().statusImage.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        return coupons == null ? 0 : coupons.size();
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemClubCouponBinding binding;

        public ItemClubCouponBinding getBinding() {
            return this.binding;
        }

        public ViewHolder(@NonNull ItemClubCouponBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
