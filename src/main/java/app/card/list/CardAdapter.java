/*
 * Shows membership cards as image rows with a balance line and opens the spending-record screen
 * for a tapped card. Each row gets one click handler on its whole item view when it is created.
 * The handler reads the holder's current position, checks it against the list and starts
 * navigation to "/user/card/consume/ConsumeListActivity" with the card under the key "info".
 * Binding sends each card's image through the chain started from Glide.with(context) into cardImage.
 */
package app.card.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ClubCardAppDto;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.xx.hwt.R;
import app.core.feature.usercenter.databinding.CardItemBinding;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

/**
 * 会员卡列表适配器
 */
public class CardAdapter extends RecyclerView.Adapter<CardAdapter.CardViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ClubCardAppDto> cards;

    public CardAdapter(Context context, List<ClubCardAppDto> cards) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.cards = cards;
    }

    @NonNull
    @Override
    public CardAdapter.CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardItemBinding binding = CardItemBinding.inflate(inflater, parent, false);
        CardViewHolder holder = new CardViewHolder(binding);
        // The listener is attached here rather than in onBindViewHolder, so recycling never adds
        // another one, and it reads the position only when clicked.
        holder.itemView.setOnClickListener(v -> onCardClick(holder, v));
        return holder;
    }

    private void onCardClick(CardViewHolder holder, View v) {
        int adapterPosition = holder.getAdapterPosition();
        // Rejects NO_POSITION (-1) and positions past the end of the list, for example a click
        // that lands while the row is being removed.
        if (this.cards != null && adapterPosition >= 0 && adapterPosition < this.cards.size()) {
            // The card goes under the key "info", so the receiving screen must read that same key.
            ARouter.getInstance().build("/user/card/consume/ConsumeListActivity")
                    .withParcelable("info", this.cards.get(adapterPosition))
                    .navigation();
        }
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        ClubCardAppDto card = this.cards.get(position);
        // The image is requested into cardImage, and R.drawable.card_placeholder is
        // passed to both placeholder and error before into names the target view.
        Glide.with(this.context).load(card.getImage()).placeholder(R.drawable.card_placeholder).error(R.drawable.card_placeholder).into(holder.binding.cardImage);
        // The money value is appended to the literal label, so under Java string concatenation a
        // null value shows as the text "null".
        holder.binding.balanceText.setText("余额：" + card.getMoney());
    }

    @Override
    public int getItemCount() {
        // A null list shows as empty, so no row is ever bound.
        return this.cards == null ? 0 : this.cards.size();
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        private CardItemBinding binding;

        public CardViewHolder(@NonNull CardItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
