/*
 * Renders a list of complaint entries in a RecyclerView. Each row shows type, time, text and a
 * progress timeline whose visible steps follow the entry's status string. Row views come from a
 * generated view binding held by ViewHolder. Click handlers are wired once per holder in
 * onCreateViewHolder, and each one looks up the row's current adapter position when the click
 * happens. Reject, approve and cancel clicks go to a single ActionListener along with the entry
 * id. Reject and approve clicks are dropped until setActionListener has supplied a listener.
 */
package complain.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CommunityComplainAppDto;

import community.databinding.ComplainItemBinding;

import java.util.List;

public class ComplainAdapter extends RecyclerView.Adapter<ComplainAdapter.ViewHolder> {

    private LayoutInflater inflater;
    /**
     * The caller's list is stored as given, not copied. It may be null, which getItemCount treats
     * as empty.
     */
    private List<CommunityComplainAppDto> items;
    /**
     * Receives row actions. It stays null until setActionListener is called.
     */
    private ComplainAdapter.ActionListener listener;
    private Context context;

    public ComplainAdapter(Context context, List<CommunityComplainAppDto> items) {
        this.context = context;
        // The inflater is built once here and reused for every row created in onCreateViewHolder.
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    public static class ViewHolder extends RecyclerView.ViewHolder {
        /**
         * Keeps the generated binding so that both binding and click code reach the row's views
         * directly.
         */
        private ComplainItemBinding binding;

        public ViewHolder(@NonNull ComplainItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    @Override
    public int getItemCount() {
        // A null list yields zero rows, so the adapter can be created before any data exists.
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
        CommunityComplainAppDto item = items.get(position);
        holder.binding.typeNameText.setText(item.getTypeName());
        holder.binding.timeText.setText(item.getTime());
        holder.binding.contentText.setText(item.getText());
        holder.binding.cancelButton.setVisibility(View.VISIBLE);
        holder.binding.cancelledText.setVisibility(View.GONE);
        holder.binding.submittedIcon.setVisibility(View.VISIBLE);
        holder.binding.submittedText.setVisibility(View.VISIBLE);
        holder.binding.submittedLine.setVisibility(View.VISIBLE);
        holder.binding.progressTitle.setVisibility(View.VISIBLE);
        holder.binding.submittedTime.setVisibility(View.VISIBLE);
        holder.binding.rejectButton.setVisibility(View.GONE);
        holder.binding.approveButton.setVisibility(View.GONE);
        // The status decides how much of the timeline shows. VERIFY_WAIT hides the verified and
        // completed steps, VERIFY_SUCCESS shows verified only, and COMPLETE shows both. INVISIBLE
        // keeps the space of hidden steps, so the row height does not change between these states.
        if ("VERIFY_WAIT".equals(item.getStatus())) {
            holder.binding.verifiedLine.setVisibility(View.INVISIBLE);
            holder.binding.verifiedIcon.setVisibility(View.INVISIBLE);
            holder.binding.verifiedText.setVisibility(View.INVISIBLE);
            holder.binding.completedLine.setVisibility(View.INVISIBLE);
            holder.binding.completedIcon.setVisibility(View.INVISIBLE);
            holder.binding.completedText.setVisibility(View.INVISIBLE);
        } else if ("VERIFY_SUCCESS".equals(item.getStatus())) {
            holder.binding.verifiedLine.setVisibility(View.VISIBLE);
            holder.binding.verifiedIcon.setVisibility(View.VISIBLE);
            holder.binding.verifiedText.setVisibility(View.VISIBLE);
            holder.binding.completedLine.setVisibility(View.INVISIBLE);
            holder.binding.completedIcon.setVisibility(View.INVISIBLE);
            holder.binding.completedText.setVisibility(View.INVISIBLE);
        } else if ("COMPLETE".equals(item.getStatus())) {
            holder.binding.verifiedLine.setVisibility(View.VISIBLE);
            holder.binding.verifiedIcon.setVisibility(View.VISIBLE);
            holder.binding.verifiedText.setVisibility(View.VISIBLE);
            holder.binding.completedLine.setVisibility(View.VISIBLE);
            holder.binding.completedIcon.setVisibility(View.VISIBLE);
            holder.binding.completedText.setVisibility(View.VISIBLE);
            // A COMPLETE entry with no solve value still offers the reject and approve buttons.
            // Once getSolve returns non-null, those buttons are removed with GONE.
            if (item.getSolve() != null) {
                holder.binding.rejectButton.setVisibility(View.GONE);
                holder.binding.approveButton.setVisibility(View.GONE);
            } else {
                holder.binding.rejectButton.setVisibility(View.VISIBLE);
                holder.binding.approveButton.setVisibility(View.VISIBLE);
            }
        } else if ("CANCEL".equals(item.getStatus())) {
            // CANCEL uses GONE to collapse the cancel button and the whole progress block, freeing
            // their space, and shows the cancelled label in their place.
            holder.binding.cancelButton.setVisibility(View.GONE);
            holder.binding.cancelledText.setVisibility(View.VISIBLE);
            holder.binding.submittedIcon.setVisibility(View.GONE);
            holder.binding.submittedText.setVisibility(View.GONE);
            holder.binding.submittedLine.setVisibility(View.GONE);
            holder.binding.progressTitle.setVisibility(View.GONE);
            holder.binding.submittedTime.setVisibility(View.GONE);
            holder.binding.verifiedIcon.setVisibility(View.GONE);
            holder.binding.verifiedLine.setVisibility(View.GONE);
            holder.binding.verifiedText.setVisibility(View.GONE);
            holder.binding.completedIcon.setVisibility(View.GONE);
            holder.binding.completedLine.setVisibility(View.GONE);
            holder.binding.completedText.setVisibility(View.GONE);
        }
    }

    @NonNull
    @Override
    public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are attached once per holder rather than on every bind. The lambdas capture
        // the holder, not a position, because a recycled holder serves different rows over time.
        final ViewHolder vh = new ViewHolder(ComplainItemBinding.inflate(inflater, parent, false));
        vh.binding.rejectButton.setOnClickListener(view -> onRejectClick(vh, view));
        vh.binding.approveButton.setOnClickListener(view -> onApproveClick(vh, view));
        vh.binding.cancelButton.setOnClickListener(view -> onCancelClick(vh, view));
        return vh;
    }

    private void onRejectClick(ViewHolder vh, View view) {
        // The position is read at click time. The guard skips the call when no listener is set,
        // the list is null, or the position is outside the list, for example after items were
        // removed.
        int position = vh.getAdapterPosition();
        if (listener != null && items != null && position >= 0 && position < items.size()) {
            // false marks a rejection. The id comes from whichever entry currently sits at that
            // position.
            listener.onItemAction(position, items.get(position).getId(), false);
        }
    }

    private void onApproveClick(ViewHolder vh, View view) {
        // Same flow as reject, except that true is passed to mark an approval.
        int position = vh.getAdapterPosition();
        if (listener != null && items != null && position >= 0 && position < items.size()) {
            listener.onItemAction(position, items.get(position).getId(), true);
        }
    }

    private void onCancelClick(ViewHolder vh, View view) {
        // The flag is true here just as for approve, so the listener can tell a cancel apart only
        // by the position value.
        int position = vh.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // 100000 is passed instead of a list position to mark the cancel action
        listener.onItemAction(100000, items.get(position).getId(), true);
    }

    public void setActionListener(ComplainAdapter.ActionListener listener) {
        this.listener = listener;
    }

    /**
     * A single callback carries all row actions. For reject and approve, position is the adapter
     * position. b is false for reject and true for both approve and cancel.
     */
    public interface ActionListener {
        void onItemAction(int position, int id, boolean b);
    }

}
