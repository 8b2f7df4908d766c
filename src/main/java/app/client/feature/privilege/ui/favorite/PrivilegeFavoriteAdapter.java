/*
 * Shows each favorited privilege service as a swipeable row with its image, name, address, operate
 * tag, original price and purchase price, and handles taps on the row. The list it binds is the
 * same instance the owning screen changes, so changes appear only after a notify call. A tap on
 * the content opens a detail route using the item's id. Taps on delete and on the check box go
 * through the registered ActionListener. The check tap also flips the item's checked flag itself
 * before it reports the change.
 */
package app.client.feature.privilege.ui.favorite;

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
import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import app.notification.route.PriceFormatter;
import com.xx.common.widget.CornerTagSpan;
import com.xx.hwt.R;
import app.client.feature.privilege.databinding.ItemFavoriteBinding;

import java.util.List;

public class PrivilegeFavoriteAdapter extends RecyclerView.Adapter<PrivilegeFavoriteAdapter.ViewHolder> {
    private LayoutInflater inflater;
    /**
     * Held by reference, not copied. A null list gives zero rows, and every click handler checks
     * the position against this list before using it.
     */
    private List<FavoriteAppDto<V1PrivilegeServiceAppDto>> favorites;
    private Context context;
    private ActionListener listener;

    public PrivilegeFavoriteAdapter(Context context,
                                    List<FavoriteAppDto<V1PrivilegeServiceAppDto>> favorites) {
        this.context = context;
        this.favorites = favorites;
        this.inflater = LayoutInflater.from(context);
    }

    @Override
    public int getItemCount() {
        return favorites == null ? 0 : favorites.size();
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeFavoriteAdapter.ViewHolder viewHolder, int i) {
        // Binding assumes every FavoriteAppDto at a valid position carries non-null data.
        FavoriteAppDto<V1PrivilegeServiceAppDto> itemDto = favorites.get(i);
        V1PrivilegeServiceAppDto v1ServiceAppDto = itemDto.getData();
        // Empty prices are written back into the DTO as "0", so the stored item stays changed
        // after binding and later formatting always has a number string.
        if (TextUtils.isEmpty(v1ServiceAppDto.getOriginalPrice())) {
            v1ServiceAppDto.setOriginalPrice("0");
        }
        if (TextUtils.isEmpty(v1ServiceAppDto.getPrice())) {
            v1ServiceAppDto.setPrice("0");
        }
        //图片加载
        Glide.with(context).load(v1ServiceAppDto.getImage())
                .placeholder(R.drawable.ic_image_placeholder)
                .error(R.drawable.ic_image_placeholder)
                .into(viewHolder.binding.ivImage);
        //标签
        if (!TextUtils.isEmpty(v1ServiceAppDto.getSubsidy())) {
            // The label becomes its own spannable so the corner span covers exactly its
            // characters, from 0 to its length. It is then placed in front of the name. Rows
            // without a subsidy show the plain name.
            SpannableString tag = new SpannableString("平台补贴");
            CornerTagSpan tagSpan = new CornerTagSpan(context, tag.toString());
            tagSpan.setBackgroundColor(Color.parseColor("#FF0000"));
            tagSpan.setTextSize(10);
            tagSpan.setRadius(2);
            tagSpan.setTextColor(Color.parseColor("#FFFFFF"));
            tag.setSpan(tagSpan, 0, tag.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder tagTitle = new SpannableStringBuilder();
            tagTitle.append(tag);
            tagTitle.append(v1ServiceAppDto.getName());
            viewHolder.binding.tvName.setText(tagTitle);
        } else {
            viewHolder.binding.tvName.setText(v1ServiceAppDto.getName());
        }
        viewHolder.binding.tvAddress.setText(v1ServiceAppDto.getAddress());
        viewHolder.binding.tvOperateTag.setText(v1ServiceAppDto.getOperateTag());
        //原价
        String originalPrice = String.format(context.getString(R.string.original_price_format), v1ServiceAppDto.getOriginalPrice());
        // The resource format wraps the raw original price, and the result goes to PriceFormatter
        // with fixed arguments.
        viewHolder.binding.tvOriginalPrice.setText(PriceFormatter.format(originalPrice, 1, 8, 3, 7));
        //购买价
        String price;
        // A non-empty new-user price always wins. Otherwise the subsidy decides between the plain
        // price format and the subsidy format, which takes both the price and the subsidy.
        if (!TextUtils.isEmpty(v1ServiceAppDto.getNewUserPrice())) {
            price = String.format(context.getString(R.string.price_format), v1ServiceAppDto.getNewUserPrice());
        } else {
            if (TextUtils.isEmpty(v1ServiceAppDto.getSubsidy())) {
                price = String.format(context.getString(R.string.price_format), v1ServiceAppDto.getPrice());
            } else {
                price = String.format(context.getString(R.string.subsidy_price_format), v1ServiceAppDto.getPrice(), v1ServiceAppDto.getSubsidy());
            }
        }
        if (TextUtils.isEmpty(v1ServiceAppDto.getSubsidy())) {
            // The subsidy branches here must stay matched with the format choice above, because
            // the fourth formatter argument differs between them.
            viewHolder.binding.tvPrice.setText(PriceFormatter.format(price, 1, 10, 3, 8));
        } else {
            // The fourth argument grows with the subsidy text. Subsidy "5" gives 3, the same as
            // the no-subsidy case. "15" gives 4 and "100" gives 5.
            viewHolder.binding.tvPrice.setText(PriceFormatter.format(price, 1, 10, v1ServiceAppDto.getSubsidy().length() + 2, 8));
        }
        //编辑状态
        if (itemDto.isEdit()) {
            viewHolder.binding.ivCheck.setVisibility(View.VISIBLE);
        } else {
            viewHolder.binding.ivCheck.setVisibility(View.GONE);
        }
        //选中状态
        viewHolder.binding.ivCheck.setSelected(itemDto.isChecked());
        //滑动可用
        viewHolder.binding.swipeLayout.setSwipeEnable(!itemDto.isEdit());
    }

    @NonNull
    @Override
    public PrivilegeFavoriteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        // Listeners are attached once per holder here, not on every bind. They read the holder's
        // current adapter position at tap time, so a recycled holder acts on the item it shows
        // now.
        ItemFavoriteBinding binding = ItemFavoriteBinding.inflate(inflater, viewGroup, false);
        PrivilegeFavoriteAdapter.ViewHolder holder = new PrivilegeFavoriteAdapter.ViewHolder(binding);
        holder.binding.layoutContent.setOnClickListener(view -> {
            openPrivilegeInfo(holder, view);
        });
        holder.binding.tvDelete.setOnClickListener(view -> {
            onEditClick(holder, view);
        });
        holder.binding.ivCheck.setOnClickListener(view -> {
            onCheckClick(holder, view);
        });
        return holder;
    }

