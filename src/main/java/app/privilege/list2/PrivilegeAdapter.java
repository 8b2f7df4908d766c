/*
 * Binds privilege service items into list rows. Each row shows an image, a name that gains a red
 * 平台补贴 tag when the item has a subsidy, the address, the operating tag, the original price and a
 * chosen display price. Tapping a row reports an analytics event, passes the item id to the click
 * listener, then navigates to the detail route with the category id and item id. The item list is
 * held by reference, so the owner changes it in place and then calls notifyDataSetChanged.
 */
package app.privilege.list2;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.xx.common.widget.CornerTagSpan;
import app.notification.route.PriceFormatter;
import com.xx.hwt.R;
import app.client.module.club.databinding.PrivilegeItemBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * 权益服务全部列表 适配器
 */
public class PrivilegeAdapter extends RecyclerView.Adapter<PrivilegeAdapter.PrivilegeViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * This is the same list instance the owner passes in. If it is null, getItemCount reports 0
     * and taps are ignored.
     */
    private List<V1PrivilegeServiceAppDto> items;
    /**
     * Must be set before the first tap, because onItemClick calls it without a null check.
     */
    private PrivilegeAdapter.ItemClickListener listener;
    /**
     * Sent as the tabId string on navigation. It stays 0 unless setCategoryId is called.
     */
    private int categoryId;

    /**
     * Keeps the generated row binding so onBindViewHolder can reach each child view without
     * lookups.
     */
    public static class PrivilegeViewHolder extends RecyclerView.ViewHolder {

        private PrivilegeItemBinding binding;

        public PrivilegeViewHolder(@NonNull PrivilegeItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * 构造函数
     */
    public PrivilegeAdapter(Context context, List<V1PrivilegeServiceAppDto> items) {
        super();
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public PrivilegeAdapter.PrivilegeViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PrivilegeItemBinding binding = PrivilegeItemBinding.inflate(inflater, parent, false);
        final PrivilegeAdapter.PrivilegeViewHolder holder = new PrivilegeAdapter.PrivilegeViewHolder(binding);
        // The listener is attached once per holder and reads the position at tap time, so a
        // recycled holder acts on the item it currently shows.
        holder.itemView.setOnClickListener(view -> onItemClick(holder, view));
        return holder;
    }

    private void onItemClick(PrivilegeAdapter.PrivilegeViewHolder holder, View view) {
        int pos = holder.getAdapterPosition();
        // The bounds check drops taps whose position is unset or past the end of the current list.
        if (null != items && pos != RecyclerView.NO_POSITION && pos < items.size()) {
            Map<String, Object> map = new HashMap<>();
            // Example: an item with id 42 is reported with ID set to productID:42.
            map.put("ID", "productID:" + items.get(pos).getId());
            MobclickAgent.onEventObject(context, "v30_product_list_item", map);
            listener.onItemClick(items.get(pos).getId());
            // The detail path, the category id as a tabId string and the item id as an int id are
            // passed along this call chain.
            ARouter.getInstance().build("/privilege/info/PrivilegeInfoActivity").withString("tabId", String.valueOf(categoryId)).withInt("id", items.get(pos).getId()).navigation();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull PrivilegeAdapter.PrivilegeViewHolder holder, final int position) {

        V1PrivilegeServiceAppDto info = items.get(position);
        // Empty prices are replaced with 0 on the item itself. The formatted strings below then
        // never hold an empty amount, and later binds see the stored 0.
        if (TextUtils.isEmpty(info.getOriginalPrice())) {
            info.setOriginalPrice("0");
        }
        if (TextUtils.isEmpty(info.getPrice())) {
            info.setPrice("0");
        }

        Glide.with(context).load(info.getImage())
                .placeholder(R.drawable.default_image).error(R.drawable.default_image)
                .into(holder.binding.ivImage);

        if(TextUtils.isEmpty(info.getSubsidy())){
                holder.binding.tvName.setText(info.getName());
        }else{
            // The tag text gets its own span string so the tag span covers exactly those
            // characters.
            SpannableString spannableString= new SpannableString("平台补贴");
            CornerTagSpan tagSpan = new CornerTagSpan(context,"平台补贴");
            tagSpan.setBackgroundColor(Color.parseColor("#FF0000"));
            tagSpan.setTextSize(10);
            tagSpan.setRadius(2);
            tagSpan.setTextColor(Color.parseColor("#FFFFFF"));

            // Exclusive at both ends keeps the appended name from being drawn inside the tag.
            spannableString.setSpan(tagSpan, 0, spannableString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

            SpannableStringBuilder builder = new SpannableStringBuilder();
            builder.append(spannableString);
            builder.append(info.getName());
            holder.binding.tvName.setText(builder);
        }

        holder.binding.tvAddress.setText(info.getAddress());
        holder.binding.tvOperateTag.setText(info.getOperateTag());

        String originalPice = String.format(context.getString(R.string.original_price_format), info.getOriginalPrice());
        holder.binding.tvOriginalPrice.setText(PriceFormatter.format(originalPice,1, 8, 3, 7));

        String price;
        // Price priority: a non-empty new-user price wins. Otherwise the plain price is used when
        // there is no subsidy, and a format that takes both price and subsidy is used when there
        // is one.
        if(!TextUtils.isEmpty(info.getNewUserPrice())){
            price = String.format(context.getString(R.string.price_format), info.getNewUserPrice());
        }else{
           if(TextUtils.isEmpty(info.getSubsidy())){
               price = String.format(context.getString(R.string.price_format), info.getPrice());
           }else{
               // 补贴后的价格
               price = String.format(context.getString(R.string.subsidy_price_format), info.getPrice(),info.getSubsidy());
           }

        }
        // The fourth formatter argument is 3 in the plain case. With a subsidy it grows with the
        // subsidy text: for example, subsidy 12.5 (length 4) gives 6.
        if(TextUtils.isEmpty(info.getSubsidy())){
            holder.binding.tvPrice.setText(PriceFormatter.format(price,1, 10, 3, 8));
        }else{
// 需增加补贴的字符串长度，再加两个字符
            int subsidyLength = info.getSubsidy().length();
            holder.binding.tvPrice.setText(PriceFormatter.format(price,1, 10, subsidyLength+2, 8));
        }

    }

    @Override
    public int getItemCount() {
        return null == items ? 0 : items.size();
    }

    public void setItemClickListener(PrivilegeAdapter.ItemClickListener listener) {
        this.listener = listener;
    }

    /**
     * The value is only read in onItemClick, so it must be set before taps happen.
     */
    public void setCategoryId(int categoryId) {
        this.categoryId = categoryId;
    }

    /**
     * Receives the tapped item's id before the adapter navigates.
     */
    public interface ItemClickListener {
        void onItemClick(int objectId);
    }
}
