/*
 * Lists the user's gift cards, each row showing face value, time and a styled balance, with
 * artwork chosen by card state: invalid, used up, or usable. Row clicks are wired once per holder
 * and forwarded, with the current adapter position and item, to the optional OnItemClickListener.
 */
package app.giftcard.usage;

import android.content.Context;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.GiftCardUserAppDto;

import com.xx.common.listener.OnItemClickListener;
import app.notification.route.DecimalMath;
import app.notification.route.PriceFormatter;
import com.xx.hwt.R;
import app.core.module.usercenter.databinding.ItemGiftCardBinding;

import java.math.BigDecimal;
import java.util.List;

public class GiftCardAdapter extends RecyclerView.Adapter<GiftCardAdapter.CardViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<GiftCardUserAppDto> items;
    /**
     * May be null, in which case row clicks are ignored.
     */
    private OnItemClickListener<GiftCardUserAppDto> listener;

    public GiftCardAdapter(Context context, List<GiftCardUserAppDto> items, OnItemClickListener<GiftCardUserAppDto> listener) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemGiftCardBinding binding = ItemGiftCardBinding.inflate(inflater, parent, false);
        CardViewHolder holder = new CardViewHolder(binding);
        holder.itemView.setOnClickListener(v -> onItemClick(holder, v));

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        GiftCardUserAppDto item = items.get(position);

        holder.getBinding().faceValueText.setText("面值：" + item.getMoney() + "元");
        holder.getBinding().timeText.setText(item.getTime());

        // Uses the same decimal handling as the redemption dialog. Surplus 8 has no dot, so it
        // becomes 8.00 with decShow 3. Surplus 8.5 keeps its text, and decShow runs from the dot
        // to the end, giving 2.
        String content = "余额：¥" + item.getSurplus();
        int i = content.lastIndexOf(".");
        int decShow = 3;
        if (i < 0) {
            content += ".00";
        } else {
            decShow = content.length() - i;
        }
        SpannableString balance = PriceFormatter.format(content, 4, 16, decShow, 16);
        holder.getBinding().balanceText.setText(balance);

        // Invalidity is checked before balance, so an invalid card with money left still shows the
        // invalid overlay.
        if (item.isInvalid()) { // 如果卡已经失效
            holder.getBinding().overlayImage.setVisibility(View.VISIBLE);
            holder.getBinding().overlayImage.setImageResource(R.drawable.ic_gift_card_invalid);
            holder.getBinding().backgroundImage.setImageResource(R.drawable.bg_gift_card_disabled);
            holder.getBinding().badgeImage.setImageResource(R.drawable.ic_gift_card_badge_disabled);
        } else if (!TextUtils.isEmpty(item.getSurplus())) {
            // The surplus string is parsed with BigDecimal, so a non-numeric surplus throws
            // NumberFormatException during binding.
            BigDecimal amount = new BigDecimal(item.getSurplus());
            if (DecimalMath.isZero(amount)) { // 如果卡已经余额为零
                holder.getBinding().overlayImage.setVisibility(View.VISIBLE);
                holder.getBinding().overlayImage.setImageResource(R.drawable.ic_gift_card_used_up);
                holder.getBinding().backgroundImage.setImageResource(R.drawable.bg_gift_card_disabled);
                holder.getBinding().badgeImage.setImageResource(R.drawable.ic_gift_card_badge_disabled);
            } else { // 卡在有效期内
                // The overlay is hidden explicitly because holders are recycled and may still show
                // one from an invalid or used-up card.
                holder.getBinding().overlayImage.setVisibility(View.GONE);
                holder.getBinding().backgroundImage.setImageResource(R.drawable.bg_gift_card_normal);
                holder.getBinding().badgeImage.setImageResource(R.drawable.ic_gift_card_badge_normal);
            }
        } else { // 卡在有效期内
            holder.getBinding().overlayImage.setVisibility(View.GONE);
            holder.getBinding().backgroundImage.setImageResource(R.drawable.bg_gift_card_normal);
            holder.getBinding().badgeImage.setImageResource(R.drawable.ic_gift_card_badge_normal);
        }
    }

    private void onItemClick(CardViewHolder holder, View v) {
        // The position is read at click time, so a recycled holder reports the row it currently
        // shows.
        int index = holder.getAdapterPosition();
        if (listener != null && index != RecyclerView.NO_POSITION) {
            listener.onItemClick(index, items.get(index));
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        private ItemGiftCardBinding binding;

        /**
         * Keeps the binding for direct view access from bind code.
         */
        public CardViewHolder(@NonNull ItemGiftCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemGiftCardBinding getBinding() {
            return binding;
        }
    }
}
