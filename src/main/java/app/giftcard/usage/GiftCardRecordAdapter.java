/*
 * Lists the usage records of one gift card in a RecyclerView, one row per record showing order
 * number, time, amount spent and remaining balance. Click listeners are attached once per holder
 * in onCreateViewHolder. When they fire, they look up the current record by adapter position, so a
 * recycled holder acts on the row it now shows. The copy button copies the order number, and
 * tapping the row opens the order page for goods orders.
 */
package app.giftcard.usage;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.GiftCardUseAppDto;

import com.xx.common.util.ClipboardHelper;
import com.xx.common.util.ToastUtil;
import app.core.module.usercenter.databinding.ItemGiftCardUsageBinding;

import java.util.List;

public class GiftCardRecordAdapter extends RecyclerView.Adapter<GiftCardRecordAdapter.RecordViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    /**
     * The list is held by reference and read by position in both binding and click handling;
     * getItemCount treats null as empty.
     */
    private List<GiftCardUseAppDto> items;

    public GiftCardRecordAdapter(Context context, List<GiftCardUseAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGiftCardUsageBinding binding = ItemGiftCardUsageBinding.inflate(inflater, parent, false);
        RecordViewHolder holder = new RecordViewHolder(binding);

        // Listeners are set here rather than in onBindViewHolder, so each holder gets them only
        // once.
        holder.getBinding().copyButton.setOnClickListener(v -> copyOrderNumber(holder, v));
        holder.itemView.setOnClickListener(v -> onOrderClick(holder, v));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        GiftCardUseAppDto item = items.get(position);

        holder.getBinding().orderNumberText.setText("订单：" + item.getOrderNum());
        holder.getBinding().timeText.setText(item.getTime());

        // Money and surplus are written only when non-null; otherwise the recycled row's text is
        // cleared.
        if (item.getMoney() != null) {
            holder.getBinding().moneyText.setText("-" + item.getMoney().toPlainString());
        } else {
            holder.getBinding().moneyText.setText("");
        }
        if (item.getSurplus() != null) {
            holder.getBinding().balanceText.setText("余：" + item.getSurplus().toPlainString());
        } else {
            holder.getBinding().balanceText.setText("");
        }

    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    private void copyOrderNumber(RecordViewHolder holder, View v) {
        int index = holder.getAdapterPosition();
        GiftCardUseAppDto item = items.get(index);

        ClipboardHelper.copyToClipboard(item.getOrderNum());
        ToastUtil.show("复制成功");
    }

    private void onOrderClick(RecordViewHolder holder, View v) {
        int index = holder.getAdapterPosition();
        GiftCardUseAppDto item = items.get(index);
        openOrderPage(item.getOrderType(), item.getOrderId());
    }

    private void openOrderPage(String orderType, int id) {
        // Only the GOODS type routes, passing the order id under the key id; every other type is
        // ignored.
        switch (orderType) {
            case "GOODS":
                ARouter.getInstance()
                        .build("/user/order/goods/info/OrderGoodsInfoActivity")
                        .withInt("id", id)
                        .navigation();
                break;
            default:
                break;
        }
    }

    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        private ItemGiftCardUsageBinding binding;

        /**
         * The holder keeps the binding so that bind and click code reach the row's views without
         * lookups.
         */
        public RecordViewHolder(@NonNull ItemGiftCardUsageBinding binding) {
            super(binding.getRoot());

            this.binding = binding;
        }

        public ItemGiftCardUsageBinding getBinding() {
            return binding;
        }
    }
}
