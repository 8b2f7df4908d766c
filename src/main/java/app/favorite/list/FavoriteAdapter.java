/*
 * Binds favorited activity courses to RecyclerView rows: cover and logo images, tags, price,
 * countdown or enrollment progress, time, and a checkbox and swipe state driven by each item's
 * edit flag. onCreateViewHolder attaches three click handlers once per holder, and each one looks
 * up the current row through getAdapterPosition at click time. Selection toggles change the shared
 * items list in place and report to FavoriteItemListener, which the owning fragment uses to update
 * its select-all button and to send delete requests. onBindViewHolder also writes back into the
 * item's data: it stores "0" for an empty price and overwrites the price with the new-user price.
 */
package app.favorite.list;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.FavoriteAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.entity.V1ActivityAppDto;

import androidx.core.content.ContextCompat;

import com.xx.common.util.DimenUtils;
import com.xx.hwt.R;
import app.databinding.FavoriteItemBinding;

import java.util.List;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

public class FavoriteAdapter extends RecyclerView.Adapter<FavoriteAdapter.ViewHolder> {

    private Context context;
    private List<FavoriteAppDto<V1ActivityAppDto>> items;
    private FavoriteItemListener listener;
    private LayoutInflater inflater;
    /**
     * Shared by every tag view in every row. Only the left margin is set, 6dp converted by
     * DimenUtils.dp2px, which spaces adjacent tags apart.
     */
    private LinearLayout.LayoutParams itemLayoutParams;

    public FavoriteAdapter(Context context, List<FavoriteAppDto<V1ActivityAppDto>> items) {
        this.context = context;
        this.items = items;
        this.inflater = LayoutInflater.from(context);
        itemLayoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        itemLayoutParams.leftMargin = DimenUtils.dp2px(6);
    }

    /**
     * Builds a navigation to the detail path, with the tapped course's id as the int extra "id".
     * The position is read when the click happens, so the item still matches after rows have
     * shifted.
     */
    private void openDetail(final ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (items != null && position >= 0 && position < items.size()) {
            ARouter.getInstance()
                    .build("/club/active_course/info/ActiveInfoActivity")
                    .withInt("id", items.get(position).getData().getId())
                    .navigation();
        }
    }

    /**
     * Only forwards the index to the listener. The fragment sends the server delete, and it
     * removes the row from the list when the result comes back.
     */
    private void onDeleteClick(final ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (listener != null) {
            if (items != null && position >= 0 && position < items.size()) {
                listener.onDeleteItem(position);
            }
        }
    }

