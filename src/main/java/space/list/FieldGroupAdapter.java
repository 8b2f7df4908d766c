/*
 * Shows ClubFieldListAppDto groups, binding only each entry's list image, and opens the child list
 * screen for the tapped group. onCreateViewHolder attaches one click listener per holder. When
 * tapped, that listener looks up the entry by the holder's current position. A null list counts as
 * zero rows.
 */
package space.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubFieldListAppDto;
import com.xx.module.community.R;
import com.xx.module.community.databinding.SpaceChildItemBinding;

import com.bumptech.glide.Glide;

import java.util.List;

public class FieldGroupAdapter
    extends RecyclerView.Adapter<FieldGroupAdapter.SpaceChildViewHolder> {

  /**
   * Held by reference rather than copied, so the owner's later edits appear on the next bind.
   */
  private List<ClubFieldListAppDto> items;
  private Context context;
  private LayoutInflater inflater;

  public static class SpaceChildViewHolder extends RecyclerView.ViewHolder {
    private SpaceChildItemBinding binding;

        public SpaceChildViewHolder(@NonNull SpaceChildItemBinding
                                                   binding) {
      super(binding.getRoot());
      this.binding = binding;
    }
  }

  public FieldGroupAdapter(Context context
      , List<ClubFieldListAppDto> dataList) {
    this.context = context;
    inflater = LayoutInflater.from(context);
    this.items = dataList;
  }

  @Override
  public void onBindViewHolder(@NonNull SpaceChildViewHolder holder, int position) {
    ClubFieldListAppDto itemDto;
    itemDto = items.get(position);
    Glide.with(context).load(itemDto.getListImage()).error(R.drawable.default_list_image).placeholder(R.drawable.default_list_image).into(holder.binding.image);
  }

  // event handler
        private void onItemClick(SpaceChildViewHolder holder
      , View
                                    v) {
    // The position is read at click time, so the entry matches the row as it stands now. Clicks
    // whose position is outside the list do nothing.
    int adapterPosition = holder.getAdapterPosition();
    if ((items == null)
        || (adapterPosition < 0)
        || (adapterPosition >= items.size())) {
      return;
    }
    ClubFieldListAppDto itemDto;
    itemDto = items.get(adapterPosition);
    // The group is passed as the Parcelable extra "info", the same key the field list uses for its
    // submit route.
    ARouter.getInstance().build("/community/g9/space/child/list/SpaceChildListActivity")
        .withParcelable("info", itemDto)
        .navigation();
  }

  @NonNull
  @Override
  public SpaceChildViewHolder onCreateViewHolder(@NonNull ViewGroup parent
      , int viewType) {
    SpaceChildViewHolder ret;
    ret = new SpaceChildViewHolder(SpaceChildItemBinding.inflate(inflater, parent, false));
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
