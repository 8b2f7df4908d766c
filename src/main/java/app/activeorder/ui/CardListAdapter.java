/*
 * Shows order form cards in a RecyclerView, where each card group is a list of ActiveOrderEntity
 * rows drawn by a nested FormItemAdapter inside the card's own list. The add and remove buttons
 * are wired once per holder in onCreateViewHolder and change the shared cardGroups list: addCard
 * appends copies of the template entities given to setEntities, and removeCard drops the last
 * group. Each change updates the count text, calls notifyDataSetChanged so groups are bound again,
 * and reports to the RefreshListener with onRefresh(0, null). setEntities and setAddEnabled must
 * be called before the add button is used.
 */
package app.activeorder.ui;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ActiveOrderEntity;

import app.common.databinding.CardListBinding;
import com.xx.common.listener.RefreshListener;

import java.util.ArrayList;
import java.util.List;

public class CardListAdapter extends RecyclerView.Adapter<CardListAdapter.CardViewHolder> {
    public Context context;
    /**
     * Template rows that every added group is cloned from; adding does nothing while this is null.
     */
    private List<ActiveOrderEntity> entities;
    /**
     * The same list object passed to the constructor, so adds and removes here are seen by the
     * caller, which can read the entered values back from it.
     */
    private List<List<ActiveOrderEntity>> cardGroups;
    private LayoutInflater inflater;
    /**
     * Boxed flag that addCard unboxes, so it has to be set before the first add tap. When true,
     * groups are capped at three and the controls group is shown; when false, there is no cap and
     * the controls are hidden.
     */
    private Boolean addEnabled;

    private RefreshListener listener;
    public CardListAdapter(Context context, List<List<ActiveOrderEntity>> cardGroups) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.cardGroups = cardGroups;
    }

    @NonNull
    @Override
    public CardViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CardViewHolder holder = new CardViewHolder(CardListBinding.inflate(inflater, parent, false));
        // Listeners are set here rather than in onBindViewHolder so each holder gets them once;
        // both act on the whole cardGroups list, not on the holder's position.
        holder.getBinding(holder).addButton.setOnClickListener(v -> addCard(holder, v));
        holder.getBinding(holder).removeButton.setOnClickListener(v -> removeCard(holder, v));
        holder.getBinding(holder).cardRecycler.setLayoutManager(new LinearLayoutManager(context));
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull CardViewHolder holder, int position) {
        // Only the first group carries the header.
        if (position == 0) {
            holder.getBinding(holder).headerView.setVisibility(View.VISIBLE);
        } else {
            holder.getBinding(holder).headerView.setVisibility(View.GONE);
        }
        List<ActiveOrderEntity> entity = cardGroups.get(position);
        // A new FormItemAdapter is made on every bind; typed values survive because they are
        // written into the group's entities, not held by the adapter.
        FormItemAdapter adapter = new FormItemAdapter(context, entity);
        holder.getBinding(holder).cardRecycler.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        return cardGroups.size();
    }

    // Copies the template entities so each new card group gets its own values.
    private List<ActiveOrderEntity> cloneEntities() {
        // Entities whose clone throws are skipped after the stack trace is printed, so a new group
        // can hold fewer rows than the template.
        if (entities == null) return null;
        List<ActiveOrderEntity> entities = new ArrayList<>();
        for (int i = 0; i < this.entities.size(); i++) {
            ActiveOrderEntity entity = this.entities.get(i);
            try {
                entities.add((ActiveOrderEntity) entity.clone());
            } catch (CloneNotSupportedException e) {
                e.printStackTrace();
            }
        }
        return entities;
    }

    private void addCard(CardViewHolder holder, View v) {
        if (addEnabled) {
            // At most three card groups when adding is enabled.
            if (cardGroups.size() < 3) {
                if (entities != null) {
                    holder.getBinding(holder).controlsGroup.setVisibility(View.VISIBLE);
                    cardGroups.add(cloneEntities());
                    holder.getBinding(holder).countText.setText(String.valueOf(cardGroups.size()));
                    notifyDataSetChanged();

                    if (listener != null) {
                        listener.onRefresh(0, null);
                    }
                }
            }
        } else {
            if (entities != null) {
                holder.getBinding(holder).controlsGroup.setVisibility(View.GONE);
                cardGroups.add(cloneEntities());
                holder.getBinding(holder).countText.setText(String.valueOf(cardGroups.size()));
                notifyDataSetChanged();
                if (listener != null) {
                    listener.onRefresh(0, null);
                }
            }
        }
    }

    private void removeCard(CardViewHolder holder, View v) {
        // At least one group always remains: with two groups a tap removes index 1 and the count
        // reads 1, and with one group nothing happens.
        if (cardGroups.size() > 1) {
            cardGroups.remove(cardGroups.size() - 1);
            holder.getBinding(holder).countText.setText(String.valueOf(cardGroups.size()));
            notifyDataSetChanged();
            if (listener != null) {
                listener.onRefresh(0, null);
            }
        }
    }

    public void setEntities(List<ActiveOrderEntity> entities) {
        this.entities = entities;
    }

    public void setListener(RefreshListener listener) {
        this.listener = listener;
    }

    public void setAddEnabled(Boolean addEnabled) {
        this.addEnabled = addEnabled;
    }

    public static class CardViewHolder extends RecyclerView.ViewHolder {

        private CardListBinding binding;

        public CardViewHolder(@NonNull CardListBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor that takes the holder explicitly; callers pass the same holder they call
         * it on.
         */
        public static CardListBinding getBinding(CardViewHolder holder) {
            return holder.binding;
        }
    }
}