    /**
     * Flips the checked flag on the item itself, rebinds just that row so ivCheck shows the new
     * selected state, then lets the listener recount the selection. For example, tapping unchecked
     * row 2 makes it checked and rebinds only row 2.
     */
    private void onSelectClick(final ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        if (items != null && position >= 0 && position < items.size()) {
            items.get(position).setChecked(!items.get(position).isChecked());
            notifyItemChanged(position);
            if (listener != null) {
                listener.onSelectionChanged();
            }
        }
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public void onBindViewHolder(@NonNull final ViewHolder holder, int position) {
        // Each item is expected to carry non-null data, because every field below is read from it.
        FavoriteAppDto<V1ActivityAppDto> item = items.get(position);
        V1ActivityAppDto data = item.getData();
        // Every visibility is set in both branches, because a recycled holder keeps the state of
        // the last row it showed.
        if (data.isEnd()) {
            ViewHolder.getBinding(holder).endedMask.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).endedLabel.setVisibility(View.VISIBLE);

        } else {
            ViewHolder.getBinding(holder).endedMask.setVisibility(View.GONE);
            ViewHolder.getBinding(holder).endedLabel.setVisibility(View.GONE);
        }
        // An empty price is stored back as "0" on the data object, so the price block below and
        // later binds see "0" rather than an empty value.
        if (TextUtils.isEmpty(data.getPrice())) {
            data.setPrice("0");
        }

        // 名称
        ViewHolder.getBinding(holder).tvName.setText(data.getName());
        // 标签
        ViewHolder.getBinding(holder).tagContainer.removeAllViews();
        // Tag views are built fresh on every bind after the container has been emptied, so a
        // recycled row never keeps another item's tags.
        List<KeyValueAppDto<String, String>> operateTags = data.getTags();
        if (operateTags != null && operateTags.size() > 0) {
            for (KeyValueAppDto item1 : operateTags) {
                final TextView tagView = new TextView(context);
                tagView.setText(String.format(context.getString(
                        R
                                .string.tag_format), item1.getKey()));
                tagView.setTextColor(ContextCompat.getColor(context,
                        R.color.tag_text));
                tagView.setPadding(4, 1, 4, 1);
                tagView.setTextSize(10);
                // A value that starts with # is passed to Color.parseColor as the tag background.
                // Any other value, including null or empty, falls back to the fixed colour.
                if (!TextUtils.isEmpty((CharSequence) item1.getValue()) && ((String)item1
                        .getValue()).startsWith("#")) {
                    try {
                        tagView.setBackgroundColor(Color.parseColor((String)item1.getValue()));
                    } catch (IllegalArgumentException e) {
                        tagView.setBackgroundColor(Color.parseColor("#FFCB7F"));
                    }
                } else {
                    tagView.setBackgroundColor(Color.parseColor("#FFCB7F"));
                }
                ViewHolder.getBinding(holder).tagContainer.addView(tagView, itemLayoutParams);
            }
        }
        // 图片
        Glide.with(context)
                .load(data.getImage())
                .placeholder(R.drawable
                        .placeholder_image)
                .error(R.drawable
                        .placeholder_image)
                .into(ViewHolder.getBinding(holder).ivCover);

        // 机构logo
        Glide.with(context)
                .load(data.getClubLogo())
                .placeholder(R.drawable
                        .placeholder_logo)
                .error(R.drawable
                        .placeholder_logo)
                .into(ViewHolder.getBinding(holder).ivClubLogo);
        // 机构名称
        ViewHolder.getBinding(holder).tvClubName.setText(data.getClubName());

        // Hidden on every bind; nothing in this adapter ever shows it.
        ViewHolder.getBinding(holder).extraLabel.setVisibility(View.GONE);

        // A non-empty new-user price replaces the price on the data object itself. It is therefore
        // what the price block below displays, and it stays in place on later binds.
        if (!TextUtils.isEmpty(data.getNewUserPrice())) {
            data.setPrice(data.getNewUserPrice());
            ViewHolder.getBinding(holder).newUserTag.setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getBinding(holder).newUserTag.setVisibility(View.GONE);
        }
        // There are three price layouts. Empty or "0" shows 0 with the unit 元 and no currency
        // view. A value ending in 万 drops that last character and shows 万 as the unit, so "1.5万"
        // shows 1.5. Any other value is shown as it is next to the currency view.
        if (TextUtils.isEmpty(data.getPrice()) || "0".equals(data.getPrice())) {
            ViewHolder.getBinding(holder).tvCurrency.setVisibility(View.GONE);
            ViewHolder.getBinding(holder).tvPriceUnit.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).tvPriceUnit.setText("元");
            ViewHolder.getBinding(holder).tvPrice.setText("0");
        } else {
            if (data.getPrice().endsWith("万")) {
                ViewHolder.getBinding(holder).tvCurrency.setVisibility(View.GONE);
                ViewHolder.getBinding(holder).tvPriceUnit.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(holder).tvPriceUnit.setText("万");
                ViewHolder.getBinding(holder).tvPrice.setText(data.getPrice().substring(0, data.getPrice().length()-1));
            } else {
                ViewHolder.getBinding(holder).tvCurrency.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(holder).tvPriceUnit.setVisibility(View.GONE);
                ViewHolder.getBinding(holder).tvPrice.setText(data.getPrice());
            }
        }

