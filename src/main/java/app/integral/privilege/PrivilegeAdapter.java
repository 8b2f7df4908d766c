/*
 * Shows service privilege items in a RecyclerView and opens a detail route when one is tapped.
 * Binding loads the image with Glide, puts a styled label before the name when a subsidy exists,
 * and builds the original and current price strings from format resources before styling them with
 * PriceTextUtil. Each holder keeps its view binding, reached through the static getBinding. The
 * click listener is attached once per holder and finds its item by the holder's current adapter
 * position.
 */
package app.integral.privilege;

import android.content.Context;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import com.xx.common.widget.CornerTagSpan;
import com.xx.common.util.PriceTextUtil;
import com.xx.hwt.R;
import app.client.module.club.databinding.PrivilegeItemBinding;

import java.util.List;

public class PrivilegeAdapter extends RecyclerView.Adapter<PrivilegeAdapter.PrivilegeViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * The adapter reads the caller's list directly; it may be null, which counts as an empty list.
     */
    private List<V1PrivilegeServiceAppDto> privileges;

    public PrivilegeAdapter(Context context, List<V1PrivilegeServiceAppDto> privileges) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.privileges = privileges;
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeViewHolder holder, int position) {
        V1PrivilegeServiceAppDto data = privileges.get(position);

        // Empty prices are written back into the item as "0" so the format strings below always
        // get a value; this changes the data object itself, not only what is displayed.
        if (TextUtils.isEmpty(data.getOriginalPrice())) {
            data.setOriginalPrice("0");
        }
        if (TextUtils.isEmpty(data.getPrice())) {
            data.setPrice("0");
        }

        // The same default image id is passed to both placeholder and error.
        Glide.with(context)
                .load(data.getImage())
                .placeholder(R.drawable.privilege_default_image)
                .error(R.drawable.privilege_default_image)
                .into(PrivilegeViewHolder.getBinding(holder).ivImage);

        if (TextUtils.isEmpty(data.getSubsidy())) {
            PrivilegeViewHolder.getBinding(holder).tvName.setText(data.getName());
        } else {
            // With a subsidy, the name is preceded by a fixed label drawn by CornerTagSpan using the
            // background, text size, radius and text colour set here. The span covers the whole
            // label, and the name is appended after it without styling.
            SpannableString stringSpan = new SpannableString("平台补贴");
            CornerTagSpan other = new CornerTagSpan(context, "平台补贴");
            other.setBackgroundColor(Color.parseColor("#FF0000"));
            other.setTextSize(10);
            other.setRadius(2);
            other.setTextColor(Color.parseColor("#FFFFFF"));

            stringSpan.setSpan(other, 0, stringSpan.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            SpannableStringBuilder ssb = new SpannableStringBuilder();
            ssb.append(stringSpan);
            ssb.append(data.getName());

            PrivilegeViewHolder.getBinding(holder).tvName.setText(ssb);
        }
        PrivilegeViewHolder.getBinding(holder).tvAddress.setText(data.getAddress());
        PrivilegeViewHolder.getBinding(holder).tvTag.setText(data.getOperateTag());



        String originalPrice = String.format(context.getString(R.string.original_price_format),
                data.getOriginalPrice());
        PrivilegeViewHolder.getBinding(holder).tvOriginalPrice.setText(PriceTextUtil.format(originalPrice, 1, 8, 3, 7));

        String price;
        // The price is chosen in this order: a new-user price wins if present; otherwise the plain
        // price is used, or, when a subsidy exists, the price together with the subsidy in the
        // subsidy format.
        if (!TextUtils.isEmpty(data.getNewUserPrice())) {
            price = String.format(context.getString(R.string.price_format),
                    data.getNewUserPrice());
        } else if (TextUtils.isEmpty(data.getSubsidy())) {
            price = String.format(context.getString(R.string.price_format),
                    data.getPrice());
        } else {
            price = String.format(context.getString(R.string.subsidy_price_format),
                    data.getPrice(), data.getSubsidy());
        }
        // The fourth PriceTextUtil argument depends on the subsidy: it is 3 with no subsidy,
        // otherwise the subsidy's length plus 2, so a subsidy of "15" gives 4. The choice rests on
        // the subsidy alone, even when a new-user price was picked above.
        if (TextUtils.isEmpty(data.getSubsidy())) {
            PrivilegeViewHolder.getBinding(holder).tvPrice.setText(PriceTextUtil.format(price, 1, 10, 3, 8));
        } else {
            PrivilegeViewHolder.getBinding(holder).tvPrice.setText(PriceTextUtil.format(price, 1, 10,
                    data.getSubsidy().length() + 2, 8));
        }


    }

    @NonNull
    @Override
    public PrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PrivilegeViewHolder holder = new PrivilegeViewHolder(PrivilegeItemBinding.inflate(inflater, parent, false));
        // The position is read when the tap happens rather than captured here, because a recycled
        // holder shows different items over time.
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));
        return holder;
    }

    private void onItemClick(PrivilegeViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();
        // Ignores taps when there is no list, no adapter position or the position is past its end;
        // otherwise it navigates with the item's id as the "id" extra.
        if (privileges == null || pos == RecyclerView.NO_POSITION || pos >= privileges.size()) return;

        ARouter.getInstance().build("/privilege/info/PrivilegeInfoActivity")
                .withInt("id", privileges.get(pos).getId())
                .navigation();
    }

    @Override
    public int getItemCount() {
        return privileges == null ? 0 : privileges.size();
    }

    public static class PrivilegeViewHolder extends RecyclerView.ViewHolder {
        private PrivilegeItemBinding binding;

        public PrivilegeViewHolder(@NonNull PrivilegeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static PrivilegeItemBinding getBinding(PrivilegeViewHolder holder){
            return holder.binding;
        }
    }
}
