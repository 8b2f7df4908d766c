/*
 * Presents return reasons as a single-choice list. A tap unchecks the previously chosen row,
 * checks the tapped row and reports it through OnReasonSelectedListener. The shared state is
 * selectedPosition together with the entities' checked flags. onBindViewHolder shows each flag
 * through the reason view's selected state. The listener is optional and is set with setListener.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.OrderReturnReasonAppDto;

import app.databinding.ItemReturnReasonBinding;

import java.util.List;

public class ReturnReasonAdapter extends RecyclerView.Adapter<ReturnReasonAdapter.ReasonViewHolder> {
    private LayoutInflater inflater;
    private Context context;
    private List<OrderReturnReasonAppDto> reasons;
    /**
     * The value -1 means nothing has been chosen yet, and the range check in the click handler
     * depends on it.
     */
    private int selectedPosition = -1; // 记录选中的位置

    public interface OnReasonSelectedListener {
        /**
         * Called after the checked flags are updated, with the adapter position and the same
         * entity object held in the list.
         */
        void onReasonSelected(int position, OrderReturnReasonAppDto reason);
    }

    private OnReasonSelectedListener listener;

    public ReturnReasonAdapter(Context context, List<OrderReturnReasonAppDto> reasons){
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.reasons = reasons;
    }

    @NonNull
    @Override
    public ReasonViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ReasonViewHolder holder = new ReasonViewHolder(ItemReturnReasonBinding.inflate(inflater,parent,false));

        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 更新选中状态
                if(null!=reasons&&selectedPosition>=0&&selectedPosition<reasons.size()){
                    reasons.get(selectedPosition).setChecked(false);
                    notifyItemChanged(selectedPosition);
                }

                int position = holder.getAdapterPosition();
                if (null!=reasons&&position!=RecyclerView.NO_POSITION&&position<reasons.size()) {
                    selectedPosition = position;
                    reasons.get(position).setChecked(true);
                    // Both the old and the new row are notified, so each rebinds with its current
                    // flag.
                    notifyItemChanged(position);

                    // 通知监听器
                    if (listener != null) {
                        listener.onReasonSelected(position, reasons.get(position));
                    }
                }
            }
        });
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ReasonViewHolder holder, int position) {
        OrderReturnReasonAppDto entity = reasons.get(position);
        holder.binding.reason.setText(entity.getName());
        // Shows the checked flag as the view's selected state.
        holder.binding.reason.setSelected(entity.isChecked());
    }

    @Override
    public int getItemCount() {
        return null==reasons?0:reasons.size();
    }

    public static class ReasonViewHolder extends RecyclerView.ViewHolder{

        private ItemReturnReasonBinding binding;
        public ReasonViewHolder(@NonNull ItemReturnReasonBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public void setListener(OnReasonSelectedListener listener) {
        this.listener = listener;
    }
}
