/*
 * Displays a list of community visitor passes in a RecyclerView and turns taps on each row's
 * cancel and detail buttons into position callbacks. The adapter keeps a reference to the list it
 * was given and reads it on every bind. Click handlers are attached once per view holder when it
 * is created, and they look up the holder's current position at tap time. onBindViewHolder
 * restyles the reused row for each item. Taps have no effect until a VisitorItemListener is set
 * with setItemListener.
 */
package community.visitor.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.CommunityVisitorAppDto;

import com.xx.hwt.R;
import community.databinding.ItemVisitorBinding;

import java.util.List;

public class VisitorAdapter extends RecyclerView.Adapter<VisitorAdapter.VisitorViewHolder> {

	private Context context;
	private LayoutInflater inflater;
	/**
	 * Held by reference, not copied; it may be null, which getItemCount treats as an empty list.
	 */
	private List<CommunityVisitorAppDto> visitors;

	/**
	 * Stays null until setItemListener is called, and taps are ignored until then.
	 */
	private VisitorItemListener listener;

	public VisitorAdapter(Context context, List<CommunityVisitorAppDto> data) {
		this.context = context;
		this.inflater = LayoutInflater.from(context);
		this.visitors = data;
	}

	public void setItemListener(VisitorItemListener listener) {
		this.listener = listener;
	}

	/**
	 * Reads the position when tapped rather than when bound, so a row that has moved reports its
	 * current index. The tap is forwarded only if a listener and a list exist and the index is
	 * below the list size.
	 */
	private void onCancelClick(VisitorViewHolder holder, View view) {
		int position = holder.getAdapterPosition();
		if (listener != null && visitors != null && position >= 0 && position < visitors.size()) {
			listener.onCancel(position);
		}
	}

	/**
	 * Applies the same checks as onCancelClick but forwards to onDetail.
	 */
	private void onDetailClick(VisitorViewHolder holder, View view) {
		int position = holder.getAdapterPosition();
		if (listener != null && visitors != null && position >= 0 && position < visitors.size()) {
			listener.onDetail(position);
		}
	}

	@NonNull
	@Override
	public VisitorViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
		// Listeners are attached here once per holder and close over the holder, so each tap finds
		// the position the holder has at that moment.
		VisitorViewHolder holder = new VisitorViewHolder(ItemVisitorBinding.inflate(inflater, viewGroup, false));
		VisitorViewHolder.getBinding(holder).btnCancel.setOnClickListener(view -> onCancelClick(holder, view));
		VisitorViewHolder.getBinding(holder).btnDetail.setOnClickListener(view -> onDetailClick(holder, view));
		return holder;
	}

	@Override
	public void onBindViewHolder(@NonNull VisitorViewHolder viewHolder, int i) {
		// The list cannot be null here, because getItemCount returns 0 for a null list and no row
		// is then bound.
		CommunityVisitorAppDto item = visitors.get(i);
		VisitorViewHolder.getBinding(viewHolder).tvCommunityName.setText(item.getCommunityName());
		VisitorViewHolder.getBinding(viewHolder).tvTypeName.setText(item.getTypeName());
		VisitorViewHolder.getBinding(viewHolder).tvTime.setText(item.getTime());
		VisitorViewHolder.getBinding(viewHolder).tvLastOpenTime.setText(item.getLastOpenTime());
		// isSign selects the usage-limit label: the first text when true, the second otherwise.
		if (item.isSign()) {
			VisitorViewHolder.getBinding(viewHolder).tvUsageLimit.setText("一次");
		} else
			VisitorViewHolder.getBinding(viewHolder).tvUsageLimit.setText("无限");
		VisitorViewHolder.getBinding(viewHolder).tvStatus.setText(item.getStatus());
		// The status must match the expired text exactly; any other status, including null, takes
		// the valid branch.
		boolean isInvalid = "已失效".equals(item.getStatus());
		// Expired entries hide their actions and use the dimmed colours and background
		if (isInvalid) {
			VisitorViewHolder.getBinding(viewHolder).btnDetail.setVisibility(View.GONE);
			VisitorViewHolder.getBinding(viewHolder).btnCancel.setVisibility(View.GONE);
			VisitorViewHolder.getBinding(viewHolder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.text_invalid));
			VisitorViewHolder.getBinding(viewHolder).tvTypeName.setTextColor(ContextCompat.getColor(context, R.color.text_invalid));
			VisitorViewHolder.getBinding(viewHolder).layoutContent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_visitor_invalid));
			VisitorViewHolder.getBinding(viewHolder).viewValid.setVisibility(View.GONE);
		} else {
			VisitorViewHolder.getBinding(viewHolder).btnDetail.setVisibility(View.VISIBLE);
			// The cancel button appears only when the item allows cancelling.
			VisitorViewHolder.getBinding(viewHolder).btnCancel.setVisibility(item.isCancel() ? View.VISIBLE : View.GONE);
			VisitorViewHolder.getBinding(viewHolder).tvStatus.setTextColor(ContextCompat.getColor(context, R.color.status_valid));
			VisitorViewHolder.getBinding(viewHolder).tvTypeName.setTextColor(ContextCompat.getColor(context, R.color.type_valid));
			VisitorViewHolder.getBinding(viewHolder).layoutContent.setBackground(ContextCompat.getDrawable(context, R.drawable.bg_visitor_valid));
			VisitorViewHolder.getBinding(viewHolder).viewValid.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public int getItemCount() {
		return visitors == null ? 0 : visitors.size();
	}

	/**
	 * Wraps the generated view binding so bind code reaches child views directly.
	 */
	public static class VisitorViewHolder extends RecyclerView.ViewHolder {
		private ItemVisitorBinding binding;

		public VisitorViewHolder(@NonNull ItemVisitorBinding itemView) {
			super(itemView.getRoot());
			this.binding = itemView;
		}

		public static ItemVisitorBinding getBinding(VisitorViewHolder viewHolder) {
			return viewHolder.binding;
		}
	}

	/**
	 * Callbacks receive adapter positions, which index into the list passed to the constructor.
	 */
	public interface VisitorItemListener {

		void onCancel(int position);

		void onDetail(int position);
	}

}
