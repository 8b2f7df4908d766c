/*
 * Binds goods order items to rows showing a category header, image, name, attributes, price, count
 * and a delivery area whose state depends on the order status set on the adapter. Tapping a row
 * opens the goods detail page by item id. Tapping the action button opens the delivery page with
 * the stored address and the item's raw delivery info. Status is read when a row is bound, while
 * address is read when the button is clicked.
 */
package app.order.goods;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.google.gson.reflect.TypeToken;
import com.xx.common.entity.DeliveryAppDto;
import com.xx.common.entity.GoodsOrderItemAppDto;

import com.xx.common.net.ServiceLocator;
import com.xx.hwt.R;
import app.usercenter.databinding.ItemGoodsOrderBinding;

import java.util.List;

public class GoodsListAdapter extends RecyclerView.Adapter<GoodsListAdapter.GoodsViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<GoodsOrderItemAppDto> items;
    /**
     * Starts empty rather than null, and setAddress never replaces it with an empty or null value.
     */
    private String address = "";
    /**
     * Stays null until setStatus is called; a null status falls through to the branch that only
     * hides the action button.
     */
    private String status;

    public GoodsListAdapter(Context context, List<GoodsOrderItemAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final GoodsViewHolder holder = new GoodsViewHolder(ItemGoodsOrderBinding.inflate(inflater, parent, false));
        // Listeners are attached once per holder and look up the position at click time, so they
        // still point at the right item after the holder is rebound.
        holder.binding.action.setOnClickListener(v -> {
            openDelivery(holder, v);
        });
        holder.itemView.setOnClickListener(v -> openGoodsInfo(holder, v));
        return holder;
    }

    private void openDelivery(GoodsViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // Navigation happens only when the item has non-empty delivery info; that string is passed
        // on unparsed, together with the current address.
        if (null != items && position >= 0 && position < items.size()) {
            final String info = items.get(position).getDeliveryInfo();
            if (!TextUtils.isEmpty(info)) {
                ARouter.getInstance().build("/user/order/delivery/DeliveryActivity").withString("address", address).withString("info", info).navigation();
            }
        }
    }

    private void openGoodsInfo(GoodsViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        final int id = items.get(position).getId();
        ARouter.getInstance().build("/shop/goods/info/GoodsInfoActivity").withInt("id", id).navigation();
    }

    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        final GoodsOrderItemAppDto itemAppDto = items.get(position);

        // The category header is shown only where the category changes from the previous item
        if (position > 0) {
            // For categories A, A, B the header shows at positions 0 and 2 and is hidden at 1;
            // each branch sets visibility because a recycled row keeps its previous state.
            if (itemAppDto.getClassify().equals(items.get(position - 1).getClassify())) {
                holder.binding.classify.setVisibility(View.GONE);
            } else {
                holder.binding.classify.setVisibility(View.VISIBLE);
                holder.binding.classify.setText(itemAppDto.getClassify());
            }
        } else {
            holder.binding.classify.setVisibility(View.VISIBLE);
            holder.binding.classify.setText(itemAppDto.getClassify());
        }

        Glide.with(context)
                .load(itemAppDto.getListImage())
                .into(holder.binding.image);
        holder.binding.name.setText(itemAppDto.getName());
        if (TextUtils.isEmpty(itemAppDto.getAttr())) {
            holder.binding.attr.setVisibility(View.GONE);
        } else {
            holder.binding.attr.setVisibility(View.VISIBLE);
            holder.binding.attr.setText(itemAppDto.getAttr());
        }

        // The price format comes from a string resource applied to getMoney; the count gets an x
        // prefix, so 3 shows as x3.
        holder.binding.money.setText(String.format(context.getString(R.string.price_format), itemAppDto.getMoney()));
        holder.binding.count.setText("x" + itemAppDto.getCount());
        // SIGNED always enables the action and shows the delivery area, without a time line.
        if ("SIGNED".equals(status)) {
            holder.binding.action.setVisibility(View.VISIBLE);
            holder.binding.time.setVisibility(View.GONE);
            holder.binding.deliveryLayout.setVisibility(View.VISIBLE);
            holder.binding.action.setEnabled(true);
        } else if ("PAY_SUCCESS".equals(status) || "SHIPPED".equals(status)) {
            holder.binding.action.setVisibility(View.VISIBLE);
            if (!TextUtils.isEmpty(itemAppDto.getDeliveryInfo())) {
                DeliveryAppDto deliveryAppDto = null;
                try {
                    deliveryAppDto = ServiceLocator.getInstance().getGson().fromJson(itemAppDto.getDeliveryInfo(), new TypeToken<DeliveryAppDto>() {
                    }.getType());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                // When parsing failed or the list is null, the same waiting state as an empty list
                // is shown.
                if (null != deliveryAppDto && null != deliveryAppDto.getList()) {
                    List<DeliveryAppDto.ListBean> listBeans = deliveryAppDto.getList();
                    // The first list entry supplies the status and time shown; an empty list
                    // disables the action and shows a fixed waiting text instead.
                    if (listBeans.size() > 0) {
                        holder.binding.action.setEnabled(true);
                        holder.binding.deliveryLayout.setVisibility(View.VISIBLE);
                        holder.binding.time.setVisibility(View.VISIBLE);
                        holder.binding.status.setText(listBeans.get(0).getStatus());
                        holder.binding.time.setText(listBeans.get(0).getTime());
                    } else {
                        holder.binding.status.setText("您的订单正在等待揽收");
                        holder.binding.action.setEnabled(false);
                        holder.binding.deliveryLayout.setVisibility(View.GONE);
                        holder.binding.time.setVisibility(View.GONE);
                    }
                } else {
                    holder.binding.status.setText("您的订单正在等待揽收");
                    holder.binding.action.setEnabled(false);
                    holder.binding.deliveryLayout.setVisibility(View.GONE);
                    holder.binding.time.setVisibility(View.GONE);
                }
            } else {
                // Missing delivery info gets the same treatment as an empty tracking list.
                holder.binding.action.setEnabled(false);
                holder.binding.deliveryLayout.setVisibility(View.GONE);
                holder.binding.time.setVisibility(View.GONE);
                holder.binding.status.setText("您的订单正在等待揽收");
            }
        } else {
            // Any other status, including null, only hides the action button.
            holder.binding.action.setVisibility(View.GONE);
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        return null == items ? 0 : items.size();
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        private ItemGoodsOrderBinding binding;

        public GoodsViewHolder(@NonNull ItemGoodsOrderBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setAddress(String address) {
        // Empty or null input is ignored, so the previous address is kept.
        if (!TextUtils.isEmpty(address)) {
            this.address = address;
        }
    }

    public void setStatus(String status) {
        this.status = status;
    }
}
