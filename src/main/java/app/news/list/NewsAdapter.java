/*
 * Feeds a RecyclerView with news entries and alternates two layouts by position: even rows use a
 * card binding and odd rows a row binding. Both layouts are filled with the same title, date and
 * image fields. Each view holder is created once per layout and gets a click listener. When
 * tapped, the listener finds the current position and routes to a web view page with the entry's
 * URL plus a session token. The list is read straight from the reference given to the constructor,
 * so the caller must notify the adapter after changing it.
 */
package app.news.list;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.NewsAppDto;

import com.xx.hwt.R;
import app.databinding.NewsCardBinding;
import app.databinding.NewsRowBinding;
import com.xx.common.net.ServiceLocator;

import java.util.List;

public class NewsAdapter extends RecyclerView.Adapter {

    /**
     * Held by reference from the constructor and may be null, in which case getItemCount reports
     * zero rows.
     */
    private List<NewsAppDto> items;

    private LayoutInflater inflater;

    private Context context;

    public NewsAdapter(Context context, List<NewsAppDto> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        return items == null ? 0 : items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Gives zero for even positions and one for odd ones, e.g. position 4 gives 0 (card) and
        // position 5 gives 1 (row); onCreateViewHolder branches on exactly these two values.
        return position % 2;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        NewsAppDto data = items.get(position);
        // The holder's class, not the position, decides which binding to fill, so it always
        // matches the layout inflated in onCreateViewHolder.
        if (holder instanceof NewsCardViewHolder) {
            ((NewsCardViewHolder) holder).binding.title.setText(data.getName());
            ((NewsCardViewHolder) holder).binding.date.setText(data.getDate());

            // 加载图片
            Glide.with(((NewsCardViewHolder) holder).binding.image)
                    .load(data.getImage())
                    .placeholder(R.drawable.placeholder_id)
                    .error(R.drawable.placeholder_id)
                    .into(((NewsCardViewHolder) holder).binding.image);
        } else if (holder instanceof NewsItemViewHolder) {
            ((NewsItemViewHolder) holder).binding.title.setText(data.getName());
            ((NewsItemViewHolder) holder).binding.date.setText(data.getDate());

            // 加载图片
            Glide.with(((NewsItemViewHolder) holder).binding.image)
                    .load(data.getImage())
                    .placeholder(R.drawable.placeholder_id)
                    .error(R.drawable.placeholder_id)
                    .into(((NewsItemViewHolder) holder).binding.image);
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // 根据不同类型返回不同的ViewHolder

        RecyclerView.ViewHolder holder;
        if (viewType == 0) {
            NewsCardBinding binding = NewsCardBinding.inflate(inflater, parent, false);
            holder = new NewsCardViewHolder(binding);
        } else {
            NewsRowBinding binding = NewsRowBinding.inflate(inflater, parent, false);
            holder = new NewsItemViewHolder(binding);
        }

        // 添加RecyclerView的点击
        final RecyclerView.ViewHolder clickedHolder = holder;
        // The listener is attached once per holder and captures the holder rather than a position,
        // because recycled holders are rebound to other rows.
        holder.itemView.setOnClickListener(v -> openNews(clickedHolder, v));

        return holder;
    }

    private void openNews(RecyclerView.ViewHolder holder, View v) {
        int position = holder.getAdapterPosition();
        // NO_POSITION comes back while the item is being removed or the adapter is mid-update; the
        // click is then ignored instead of indexing the list with -1.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The token is appended with '&', so the stored URL must already carry a query string; a
        // URL ending in ?id=7 becomes ...?id=7&token=<token>.
        String url = items.get(position).getUrl() + "&token="
                + ServiceLocator.getInstance().getToken();
        ARouter.getInstance().build("/base/webview/WebViewActivity")
                .withString("url", url)
                .navigation();
    }

    public static class NewsItemViewHolder extends RecyclerView.ViewHolder {

        public NewsRowBinding binding;

        public NewsItemViewHolder(@NonNull NewsRowBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public static class NewsCardViewHolder extends RecyclerView.ViewHolder {
        public NewsCardBinding binding;

        public NewsCardViewHolder(@NonNull NewsCardBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
