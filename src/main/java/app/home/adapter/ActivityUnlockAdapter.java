/*
 * Renders activities that unlock once enough friends join. Each row shows a title, a share hint
 * built from the required user count, a cover image, a status badge and up to five joined-user
 * avatars, and a tap opens the share detail screen through ARouter. The status comes from
 * comparing the number of user logos with getUserCount(). The visible avatar slots follow the
 * required count, while the loaded avatar images follow the logos actually present. Every avatar
 * is cleared before loading, so a recycled row never keeps the previous activity's pictures.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.entity.ActivityUnlockAppDto;

import com.xx.hwt.R;
import app.databinding.ActivityUnlockItemBinding;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.List;
import androidx.annotation.NonNull;

public class ActivityUnlockAdapter extends RecyclerView.Adapter<ActivityUnlockAdapter.UnlockHolder> {
    private Context context;
    private LayoutInflater inflater;
    private List<ActivityUnlockAppDto> unlocks;

    public ActivityUnlockAdapter(Context context, List<ActivityUnlockAppDto> unlocks) {
        this.context = context;
        inflater = LayoutInflater.from(context);

        this.unlocks = unlocks;
    }

    @Override
    public void onBindViewHolder(@NonNull UnlockHolder holder, int position) {
        ActivityUnlockAppDto dto = unlocks.get(position);

        holder.binding.titleText.setText(dto.getTitle());

        // This is the number of friends required. It drives both the unlock test and how many
        // avatar slots are visible.
        int userCount = dto.getUserCount();

        holder.binding.shareHintText.setText("分享" + dto.getUserCount() + "个好友即可免费参与 ");

        Glide.with(context).load(dto.getImage())
                .error(R.drawable.unlock_image_placeholder)
                .placeholder(R.drawable.unlock_image_placeholder)
                .into(holder.binding.image);

        List<String> logos = dto.getUserLogos();

        // A null logo list counts as zero joined users.
        int userLogoCount = logos != null ? logos.size() : 0;

        // enough friends joined: the activity is unlocked
        if (userLogoCount >= userCount) {
            // Worked example: userCount 3 with 3 logos is unlocked, while 3 with 2 logos stays
            // locked. A userCount of 0 always counts as unlocked, because any logo count is at
            // least 0. Once unlocked, the label depends on isOrder(): the first text when it is
            // true, the second when it is false.
            if (dto.isOrder()) {
                holder.binding.statusText.setText("待报名");
            } else {
                holder.binding.statusText.setText("已报名");
            }

            // Both branches set the text, the colour and the background, because a recycled view
            // would otherwise keep the other state's styling.
            holder.binding.statusText.setTextColor(Color.parseColor("#FF8A5109"));
            holder.binding.statusText.setBackgroundResource(R.drawable.unlocked_status_background);
        } else {
            holder.binding.statusText.setText("待解锁");
            holder.binding.statusText.setTextColor(Color.parseColor("#FF000000"));
            holder.binding.statusText.setBackgroundResource(R.drawable.locked_status_background);
        }

        // The visible slots follow the required count, capped at the five views in the layout. For
        // example, userCount 3 shows avatar1 to avatar3 and hides avatar4 and avatar5.
        holder.binding.avatar1.setVisibility(userCount > 0 ? View.VISIBLE : View.GONE);
        holder.binding.avatar2.setVisibility(userCount > 1 ? View.VISIBLE : View.GONE);
        holder.binding.avatar3.setVisibility(userCount > 2 ? View.VISIBLE : View.GONE);
        holder.binding.avatar4.setVisibility(userCount > 3 ? View.VISIBLE : View.GONE);
        holder.binding.avatar5.setVisibility(userCount > 4 ? View.VISIBLE : View.GONE);

        // Clearing cancels any Glide request still aimed at this recycled view and empties it, so
        // slots with no joined user stay blank. For example, userCount 3 with 2 logos loads
        // avatar1 and avatar2 and leaves avatar3 visible but empty.
        Glide.with(context).clear(holder.binding.avatar1);
        Glide.with(context).clear(holder.binding.avatar2);
        Glide.with(context).clear(holder.binding.avatar3);
        Glide.with(context).clear(holder.binding.avatar4);
        Glide.with(context).clear(holder.binding.avatar5);
        // Logos past the fifth are ignored, and the loop index picks the matching avatar view.
        for (int i = 0; i < userLogoCount && i < 5; i++) {
            if (i == 0) {
                Glide.with(context).load(logos.get(0))
                        .into(holder.binding.avatar1);
            } else if (i == 1) {
                Glide.with(context).load(logos.get(1))
                        .into(holder.binding.avatar2);
            } else if (i == 2) {
                Glide.with(context).load(logos.get(2))
                        .into(holder.binding.avatar3);
            } else if (i == 3) {
                Glide.with(context).load(logos.get(3))
                        .into(holder.binding.avatar4);
            } else if (i == 4) {
                Glide.with(context).load(logos.get(4))
                        .into(holder.binding.avatar5);
            }
        }
    }

    @NonNull
    @Override
    public UnlockHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ActivityUnlockItemBinding binding = ActivityUnlockItemBinding.inflate(inflater, parent, false);

        UnlockHolder holder = new UnlockHolder(binding);
        // The listener is set once at creation. The position is resolved at tap time because the
        // holder gets rebound to other rows.
        holder.itemView.setOnClickListener(v -> {
            openShare(holder, v);
        });
        return holder;
    }

    private void openShare(UnlockHolder holder, View v) {
        // Taps on a row that has no current adapter position are dropped.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }

        ARouter.getInstance().build("/club/share/info/ShareInfoActivity")
                .withInt("id", unlocks.get(pos).getId())
                .navigation();
    }

    @Override
    public int getItemCount() {
        return unlocks == null ? 0 : unlocks.size();
    }

    public static class UnlockHolder extends RecyclerView.ViewHolder {
        public ActivityUnlockItemBinding binding;

        public UnlockHolder(@NonNull ActivityUnlockItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