        // 运营标签
        if (TextUtils.isEmpty(data.getOperateTag())) {
            ViewHolder.getBinding(holder).tvOperateTag.setVisibility(View.GONE);
        } else {
            ViewHolder.getBinding(holder).tvOperateTag.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).tvOperateTag.setText((data.getOperateTag()));
        }
        // 市场价
        ViewHolder.getBinding(holder).tvOriginalPrice.setText("市场价：¥" + data.getOriginalPrice());
        // Adds the strike-through flag to the paint's flags, and this is repeated on every bind.
        ViewHolder.getBinding(holder).tvOriginalPrice.getPaint().setFlags(ViewHolder.getBinding(holder).tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // 进度条
        if (!TextUtils.isEmpty(data.getCountDown())) {
            ViewHolder.getBinding(holder).progressBar.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).tvProgress.setVisibility(View.VISIBLE);
            ViewHolder.getBinding(holder).tvProgress.setText("倒计时" + data.getCountDown());
            ViewHolder.getBinding(holder).progressBar.setMax(100);
            if (data.getCountDownPercentage() == null) {
                ViewHolder.getBinding(holder).progressBar.setProgress(0);
            } else {
                ViewHolder.getBinding(holder).progressBar.setProgress(data.getCountDownPercentage());
            }

        } else {
            // Without a countdown, both counts are needed. The bar's max is the total and its
            // progress is the already-enrolled count; for example, 3 of 20 shows "3/20" with the
            // bar three-twentieths full.
            if (data.getTotalUserCount() == null || data.getAlreadyUserCount() == null) {
                ViewHolder.getBinding(holder).progressBar.setVisibility(View.GONE);
                ViewHolder.getBinding(holder).tvProgress.setVisibility(View.GONE);
            } else {
                ViewHolder.getBinding(holder).progressBar.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(holder).tvProgress.setVisibility(View.VISIBLE);
                ViewHolder.getBinding(holder).progressBar.setMax(data.getTotalUserCount());
                ViewHolder.getBinding(holder).progressBar.setProgress(data.getAlreadyUserCount());
                ViewHolder.getBinding(holder).tvProgress.setText(data.getAlreadyUserCount() + "/" + data.getTotalUserCount());
            }
        }
        // 活动时间
        ViewHolder.getBinding(holder).tvTime.setText("活动时间：" + data.getTime());
        // 选中状态
        if (item.isEdit()) {
            ViewHolder.getBinding(holder).ivCheck.setVisibility(View.VISIBLE);
        } else {
            ViewHolder.getBinding(holder).ivCheck.setVisibility(View.GONE);
        }
        ViewHolder.getBinding(holder).ivCheck.setSelected(item.isChecked());
        // 滑动状态
        ViewHolder.getBinding(holder).swipeLayout.setSwipeEnable(!item.isEdit());
    }

    @NonNull
    @Override
    public FavoriteAdapter.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Listeners are attached once per holder here rather than on every bind. They capture the
        // holder and resolve the position only when clicked.
        final FavoriteAdapter.ViewHolder holder = new ViewHolder(FavoriteItemBinding.inflate(inflater, parent, false));
        ViewHolder.getBinding(holder).contentLayout.setOnClickListener(v -> openDetail(holder, v));
        ViewHolder.getBinding(holder).btnDelete.setOnClickListener(v -> onDeleteClick(holder, v));
        ViewHolder.getBinding(holder).ivCheck.setOnClickListener(v -> onSelectClick(holder, v));
        return holder;
    }

    public void setListener(FavoriteItemListener listener) {
        this.listener = listener;
    }

    /**
     * Implemented by the owning screen. onSelectionChanged fires after a checkbox toggle, and
     * onDeleteItem fires after a row's delete button with that row's adapter position.
     */
    public interface FavoriteItemListener {
        void onSelectionChanged();

        void onDeleteItem(int index);
    }

    /**
     * Keeps the inflated binding and passes binding.getRoot() to the base class as the item view.
     */
    public static class ViewHolder extends RecyclerView.ViewHolder {
        private FavoriteItemBinding binding;

        public ViewHolder(@NonNull FavoriteItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static FavoriteItemBinding getBinding(ViewHolder holder) {
            return holder.binding;
        }
    }
}
