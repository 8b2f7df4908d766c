/*
 * Lays out a week grid of eight RecyclerView rows. Positions 0 to 6 are day cells built from
 * SignInItemAppDto entries, and position 7 is a footer showing a date string. setData replaces the
 * items and the date, then refreshes everything. onBindViewHolder matches each position to a list
 * entry by index, so entry n appears under the nth weekday label. Taps on day cells go to one
 * shared handler that reports no real position.
 */
package app.signin.checkin2;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.SignInItemAppDto;

import com.xx.common.listener.OnItemClickListener;
import com.xx.hwt.R;
import app.lib.module.club.databinding.ItemCheckIn2DayBinding;
import app.lib.module.club.databinding.ItemCheckIn2FooterBinding;

import java.util.ArrayList;
import java.util.List;

public class CheckIn2Adapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<SignInItemAppDto> items;
    private OnItemClickListener listener;
    /**
     * Footer text; it stays null until setData runs, and the footer shows whatever value was set
     * last.
     */
    private String date;

    public CheckIn2Adapter(Context context,OnItemClickListener listener) {
        this.context = context;
        // The adapter owns this list and fills it by copying in setData, so later changes to the
        // caller's list are not seen.
        items = new ArrayList<>();
        this.listener = listener;
        this.inflater = LayoutInflater.from(this.context);

    }

    public void setData(List<SignInItemAppDto> items,String date) {
        this.date = date;
        // A null or empty list keeps the previous items, yet the date is still updated and the
        // full refresh still runs.
        if (items != null && items.size() > 0) {
            this.items.clear();
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    // Seven day rows followed by one footer row
    @Override
    public int getItemViewType(int position) {
        // Every position other than 7 returns 0, so the split into cell types relies on
        // getItemCount staying at 8.
        if(position == 7) {
            return 1;
        } else {
            return 0;
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == 0) {
            ItemCheckIn2DayBinding binding = ItemCheckIn2DayBinding.inflate(inflater, parent, false);
            RecyclerView.ViewHolder holder = new DayViewHolder(binding);
            // Only day cells get the click listener; the footer has none.
            holder.itemView.setOnClickListener(this::onItemClick);
            return holder;
        } else {
            ItemCheckIn2FooterBinding binding = ItemCheckIn2FooterBinding.inflate(inflater, parent, false);
            return new FooterViewHolder(binding);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof DayViewHolder) {
            SignInItemAppDto item = null;
            // The list may hold fewer than seven entries. A position past its end gets no item,
            // stays disabled and has only its weekday label set. Entries beyond the seventh are
            // never shown.
            int count = items.size();
            boolean isClick = false;
            if (position < count) {
                item = items.get(position);
                isClick = item.isClick();
            }
            String name = "";
            // Maps positions 0 to 6 to weekday labels, Monday first; name stays empty for any
            // other position.
            switch (position) {
                case 0:
                    name = "星期一";
                    break;
                case 1:
                    name = "星期二";
                    break;
                case 2:
                    name = "星期三";
                    break;
                case 3:
                    name = "星期四";
                    break;
                case 4:
                    name = "星期五";
                    break;
                case 5:
                    name = "星期六";
                    break;
                case 6:
                    name = "星期日";
                    break;
            }
            DayViewHolder dayViewHolder = (DayViewHolder) holder;
            // Enablement is set on every bind, including to false, so a recycled cell does not
            // keep an earlier item's clickable state.
            dayViewHolder.binding.getRoot().setEnabled(isClick);
            dayViewHolder.binding.tvWeekday.setText(name);
            if (item != null) {
                String tip = "";
                int textVisibility = View.VISIBLE;
                int clockVisibility = View.GONE;
                int clockIcon;
                int clockFrame;
                // Signed takes precedence over expired, which takes precedence over pending. For
                // example, an item that is both signed and expired shows the signed clock, the
                // signed frame and its sign count text.
                if (item.isSignIn()) {
                    clockIcon = R.drawable.ic_check_in2_clock_signed;
                    clockFrame = R.drawable.ic_check_in2_frame_signed;
                    tip = item.getSignCountText();
                } else if (item.isExpired()) {
                    clockIcon = R.drawable.ic_check_in2_clock_expired;
                    clockFrame = R.drawable.ic_check_in2_frame_expired;
                    // INVISIBLE hides the tip but keeps its space, so the cell layout does not
                    // shift while the expired mark is shown.
                    textVisibility = View.INVISIBLE;
                    clockVisibility = View.VISIBLE;
                } else {
                    clockIcon = R.drawable.ic_check_in2_clock_pending;
                    clockFrame = R.drawable.ic_check_in2_frame_pending;
                    // Pending cells show a fixed prompt, with the tip visible and the expired mark
                    // hidden.
                    tip = "点击签到";
                }
                dayViewHolder.binding.ivClock.setImageResource(clockIcon);
                dayViewHolder.binding.ivFrame.setImageResource(clockFrame);
                dayViewHolder.binding.tvTip.setText(tip);
                dayViewHolder.binding.tvTip.setVisibility(textVisibility);
                dayViewHolder.binding.expiredMark.setVisibility(clockVisibility);
            }
        } else if (holder instanceof FooterViewHolder) {
            FooterViewHolder footerViewHolder = (FooterViewHolder) holder;
            // date may be null if setData has not run yet.
            footerViewHolder.binding.tvDate.setText(date);
        }
    }

    private void onItemClick(View view) {
        if (listener != null) {
            // Always reports position 0 and null data, whichever day was tapped.
            listener.onItemClick(0, null);
        }
    }

    @Override
    public int getItemCount() {
        // Fixed at seven day cells plus the footer, however many items setData received.
        return 8;
    }

    public static class FooterViewHolder extends RecyclerView.ViewHolder {

        private ItemCheckIn2FooterBinding binding;

        public FooterViewHolder(@NonNull ItemCheckIn2FooterBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class DayViewHolder extends RecyclerView.ViewHolder {

        private ItemCheckIn2DayBinding binding;

        public DayViewHolder(@NonNull ItemCheckIn2DayBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }



}
