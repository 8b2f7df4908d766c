/*
 * Renders a RecyclerView list of property bills, each row showing time, amount and late fee,
 * styled by a colour mode and by whether the bill is paid. Click listeners are attached once per
 * holder and look up the row at click time through the holder's adapter position. The detail view
 * opens the bill image screen through ARouter, and the pay view reports the position of unpaid
 * bills to a PayClickListener, so setMode must run before rows are created for pay clicks to be
 * wired.
 */
package app.community.pay.property;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.xx.common.bean.ListString;
import com.xx.common.bean.PropertyDto;

import app.notification.route.PriceFormatter;
import com.xx.hwt.R;
import app.community.databinding.BillItemBinding;

import java.util.List;

public class BillListAdapter extends RecyclerView.Adapter<BillListAdapter.BillViewHolder> {
    /**
     * Used to load the mode background drawables while binding.
     */
    private Context context;
    //data source
    private List<PropertyDto> items;
    //inflater
    private LayoutInflater inflater;

    /**
     * Selects the row style and pay handler, 1, 2 or 3; the default 0 leaves the pay view without
     * a listener and the card without a mode background.
     */
    private int mode;

    public BillListAdapter(Context context, List<PropertyDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    /**
     * Keeps the inflated row binding so listeners and bind code reach its views.
     */
    public static class BillViewHolder extends RecyclerView.ViewHolder {
        private BillItemBinding binding;

        public BillViewHolder(@NonNull BillItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static BillItemBinding getBinding(BillViewHolder billViewHolder) {
            return billViewHolder.binding;
        }
    }

    @NonNull
    @Override
    public BillViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final BillViewHolder holder = new BillViewHolder(BillItemBinding.inflate(inflater, parent, false));
        // Listeners capture the holder rather than a position, so a recycled or moved row acts on
        // the item it currently shows.
        holder.getBinding(holder).detailView.setOnClickListener(v -> openBill(holder, v));
        // mode is read here only once per new holder; changing it later recolours rebound rows but
        // does not change the pay handlers of holders already created.
        if (mode == 1) {
            holder.getBinding(holder).payView.setOnClickListener(v -> onPayClick(holder, v));
        } else if (mode == 2) {
            holder.getBinding(holder).payView.setOnClickListener(v -> onSecondaryClick(holder, v));
        } else if (mode == 3) {
            holder.getBinding(holder).payView.setOnClickListener(v -> onTertiaryClick(holder, v));
        }


        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull BillViewHolder holder, int position) {
        PropertyDto item = items.get(position);
        holder.getBinding(holder).time.setText(item.getTime());
        // The amount is prefixed with a currency sign before formatting, so a money value of 120
        // becomes that sign followed by 120.
        holder.getBinding(holder).money.setText(PriceFormatter.format("\u00a5" + item.getMoney(), 1, 24));
        holder.getBinding(holder).lateFee.setText("含滞纳金" + item.getLateFee());
        // Only a late fee of exactly "0" hides the label, using INVISIBLE so it keeps its space;
        // any other string, such as "0.00", is shown.
        if (item.getLateFee().equals("0")) {
            holder.getBinding(holder).lateFee.setVisibility(View.INVISIBLE);
        } else {
            holder.getBinding(holder).lateFee.setVisibility(View.VISIBLE);
        }

        // Colour and background are set on every bind because holders are recycled; a mode outside
        // 1 to 3 leaves whatever the view last had.
        if (mode == 1) {
            holder.getBinding(holder).payView.setTextColor(Color.parseColor("#F27C16"));
            holder.getBinding(holder).cardView
                    .setBackground(ContextCompat.getDrawable(context, R.drawable.bill_bg_orange));
        } else if (mode == 2) {
            holder.getBinding(holder).payView.setTextColor(Color.parseColor("#168CC5"));
            holder.getBinding(holder).cardView
                    .setBackground(ContextCompat.getDrawable(context, R.drawable.bill_bg_blue));
        } else if (mode == 3) {
            holder.getBinding(holder).payView.setTextColor(Color.parseColor("#EFAD27"));
            holder.getBinding(holder).cardView
                    .setBackground(ContextCompat.getDrawable(context, R.drawable.bill_bg_yellow));
        }

        //如果账单缴纳成功了
        if ("SUCCESS".equals(item.getStatus())) {
            // Both branches set the same text colours, detail style and pay visibility, so a
            // recycled row never keeps the previous bill's look; a paid bill's white background
            // overrides the mode background set just above.
            holder.getBinding(holder).cardView.setBackgroundColor(Color.WHITE);

            holder.getBinding(holder).time.setTextColor(Color.parseColor("#66000000"));
            holder.getBinding(holder).money.setTextColor(Color.parseColor("#80000000"));
            holder.getBinding(holder).lateFee.setTextColor(Color.parseColor("#80000000"));
            holder.getBinding(holder).detailView.setTextColor(Color.parseColor("#FFFFFF"));
            holder.getBinding(holder).detailView.setBackgroundColor(Color.parseColor("#6B6B6B"));
            holder.getBinding(holder).payView.setVisibility(View.GONE);
        } else {
            holder.getBinding(holder).time.setTextColor(Color.parseColor("#FFFFFF"));
            holder.getBinding(holder).money.setTextColor(Color.parseColor("#FFFFFF"));
            holder.getBinding(holder).lateFee.setTextColor(Color.parseColor("#FFFFFF"));
            holder.getBinding(holder).detailView.setTextColor(Color.parseColor("#80000000"));
            holder.getBinding(holder).detailView.setBackgroundColor(Color.parseColor("#FFFFFF"));
            holder.getBinding(holder).payView.setVisibility(View.VISIBLE);
        }

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are bound before data is supplied.
        return items == null ? 0 : items.size();
    }

    /**
     * Serialises the bill's image list to JSON through ListString and passes it as the "images"
     * string extra to the bill screen route.
     */
    private void openBill(BillViewHolder holder, View v) {
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        List<String> data = items.get(pos).getImages();
        ARouter
                .getInstance()
                .build("/community/standard/pay/property/BillActivity")
                .withString("images", new Gson().toJson(new ListString(data)))
                .navigation();
    }

    /**
     * Forwards the current position only for bills whose status is "WAIT" and only when a listener
     * is set; other statuses are ignored.
     */
    private void onPayClick(BillViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (items != null && position < items.size()) {
            PropertyDto dto = items.get(position);
            if (listener != null && "WAIT".equals(dto.getStatus())) {
                listener.onPayClicked(position);
            }
        }
    }

    /**
     * Applies the same WAIT and listener checks as onPayClick, for mode 2 rows.
     */
    private void onSecondaryClick(BillViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (items != null && position < items.size()) {
            PropertyDto dto = items.get(position);
            if (listener != null && "WAIT".equals(dto.getStatus())) {
                listener.onPayClicked(position);
            }
        }
    }

    /**
     * Same checks as onPayClick, for mode 3 rows.
     */
    private void onTertiaryClick(BillViewHolder holder, View view) {
        int position = holder.getAdapterPosition();
        if (items != null && position < items.size()) {
            PropertyDto dto = items.get(position);
            if (listener != null && "WAIT".equals(dto.getStatus())) {
                listener.onPayClicked(position);
            }
        }
    }

    private PayClickListener listener;

    public void setListener(PayClickListener listener) {
        this.listener = listener;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    /**
     * Receives the adapter position of an unpaid bill whose pay view was tapped.
     */
    public interface PayClickListener {
        void onPayClicked(int position);
    }
}
