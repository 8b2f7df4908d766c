/*
 * Feeds a RecyclerView from a list of RecycleType entries whose getType() picks one of three row
 * kinds: 0 an image, 1 a text, 2 a product card. getItemViewType hands that number to
 * onCreateViewHolder, which inflates the matching binding and attaches a click listener to product
 * rows only. onBindViewHolder then casts getData() to the type that row expects and fills the
 * views, loading pictures through Glide. Tapping a product row reads the list again at the
 * holder's current position and passes the product to RouteUtil.openProduct. The list is held by
 * reference, so the caller's later edits show only after it notifies the adapter.
 */
package app.note.info;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.xx.common.entity.RecycleType;
import com.xx.common.entity.ThyNoteProductAppDto;

import app.notification.route.RouteUtil;
import com.xx.hwt.R;
import app.note.databinding.ItemNoteImageBinding;
import app.note.databinding.ItemNoteProductBinding;
import app.note.databinding.ItemNoteTextBinding;

import java.util.List;

/**
 * 商品列表数据适配器
 */
public class ProductAdapter extends RecyclerView.Adapter {

    /**
     * The context is kept for Glide.with and RouteUtil.openProduct, and the inflater is built from
     * it once in the constructor.
     */
    private Context             context;
    private LayoutInflater      inflater;
    /**
     * Shared with the caller rather than copied; null is allowed and gives zero rows.
     */
    private List<RecycleType> items;

    /**
     * {@link RecycleType#getData()}必须为{@link String}
     */
    public static class ImageViewHolder extends RecyclerView.ViewHolder {
        private ItemNoteImageBinding binding;

        public ImageViewHolder(@NonNull ItemNoteImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        /**
         * Static accessor that lets the adapter's bind code reach the holder's private binding;
         * the other two holders follow the same pattern.
         */
        public static ItemNoteImageBinding getBinding(ImageViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * {@link RecycleType#getData()}必须为{@link String}
     */
    public static class TextViewHolder extends RecyclerView.ViewHolder {
        private ItemNoteTextBinding binding;

        public TextViewHolder(@NonNull ItemNoteTextBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemNoteTextBinding getBinding(TextViewHolder holder) {
            return holder.binding;
        }
    }

    /**
     * {@link RecycleType#getData()}必须为{@link ThyNoteProductAppDto}
     */
    public static class ProductViewHolder extends RecyclerView.ViewHolder {
        private ItemNoteProductBinding binding;

        public ProductViewHolder(@NonNull ItemNoteProductBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ItemNoteProductBinding getBinding(ProductViewHolder holder) {
            return holder.binding;
        }
    }

    public ProductAdapter(Context context, List<RecycleType> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemViewType(int position) {
        // With a null or empty list the base type is returned, but getItemCount is then 0, so no
        // row asks for it.
        return items != null && items.size() > 0 ? items.get(position).getType() :
            super.getItemViewType(position);
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {

        // 0：图片，1：文本，2：商品
        switch(viewType) {
            case 0:
                return new ImageViewHolder(ItemNoteImageBinding.inflate(inflater, parent, false));
            case 1:
                return new TextViewHolder(ItemNoteTextBinding.inflate(inflater, parent, false));
            case 2:
                // The listener is attached once per created holder, not on every bind, so it must
                // look up the row at click time instead of capturing a position.
                ProductViewHolder holder = new ProductViewHolder(
                    ItemNoteProductBinding.inflate(inflater, parent, false));
                holder.itemView.setOnClickListener((view) -> onItemClick(holder, view));
                return holder;

        }

        return null;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

        if (holder instanceof ImageViewHolder) {

            // Image rows require getData() to be a String URL; any other type throws
            // ClassCastException on this cast.
            String imagUrl = (String) items.get(position).getData();
            RequestBuilder<Drawable> requestBuilder = Glide.with(context).
                load(imagUrl).centerCrop();
            requestBuilder.placeholder(R.drawable.image_placeholder).
                error(R.drawable.image_placeholder).
                into(ImageViewHolder.getBinding((ImageViewHolder) holder).image);
        } else if (holder instanceof TextViewHolder) {

            String text = (String) items.get(position).getData();
            TextViewHolder.getBinding((TextViewHolder) holder).text.setText(text);
        } else if (holder instanceof ProductViewHolder) {

            // Product rows require a ThyNoteProductAppDto; the same product is used for the image,
            // name, reason and price below.
            ThyNoteProductAppDto product = (ThyNoteProductAppDto)
                items.get(position).getData();
            Glide.with(context).
                load(product.getImage()).
                placeholder(R.drawable.product_placeholder).
                error(R.drawable.product_placeholder).
                into(ProductViewHolder.getBinding((ProductViewHolder) holder).productImage);
            ProductViewHolder.getBinding((ProductViewHolder) holder).nameText.
                setText(product.getName());

            // VISIBLE is set again here because a recycled holder may still carry GONE from an
            // earlier product with no reason; GONE removes the view's space entirely.
            if (!TextUtils.isEmpty(product.getRecommendReason())) {

                ProductViewHolder.getBinding((ProductViewHolder) holder).reasonText.
                    setVisibility(View.VISIBLE);
                ProductViewHolder.getBinding((ProductViewHolder) holder).reasonText.
                    setText(product.getRecommendReason());
            } else
                ProductViewHolder.getBinding((ProductViewHolder) holder).reasonText.
                    setVisibility(View.GONE);

            // Price uses INVISIBLE rather than GONE, so label and value keep their space in the
            // layout; for example a product whose price is an empty string hides both, but the
            // surrounding views don't shift.
            if (!TextUtils.isEmpty(product.getPrice())) {
                ProductViewHolder.getBinding((ProductViewHolder) holder).priceLabel.
                    setVisibility(View.VISIBLE);
                ProductViewHolder.getBinding((ProductViewHolder) holder).priceText.
                    setVisibility(View.VISIBLE);
                ProductViewHolder.getBinding((ProductViewHolder) holder).priceText.
                    setText(product.getPrice());
            } else {
                ProductViewHolder.getBinding((ProductViewHolder) holder).priceLabel.
                    setVisibility(View.INVISIBLE);
                ProductViewHolder.getBinding((ProductViewHolder) holder).priceText.
                    setVisibility(View.INVISIBLE);
            }
        }
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so the adapter can be built before data arrives.
        return items == null ? 0 : items.size();
    }

    private void onItemClick(ProductViewHolder holder, View v) {
        // getAdapterPosition gives the row's position at tap time, which can differ from its bind
        // position after inserts or removals.
        int     position = holder.getAdapterPosition();
        //判断item类型是否是商品
        if (items != null && position >= 0 && position < items.size() && items.get(
            position).getType() == 2) {
            ThyNoteProductAppDto product = (ThyNoteProductAppDto) items.get(position).
                getData();
            RouteUtil.openProduct(context, product);
        }
    }
}
