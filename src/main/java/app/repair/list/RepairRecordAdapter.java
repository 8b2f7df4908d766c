/*
 * Shows repair records in a RecyclerView using three row layouts, chosen from each record's status
 * and star rating, and passes taps to a RepairItemListener. getItemViewType maps a record to type
 * 1, 2 or 3. onCreateViewHolder inflates the matching binding and attaches click handlers once per
 * holder. onBindViewHolder fills the fields and sets the status text, colour and button
 * visibility. Click handlers read the holder's adapter position when tapped, not when bound, so
 * they follow rows that have moved.
 */
package app.repair.list;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CommunityReportRepairAppDto;

import com.xx.hwt.R;
import app.community.databinding.RepairPayItemBinding;
import app.community.databinding.RepairReviewItemBinding;
import app.community.databinding.RepairVerifyItemBinding;

import java.util.List;

public class RepairRecordAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    /**
     * Set through setListener; until then every tap is ignored.
     */
    private RepairItemListener listener;
    /**
     * Used to resolve colours and the money format string while binding.
     */
    private Context context;
    /**
     * Kept by reference as given; a null list counts as empty in getItemCount.
     */
    private List<CommunityReportRepairAppDto> items;

    /**
     * The inflater is created once from the same context and reused for every row.
     */
    public RepairRecordAdapter(Context context, List<CommunityReportRepairAppDto> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        switch (viewType) {
            case 1://待维修，维修中，已取消均在此类型
                VerifyViewHolder verifyViewHolder = new VerifyViewHolder(RepairVerifyItemBinding.inflate(inflater, parent, false));
                // A row tap reports only the position, while the detail button below passes the
                // record itself.
                verifyViewHolder.itemView.setOnClickListener(v -> onVerifyHolderClick(verifyViewHolder, v));
                //查看详情点击回调
                verifyViewHolder.binding.btnDetail.setOnClickListener(view -> onVerifyDetailClick(verifyViewHolder, view));
                holder = verifyViewHolder;
                break;
            case 2:
                // Type 2 serves both unpaid records and unrated completed records, so all four
                // handlers are attached here and onBindViewHolder decides which buttons are
                // visible.
                PayViewHolder payViewHolder = new PayViewHolder(RepairPayItemBinding.inflate(inflater, parent, false));
                payViewHolder.itemView.setOnClickListener(v -> onPayRowClick(payViewHolder, v));
                payViewHolder.binding.btnPay.setOnClickListener(view -> onPayButtonClick(payViewHolder, view));
                payViewHolder.binding.btnCancel.setOnClickListener(view -> onCancelButtonClick(payViewHolder, view));
                payViewHolder.binding.btnDetail.setOnClickListener(view -> onDetailButtonClick(payViewHolder, view));
                holder = payViewHolder;
                break;
            case 3:
                // Type 3 rows get only a row tap handler.
                ReviewViewHolder reviewViewHolder = new ReviewViewHolder(RepairReviewItemBinding.inflate(inflater, parent, false));
                reviewViewHolder.itemView.setOnClickListener(v -> onReviewRowClick(reviewViewHolder, v));
                holder = reviewViewHolder;
                break;
        }
        return holder;
    }

    /**
     * Every handler below follows one pattern: read the position at tap time, then call the
     * listener only if one is set and the position is within the list.
     */
    private void onVerifyHolderClick(VerifyViewHolder holder, View v) {
        int adapterPosition = holder.getAdapterPosition();
        if (listener != null && items != null && adapterPosition >= 0 && items.size() > adapterPosition) {
            listener.onPrimaryAction(adapterPosition);
        }
    }
    /**
     * The record is looked up at tap time, so the listener gets whatever item is in that row now.
     */
    private void onVerifyDetailClick(VerifyViewHolder holder, View v) {
        int adapterPosition = holder.getAdapterPosition();
        if (listener != null && items != null && adapterPosition >= 0 && items.size() > adapterPosition) {
            CommunityReportRepairAppDto appDto = items.get(adapterPosition);
            listener.onDetailClick(appDto);
        }
    }

    private void onPayRowClick(PayViewHolder holder, View v) {
        int adapterPosition = holder.getAdapterPosition();
        if (listener != null && items != null && adapterPosition >= 0 && items.size() > adapterPosition) {
            listener.onPrimaryAction(adapterPosition);
        }
    }

    private void onPayButtonClick(PayViewHolder holder, View v) {
        int adapterPosition = holder.getAdapterPosition();
        if (listener != null && items != null && adapterPosition >= 0 && items.size() > adapterPosition) {
            listener.onPayClick(adapterPosition);
        }
    }

    /**
     * The cancel button is made visible only for completed rows in the pay layout, so only those
     * rows report here.
     */
    private void onCancelButtonClick(PayViewHolder holder, View v) {
        int adapterPosition = holder.getAdapterPosition();
        if (listener != null && items != null && adapterPosition >= 0 && items.size() > adapterPosition) {
            listener.onCancel(adapterPosition);
        }
    }

    private void onDetailButtonClick(PayViewHolder holder, View v) {
        int adapterPosition = holder.getAdapterPosition();
        if (listener != null && items != null && adapterPosition >= 0 && items.size() > adapterPosition) {
            CommunityReportRepairAppDto appDto = items.get(adapterPosition);
            listener.onDetailClick(appDto);
        }
    }

    private void onReviewRowClick(ReviewViewHolder holder, View v) {
        int adapterPosition = holder.getAdapterPosition();
        if (listener != null && items != null && adapterPosition >= 0 && items.size() > adapterPosition) {
            listener.onPrimaryAction(adapterPosition);
        }
    }

    @Override
    public int getItemCount() {
        // Returns zero for a null list, which keeps onBindViewHolder from reading items when there
        // are none.
        return items == null ? 0 : items.size();
    }

    /**
     * VERIFY_WAIT, VERIFY_SUCCESS and CANCEL map to 1, and PAY_WAIT maps to 2. COMPLETE maps to 3
     * when star is above zero, otherwise to 2. For example, COMPLETE with star 4 uses the review
     * layout, while COMPLETE with star 0 reuses the pay layout with only the cancel button shown.
     * Any other status, or an empty list, returns -1.
     */
    @Override
    public int getItemViewType(int position) {
        if (items != null && items.size() > 0) {
            String status = items.get(position).getStatus();
            switch (status) {
                case "VERIFY_WAIT":
                case "VERIFY_SUCCESS":
                case "CANCEL":
                    return 1;
                case "PAY_WAIT":
                    return 2;
                case "COMPLETE":
                    // The star value is read only for completed records; zero or below is treated
                    // as unrated.
                    int star = items.get(position).getStar();
                    if (star > 0) {
                        return 3;
                    } else {
                        return 2;
                    }
            }
        }
        return -1;
    }

    /**
     * Chooses what to bind by the holder's class, matching the binding created in
     * onCreateViewHolder. items is read without a null check and relies on getItemCount returning
     * zero for a null list.
     */
    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        CommunityReportRepairAppDto info = items.get(position);
        if (holder instanceof VerifyViewHolder) {
            VerifyViewHolder h = (VerifyViewHolder) holder;
            h.binding.tvCommunityName.setText(info.getCommunityName());
            // In this layout tvMoney is hidden for all three statuses, but its text is still
            // formatted below.
            h.binding.actionDivider.setVisibility(View.VISIBLE);
            h.binding.actionBar.setVisibility(View.VISIBLE);
            h.binding.btnDetail.setVisibility(View.VISIBLE);
            if ("VERIFY_WAIT".equals(info.getStatus())) {
                h.binding.tvStatus.setText("待维修");
                h.binding.tvMoney.setVisibility(View.GONE);
                h.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_highlight));
            } else if ("VERIFY_SUCCESS".equals(info.getStatus())) {
                h.binding.tvStatus.setText("维修中");
                h.binding.tvMoney.setVisibility(View.GONE);
                h.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_highlight));
            } else if ("CANCEL".equals(info.getStatus())) {
                h.binding.tvStatus.setText("已取消");
                h.binding.tvMoney.setVisibility(View.GONE);
                h.binding.actionDivider.setVisibility(View.GONE);
                h.binding.actionBar.setVisibility(View.GONE);
                h.binding.btnDetail.setVisibility(View.GONE);
                h.binding.tvStatus.setTextColor(Color.parseColor("#99000000"));
            }
            h.binding.tvItemName.setText(info.getItemName());
            h.binding.tvTime.setText(info.getTime());
            h.binding.tvContent.setText(info.getText());
            // The value from getMoney fills the R.string.money_format pattern, so the
            // pattern's placeholder must suit that value's type.
            h.binding.tvMoney.setText(String.format(context.getString(R.string.money_format), info.getMoney()));
        } else if (holder instanceof PayViewHolder) {
            PayViewHolder h = (PayViewHolder) holder;
            h.binding.tvCommunityName.setText(info.getCommunityName());
            // Unpaid rows show the pay and detail buttons and hide cancel; completed rows that
            // land here show only cancel.
            if ("PAY_WAIT".equals(info.getStatus())) {
                h.binding.tvStatus.setText("待支付");
                h.binding.tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_highlight));
                h.binding.btnCancel.setVisibility(View.GONE);
                h.binding.btnPay.setVisibility(View.VISIBLE);
                h.binding.btnDetail.setVisibility(View.VISIBLE);
            } else if ("COMPLETE".equals(info.getStatus())) {
                h.binding.tvStatus.setText("已完成");
                h.binding.tvStatus.setTextColor(Color.parseColor("#CC000000"));
                h.binding.btnPay.setVisibility(View.GONE);
                h.binding.btnDetail.setVisibility(View.GONE);
                h.binding.btnCancel.setVisibility(View.VISIBLE);
            }
            h.binding.tvItemName.setText(info.getItemName());
            h.binding.tvTime.setText(info.getTime());
            h.binding.tvContent.setText(info.getText());
            h.binding.tvMoney.setText(String.format(context.getString(R.string.money_format), info.getMoney()));
        } else if (holder instanceof ReviewViewHolder) {
            ReviewViewHolder h = (ReviewViewHolder) holder;
            h.binding.tvCommunityName.setText(info.getCommunityName());
            h.binding.tvItemName.setText(info.getItemName());
            h.binding.tvTime.setText(info.getTime());
            h.binding.tvContent.setText(info.getText());
            h.binding.tvMoney.setText(String.format(context.getString(R.string.money_format), info.getMoney()));
            // Reached only for completed records whose star is positive, as getItemViewType
            // decides.
            h.binding.ratingBar.setRating(info.getStar());
            // A null or empty evaluation falls back to a fixed placeholder text.
            if (!TextUtils.isEmpty(info.getEvaluate())) {
                h.binding.tvEvaluate.setText(info.getEvaluate());
            } else {
                h.binding.tvEvaluate.setText("暂未评论！");
            }
        }
    }

    /**
     * Holds the binding for type 1 rows so the click handlers and binding code reach views
     * directly.
     */
    public static class VerifyViewHolder extends RecyclerView.ViewHolder {
        private RepairVerifyItemBinding binding;

        public VerifyViewHolder(@NonNull RepairVerifyItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class PayViewHolder extends RecyclerView.ViewHolder {
        private RepairPayItemBinding binding;

        public PayViewHolder(@NonNull RepairPayItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class ReviewViewHolder extends RecyclerView.ViewHolder {
        private RepairReviewItemBinding binding;

        public ReviewViewHolder(@NonNull RepairReviewItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    /**
     * Receives row events; onDetailClick gets the record, and the other methods get the adapter
     * position.
     */
    public interface RepairItemListener {
        void onPrimaryAction(int position);

        void onPayClick(int position);

        void onDetailClick(CommunityReportRepairAppDto appDto);

        void onCancel(int position);
    }

    /**
     * Can be set or replaced at any time, since the handlers read this field on each tap.
     */
    public void setListener(RepairItemListener listener) {
        this.listener = listener;
    }
}
