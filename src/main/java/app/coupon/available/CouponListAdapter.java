/*
 * Binds available coupons to list rows by working out the display values and storing them on each
 * ListAppDto before handing it to the row's data binding. The value text, the usage-condition
 * line, the joined info text, the colours and the drawables are all computed again on every bind.
 * Row clicks use the holder's current position, so rows that shift down after an insert at the top
 * still open the right coupon.
 */
package app.coupon.available;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.util.RouteHelper;
import com.xx.hwt.R;
import app.usercenter.databinding.ItemCouponListBinding;

import com.xx.common.entity.ListAppDto;

import java.util.List;

public class CouponListAdapter
    extends RecyclerView.Adapter<CouponListAdapter.ViewHolder> {
  private LayoutInflater inflater;
  private List<ListAppDto> dtos;
  private Context context;

  public CouponListAdapter(Context context, List<ListAppDto> dtos) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.dtos = dtos;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    // The dtos list is shared with the fragment, so position indexes whatever the fragment last
    // put into it.
    ListAppDto dto = dtos.get(position);
    SpannableStringBuilder builder = new SpannableStringBuilder();
    // DISCOUNT puts the large number first and a small suffix after it; every other type puts a
    // small currency sign before the large number. Sizes are in dp because of the true argument.
    if ("DISCOUNT".equals(dto.getType())) {
      SpannableString ss = new SpannableString(dto.getMinusMoney());
      ss.setSpan(new AbsoluteSizeSpan(36, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      builder.append(ss);
      ss = new SpannableString("折");
      ss.setSpan(new AbsoluteSizeSpan(20, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      builder.append(ss);
    } else {
      SpannableString ss = new SpannableString("¥");
      ss.setSpan(new AbsoluteSizeSpan(20, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      builder.append(ss);
      ss = new SpannableString(dto.getMinusMoney());
      ss.setSpan(new AbsoluteSizeSpan(36, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
      builder.append(ss);
    }
    // The second line is always added at 12dp: fixed text for UNLIMITED, otherwise a threshold
    // built from getFullMoney. For example, REDUCTION with values 20 and 100 gives "¥20" and then
    // "满100元可用".
    SpannableString ss;
    if ("UNLIMITED".equals(dto.getType())) {
      ss = new SpannableString("\n无门槛");
    } else {
      ss = new SpannableString("\n满" + dto.getFullMoney() + "元可用");
    }
    ss.setSpan(new AbsoluteSizeSpan(12, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.append(ss);
    dto.setBuilder(builder);

    List<String> info = dto.getInfo();
    StringBuilder builder1 = new StringBuilder();
    // Info lines are joined with newlines and no trailing newline, so ["a","b"] gives "a\nb"; a
    // null or empty list gives an empty string.
    if (info != null && info.size() > 0) {
      int len = info.size();
      for (int i = 0; i < len; i++) {
        builder1.append(info.get(i));
        if (i < len - 1) {
          builder1.append("\n");
        }
      }
    }
    dto.setInfoStr(builder1);

    // REDUCTION and any unknown type keep the default icon and colour; only REDUCTION gets a flag
    // among these. The switch needs a non-null type, because a switch on a null String throws
    // NullPointerException.
    int flag = 0;
    int icon = R.drawable.bg_coupon_icon_default;
    String color = "#FFD6AE7B";
    switch (dto.getType()) {
      case "UNLIMITED":
        flag = R.drawable.ic_coupon_flag_unlimited;
        icon = R.drawable.bg_coupon_icon_unlimited;
        color = "#FFDD4646";
        break;
      case "DISCOUNT":
        flag = R.drawable.ic_coupon_flag_discount;
        icon = R.drawable.bg_coupon_icon_discount;
        color = "#FF7BB7D6";
        break;
      case "REDUCTION":
        flag = R.drawable.ic_coupon_flag_reduction;
        break;
    }
    // Resource ids are positive, so 0 means no flag was chosen, and the dto's earlier flag is left
    // as it is.
    if (flag > 0) {
      dto.setFlag(ContextCompat.getDrawable(context, flag));
    }
    dto.setTextColor(Color.parseColor(color));
    dto.setIconBg(ContextCompat.getDrawable(context, icon));
    holder.binding.setDto(dto);
    // Makes the binding apply the new dto now rather than on the next frame, so a recycled row
    // never shows old values.
    holder.binding.executePendingBindings();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemCouponListBinding binding = ItemCouponListBinding.inflate(inflater, parent, false);
    ViewHolder vh = new ViewHolder(binding);
    // Listeners are attached once per holder, not on each bind; this one shows or hides the info
    // text.
    vh.binding.infoToggle.setOnClickListener(v -> {
      int visibility = vh.binding.infoText.getVisibility();
      vh.binding.infoText.setVisibility(visibility == View.VISIBLE ? View.GONE : View.VISIBLE);
    });
    vh.binding.useButton.setOnClickListener(v -> openCoupon(vh, v));
    return vh;
  }

  private void openCoupon(ViewHolder vh, View view) {
    // The position is read when the click happens rather than when the listener is attached, so it
    // follows inserts made through onEvent.
    int position = vh.getAdapterPosition();
    if (position == RecyclerView.NO_POSITION) {
      return;
    }
    ListAppDto dto = dtos.get(position);
    RouteHelper.openTarget(dto.getProductType(), dto.getId());
  }

  @Override
  public int getItemCount() {
    return dtos == null ? 0 : dtos.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    ItemCouponListBinding binding;
    public ViewHolder(@NonNull ItemCouponListBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
