/*
 * Binds unavailable coupons to list rows by working out the value text and the flag drawable for
 * each ListAppDto on every bind and handing the dto to the row's data binding. Unlike the
 * available-coupon adapter, it sets no info text, colour or icon, and its rows have no click
 * handlers.
 */
package app.coupon.unavailable;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.xx.hwt.R;
import app.usercenter.databinding.ItemUnavailableCouponBinding;

import com.xx.common.entity.ListAppDto;

import java.util.List;

public class UnavailableCouponAdapter
    extends RecyclerView.Adapter<UnavailableCouponAdapter.ViewHolder> {
  private LayoutInflater inflater;
  private List<ListAppDto> dtos;
  private Context context;

  public UnavailableCouponAdapter(Context context, List<ListAppDto> dtos) {
    this.context = context;
    this.inflater = LayoutInflater.from(context);
    this.dtos = dtos;
  }

  @Override
  public void onBindViewHolder(@NonNull ViewHolder holder, int position) {
    ListAppDto dto = dtos.get(position);
    SpannableStringBuilder builder = new SpannableStringBuilder();
    // DISCOUNT shows the large number and then a small suffix; other types show a small currency
    // sign and then the large number, with sizes in dp.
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
    // The 12dp second line is fixed text for UNLIMITED and otherwise shows the threshold from
    // getFullMoney, e.g. 100 gives "满100元可用".
    SpannableString ss;
    if ("UNLIMITED".equals(dto.getType())) {
      ss = new SpannableString("\n无门槛");
    } else {
      ss = new SpannableString("\n满" + dto.getFullMoney() + "元可用");
    }
    ss.setSpan(new AbsoluteSizeSpan(12, true), 0, ss.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
    builder.append(ss);
    dto.setBuilder(builder);

    int flag = 0;
    // Picks the unavailable flag variant for each known type. The type must be non-null, because a
    // switch on a null String throws NullPointerException.
    switch (dto.getType()) {
      case "UNLIMITED":
        flag = R.drawable.ic_coupon_flag_unlimited_unavailable;
        break;
      case "DISCOUNT":
        flag = R.drawable.ic_coupon_flag_discount_unavailable;
        break;
      case "REDUCTION":
        flag = R.drawable.ic_coupon_flag_reduction_unavailable;
        break;
    }
    // Unknown types leave flag at 0, so the dto keeps any flag it already had.
    if (flag > 0) {
      dto.setFlag(ContextCompat.getDrawable(context, flag));
    }
    holder.binding.setDto(dto);
    // Applies the binding at once, so a recycled row shows the new dto and not the old one.
    holder.binding.executePendingBindings();
  }

  @NonNull
  @Override
  public ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
    ItemUnavailableCouponBinding binding = ItemUnavailableCouponBinding.inflate(inflater, parent, false);
    return new ViewHolder(binding);
  }

  @Override
  public int getItemCount() {
    return dtos == null ? 0 : dtos.size();
  }

  public static class ViewHolder extends RecyclerView.ViewHolder {
    ItemUnavailableCouponBinding binding;
    public ViewHolder(@NonNull ItemUnavailableCouponBinding binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }
}