    private void openPrivilegeInfo(PrivilegeFavoriteAdapter.ViewHolder viewHolder, View view) {
        int adapterPosition = viewHolder.getAdapterPosition();
        // The tap-time position is checked against the list size before the item's id is read for
        // the route.
        if (favorites != null && adapterPosition >= 0 && adapterPosition < favorites.size()) {
            ARouter.getInstance().build("/privilege/info/PrivilegeInfoActivity")
                    .withInt("id", favorites.get(adapterPosition).getData().getId())
                    .navigation();
        }
    }

    private void onEditClick(PrivilegeFavoriteAdapter.ViewHolder viewHolder, View view) {
        int adapterPosition = viewHolder.getAdapterPosition();
        if (listener != null && favorites != null && adapterPosition >= 0 && adapterPosition < favorites.size()) {
            // The adapter doesn't remove anything. It only reports the position, and the listener
            // must do the deletion and notify the adapter.
            listener.onItemDelete(adapterPosition);
        }
    }

    private void onCheckClick(PrivilegeFavoriteAdapter.ViewHolder viewHolder, View view) {
        int adapterPosition = viewHolder.getAdapterPosition();
        if (favorites != null && adapterPosition >= 0 && adapterPosition < favorites.size()) {
            // The flag is toggled in place and only this row is rebound. The listener is told
            // afterwards, so it sees the new checked state.
            favorites.get(adapterPosition).setChecked(!favorites.get(adapterPosition).isChecked());
            notifyItemChanged(adapterPosition);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    public void setListener(ActionListener listener) {
        this.listener = listener;
    }

    /**
     * Callbacks the adapter sends to its host for selection changes and single-row deletes.
     */
    public interface ActionListener {
        /**
         * 选择改变
         */
        void onSelectionChanged();

        /**
         * 删除单条
         */
        void onItemDelete(int position);
    }

    /**
     * Keeps the item binding so bind and click code reach the row's views without lookups.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private ItemFavoriteBinding binding;

        public ViewHolder(@NonNull ItemFavoriteBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
