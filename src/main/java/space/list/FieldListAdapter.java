/*
 * Shows ClubFieldAppDto entries as rows and opens the submit screen for the tapped one.
 * onCreateViewHolder inflates the item binding and attaches one click listener per holder.
 * onBindViewHolder fills the image, name, size and capacity, purposes and price, toggling the
 * optional parts. onItemClick finds the entry from the holder's current position.
 */
package space.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubFieldAppDto;
import com.xx.module.community.R;
import com.xx.module.community.databinding.SpaceSubmitItemBinding;

import com.bumptech.glide.Glide;

import java.util.List;

public class FieldListAdapter
    extends RecyclerView.Adapter<FieldListAdapter.SpaceSubmitViewHolder> {

  /**
   * Held by reference, not copied; a null list counts as zero rows in getItemCount.
   */
  private List<ClubFieldAppDto> items;
  private Context context;
  private LayoutInflater inflater;

  public static class SpaceSubmitViewHolder extends RecyclerView.ViewHolder {
    private SpaceSubmitItemBinding binding;

        public SpaceSubmitViewHolder(@NonNull SpaceSubmitItemBinding
                                                   binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public FieldListAdapter(Context context
      , List<ClubFieldAppDto> dataList) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.items = dataList;
  }

  @Override
  public void onBindViewHolder(@NonNull SpaceSubmitViewHolder holder, int position) {
    ClubFieldAppDto itemDto;
    itemDto = items.get(position);
    Glide.with(context).load(itemDto.getListImage()).error(R.drawable.default_list_image).placeholder(R.drawable.default_list_image).into(holder.binding.image);
    holder.binding.name.setText(itemDto.getName());
    // For size "200m²" and capacity 30 the text is "200m²", then " | ", the fixed label, and 30,
    // with no space before the number.
    holder.binding.sizeText.setText(itemDto.getSize() + " | 可容纳人数" + itemDto.getCapacity());
    StringBuffer stringBuffer = new StringBuffer();
    List<String> purposes = itemDto.getPurposes();
    if (purposes != null) {
      // Purposes are joined with a full-width comma between items and none after the last, so [A,
      // B, C] gives "A，B，C".
      for (int index = 0; index < purposes.size(); index++) {
        stringBuffer.append(purposes.get(index));
        if (index < (purposes.size() - 1)) {
          stringBuffer.append("，");
        }
      }
    }

    // An empty result, from a null list, an empty list or only empty strings, hides the label and
    // the text. Both branches set visibility because recycled holders keep the previous row's
    // state.
    if (TextUtils.isEmpty(stringBuffer)) {
      holder.binding.purposeLabel.setVisibility(View.GONE);
      holder.binding.purposeText.setVisibility(View.GONE);
    } else {
      holder.binding.purposeLabel.setVisibility(View.VISIBLE);
      holder.binding.purposeText.setVisibility(View.VISIBLE);
      holder.binding.purposeText.setText(stringBuffer);
    }

    // Price is a string: null or exactly "0" hides the whole price row. Any other value, even
    // "0.0" or "", is shown as given.
    if ((itemDto.getPrice() == null)
                    || "0".equals(itemDto.getPrice())) {
      holder.binding.priceLabel.setVisibility(View.GONE);
      holder.binding.priceHint.setVisibility(View.GONE);
      holder.binding.priceText.setVisibility(View.GONE);
      holder.binding.priceRow.setVisibility(View.GONE);
    } else {
      holder.binding.priceLabel.setVisibility(View.VISIBLE);
      holder.binding.priceHint.setVisibility(View.VISIBLE);
      holder.binding.priceText.setVisibility(View.VISIBLE);
      holder.binding.priceText.setText(itemDto.getPrice());
      holder.binding.priceRow.setVisibility(View.VISIBLE);
    }
  }

  // event handler
        private void onItemClick(SpaceSubmitViewHolder holder
      , View
                                    v) {
    // The position is read at click time, not captured at bind time, so rows moved after binding
    // open the right entry. Positions outside the list are ignored.
    int adapterPosition = holder.getAdapterPosition();
    if ((items == null)
        || (adapterPosition < 0)
        || (adapterPosition >= items.size())) {
      return;
    }
    ClubFieldAppDto itemDto;
    itemDto = items.get(adapterPosition);
    // The tapped entry travels to the submit route as the Parcelable extra "info".
    ARouter.getInstance().build("/community/g9/space/submit/SpaceSubmitActivity")
        .withParcelable("info", itemDto)
        .navigation();
  }

  @NonNull
  @Override
  public SpaceSubmitViewHolder onCreateViewHolder(@NonNull ViewGroup parent
      , int viewType) {
    SpaceSubmitViewHolder ret;
    ret = new SpaceSubmitViewHolder(SpaceSubmitItemBinding.inflate(inflater, parent, false));
    // 事件注册
    ret.itemView.setOnClickListener((v) -> {
      onItemClick(ret, v);
    });
    return ret;
  }

  @Override
  public int getItemCount() {
    return (items == null) ? 0 : items.size();
  }
}
