/*
 * Binds return records to a RecyclerView with two row layouts. A record with more than one image
 * uses the multi-image row, which holds a nested horizontal image list; any other record uses the
 * single-image row. getItemViewType picks 0 or 1, onCreateViewHolder inflates the matching binding
 * and attaches click handling, and onBindViewHolder fills in the status, text, count and images.
 * Tapping a row opens the detail route with that record's id. The list belongs to the caller and
 * is read on every call, so every change to it needs a notify call.
 */
package order.goodsreturn.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.OrderReturnAppDto;

import com.xx.hwt.R;
import app.usercenter.databinding.ItemOrderReturnBinding;
import app.usercenter.databinding.ItemOrderReturnImageBinding;
import app.usercenter.databinding.ItemOrderReturnImagesBinding;

import java.util.List;

public class OrderReturnAdapter extends RecyclerView.Adapter {
    private LayoutInflater inflater;
    private Context context;
    /**
     * 功能：关联的数据集合
     **/
    private List<OrderReturnAppDto> items;

    /**
     * The inflater is created once from the given context and reused for every row and every
     * nested image cell.
     */
    public OrderReturnAdapter(Context context, List<OrderReturnAppDto> items) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.items = items;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty.
        if (items == null) {
            return 0;
        }
        return items.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (items == null) {
            return 0;
        }
        int layoutItem = 0;
        // Zero or one image stays on layout 0, while two or more switch to layout 1. For example,
        // 2 images give 1 and 1 image gives 0.
        if (items.get(position).getListImages() != null && items.get(position).getListImages().size() > 1) {
            layoutItem = 1;
        }
        return layoutItem;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        OrderReturnAppDto orderReturn = items.get(position);
        // The holder's class decides which branch runs; it matches the layout because
        // onCreateViewHolder builds the holder from the view type number.
        if (holder instanceof ItemHolder) {
            ItemHolder beanHolder = (ItemHolder) holder;
            beanHolder.getBinding().tvService.setText("在线客服");
            // Known status codes map to fixed labels. Any other status clears the label, so a
            // recycled row does not keep an earlier record's text.
            if ("RETURN_GOODS".equals(orderReturn.getStatus())) {
                beanHolder.getBinding().tvStatus.setText("退货中");
            } else if ("RETURN_MONEY".equals(orderReturn.getStatus())) {
                beanHolder.getBinding().tvStatus.setText("退款中");
            } else if ("COMPLETE".equals(orderReturn.getStatus())) {
                beanHolder.getBinding().tvStatus.setText("已退款");
            } else if ("VERIFY_WAIT".equals(orderReturn.getStatus())) {
                beanHolder.getBinding().tvStatus.setText("审核中");
            } else if ("VERIFY_SUCCESS".equals(orderReturn.getStatus())) {
                beanHolder.getBinding().tvStatus.setText("审核成功");
            } else if ("VERIFY_FAIL".equals(orderReturn.getStatus())) {
                beanHolder.getBinding().tvStatus.setText("审核失败");
            } else {
                beanHolder.getBinding().tvStatus.setText("");
            }
            List<String> images = orderReturn.getListImages();
            // Only the first image is shown in this row; with no images, the image view shows the
            // default image.
            if (images != null && images.size() > 0) {
                Glide
                        .with(context)
                        .load(images.get(0))
                        .placeholder(R.drawable.ic_default_image)
                        .error(R.drawable.ic_default_image)
                        .into(beanHolder.getBinding().ivImage);
            } else {
                Glide.with(context).clear(beanHolder.getBinding().ivImage);
                beanHolder.getBinding().ivImage.setImageResource(R.drawable.ic_default_image);
            }
            beanHolder.getBinding().tvName.setText(orderReturn.getName());
            // A null or empty attribute hides the attribute line. Otherwise the line is made
            // visible again, because a recycled row may have been hidden for an earlier record.
            if (TextUtils.isEmpty(orderReturn.getAttr())) {
                beanHolder.getBinding().tvAttr.setVisibility(View.GONE);
            } else {
                beanHolder.getBinding().tvAttr.setVisibility(View.VISIBLE);
                beanHolder.getBinding().tvAttr.setText(orderReturn.getAttr());
            }
            // The count goes into a fixed pattern, e.g. a count of 3 gives 共3件.
            beanHolder.getBinding().tvCount.setText("共" + orderReturn.getCount() + "件");
            beanHolder.getBinding().tvAmount.setText("");
        } else if (holder instanceof MultiImageHolder) {
            MultiImageHolder beanHolder = (MultiImageHolder) holder;
            beanHolder.getBinding().tvService.setText("在线客服");
            // The normal status colour is set on every bind, before the failure branch may
            // override it, so a recycled row does not keep the failure colour.
            beanHolder.getBinding().tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_text));
            if ("RETURN_GOODS".equals(orderReturn.getStatus())) {
                beanHolder.getBinding().tvStatus.setText("退货中");
            } else if ("RETURN_MONEY".equals(orderReturn.getStatus())) {
                beanHolder.getBinding().tvStatus.setText("退款中");
            } else if ("COMPLETE".equals(orderReturn.getStatus())) {
                beanHolder.getBinding().tvStatus.setText("已退款");
            } else if ("VERIFY_WAIT".equals(orderReturn.getStatus())) {
                beanHolder.getBinding().tvStatus.setText("审核中");
            } else if ("VERIFY_SUCCESS".equals(orderReturn.getStatus())) {
                beanHolder.getBinding().tvStatus.setText("审核成功");
            } else if ("VERIFY_FAIL".equals(orderReturn.getStatus())) {
                beanHolder.getBinding().tvStatus.setText("审核失败");
                beanHolder.getBinding().tvStatus.setTextColor(ContextCompat.getColor(context, R.color.order_status_fail));
            } else {
                beanHolder.getBinding().tvStatus.setText("");
            }
            beanHolder.getBinding().tvCount.setText("共" + orderReturn.getCount() + "件");
            beanHolder.getBinding().tvAmount.setText("");
            // A new layout manager and a new nested adapter are set on every bind, and the nested
            // adapter captures this record's image list.
            beanHolder.getBinding().rvImages.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            List<String> images = orderReturn.getListImages();
            beanHolder.getBinding().rvImages.setAdapter(new RecyclerView.Adapter<ImageHolder>() {
                @NonNull
                @Override
                public ImageHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
                    ImageHolder imageHolder = new ImageHolder(ItemOrderReturnImageBinding.inflate(inflater, parent, false));
                    // A tap on any image is passed on as a click on the outer row, so it opens the
                    // same detail page.
                    imageHolder.itemView.setOnClickListener(v -> holder.itemView.performClick());
                    return imageHolder;
                }

                @Override
                public void onBindViewHolder(@NonNull ImageHolder imageHolder, int position) {
                    String imageItem = images.get(position);
                    Glide
                            .with(context)
                            .load(imageItem)
                            .placeholder(R.drawable.ic_default_image)
                            .error(R.drawable.ic_default_image)
                            .into(imageHolder.getBinding().ivImage);
                }

                @Override
                public int getItemCount() {
                    // A null image list shows no cells.
                    if (images == null) {
                        return 0;
                    }
                    return images.size();
                }
            });
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Click handlers are attached once, when the holder is created, and they read the row
        // position only when clicked. This keeps them correct after the holder is recycled for
        // another record.
        if (viewType == 1) {
            MultiImageHolder holder = new MultiImageHolder(ItemOrderReturnImagesBinding.inflate(inflater, parent, false));
            holder.getBinding().tvService.setOnClickListener(v -> {

            });
            holder.itemView.setOnClickListener(v -> onImagesItemClick(holder, v));
            return holder;
        }
        ItemHolder holder = new ItemHolder(ItemOrderReturnBinding.inflate(inflater, parent, false));
        holder.getBinding().tvService.setOnClickListener(v -> {

        });
        holder.itemView.setOnClickListener(v -> onSingleItemClick(holder, v));
        return holder;
    }

    private void onSingleItemClick(ItemHolder holder, View v) {
        // The position is read at click time and checked against the current list, so a row
        // removed after binding does not index outside it.
        int pos = holder.getAdapterPosition();
        if (items == null || pos < 0 || pos >= items.size()) {
            return;
        }
        // Both row types open the same route, passing the record's id as the int extra "id".
        ARouter.getInstance().build("/user/order/goods/return/info/OrderGoodsReturnActivity")
                .withInt("id",items.get(pos).getId())
                .navigation();
    }

    private void onImagesItemClick(MultiImageHolder holder, View v) {
        int pos = holder.getAdapterPosition();
        if (items == null || pos < 0 || pos >= items.size()) {
            return;
        }
        ARouter.getInstance().build("/user/order/goods/return/info/OrderGoodsReturnActivity")
                .withInt("id",items.get(pos).getId())
                .navigation();
    }


    /**
     * Keeps the single-image row binding so onBindViewHolder can reach its views without looking
     * them up.
     */
    public static class ItemHolder extends RecyclerView.ViewHolder {
        private ItemOrderReturnBinding binding;

        public ItemHolder(@NonNull ItemOrderReturnBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemOrderReturnBinding getBinding() {
            return binding;
        }
    }

    /**
     * Keeps the multi-image row binding, including the nested image list that onBindViewHolder
     * fills.
     */
    public static class MultiImageHolder extends RecyclerView.ViewHolder {
        private ItemOrderReturnImagesBinding binding;

        public MultiImageHolder(@NonNull ItemOrderReturnImagesBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemOrderReturnImagesBinding getBinding() {
            return binding;
        }
    }

    /**
     * Keeps the binding for one cell of the nested image list.
     */
    public static class ImageHolder extends RecyclerView.ViewHolder {
        private ItemOrderReturnImageBinding binding;

        public ImageHolder(@NonNull ItemOrderReturnImageBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public ItemOrderReturnImageBinding getBinding() {
            return binding;
        }
    }
}
