/*
 * Lists club rooms as cards with an image, name, size, optional tags, price and a sold-out mark,
 * and opens the room info screen with the room's id when a card is tapped. The adapter keeps a
 * reference to the caller's list, so changes to that list appear once the adapter is notified. The
 * click handler is attached once per holder and looks up the position at tap time, so a recycled
 * holder opens the room it currently shows.
 */
package app.club.room.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.ClubRoomAppDto;

import com.xx.hwt.R;
import app.module.community.databinding.ItemClubRoomBinding;

import java.util.List;

public class ClubRoomAdapter extends RecyclerView.Adapter<ClubRoomAdapter.ClubRoomViewHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ClubRoomAppDto> rooms;

    public ClubRoomAdapter(Context context, List<ClubRoomAppDto> rooms) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.rooms = rooms;
    }


    @Override
    public void onBindViewHolder(@NonNull ClubRoomViewHolder holder, int position) {
        ClubRoomAppDto clubRoom = rooms.get(position);
        // Glide replaces any earlier request on the same image view, so a recycled card does not
        // end up showing the previous room's image.
        Glide.with(context)
                .load(clubRoom.getListImage())
                .error(R.drawable.img_default)
                .placeholder(R.drawable.img_default)
                .into(holder.binding.ivImage);
        holder.binding.tvName.setText(clubRoom.getName());
        holder.binding.tvSize.setText(clubRoom.getSize());
        // Both branches set visibility because holders are reused: a tag hidden for one room must
        // be shown again when the holder is bound to a room that has one.
        if (TextUtils.isEmpty(clubRoom.getTag())) {
            holder.binding.tvTag.setVisibility(View.GONE);
        } else {
            holder.binding.tvTag.setVisibility(View.VISIBLE);
            holder.binding.tvTag.setText(clubRoom.getTag());
        }
        if (TextUtils.isEmpty(clubRoom.getTagText())) {
            holder.binding.tvTagText.setVisibility(View.GONE);
        } else {
            holder.binding.tvTagText.setVisibility(View.VISIBLE);
            holder.binding.tvTagText.setText(clubRoom.getTagText());
        }
        holder.binding.tvPrice.setText(clubRoom.getPrice());
        // The icon and the mask follow the same flag, so a sold-out card is both marked and
        // covered.
        holder.binding.ivSoldOut.setVisibility(clubRoom.isSoldOut() ? View.VISIBLE : View.GONE);
        holder.binding.viewSoldOutMask.setVisibility(clubRoom.isSoldOut() ? View.VISIBLE : View.GONE);
    }

    @NonNull
    @Override
    public ClubRoomViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        final ClubRoomViewHolder holder = new ClubRoomViewHolder(ItemClubRoomBinding.inflate(inflater, parent, false));
        holder.itemView.setOnClickListener(v -> {
            openRoom(holder, v);
        });
        return holder;
    }

    private void openRoom(ClubRoomViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // The position is NO_POSITION while the list is being laid out again
        if (rooms != null && position >= 0 && position < rooms.size()) {
            ClubRoomAppDto room = rooms.get(position);
            ARouter.getInstance()
                    .build("/community/g9/room/info/RoomInfoActivity")
                    .withInt("id", room.getId())
                    .navigation();
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so onBindViewHolder is never called without a list.
        return rooms == null ? 0 : rooms.size();
    }

    public static class ClubRoomViewHolder extends RecyclerView.ViewHolder {
        private ItemClubRoomBinding binding;

        public ClubRoomViewHolder(@NonNull ItemClubRoomBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
