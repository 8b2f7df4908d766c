/*
 * Lists goods records in a RecyclerView, binding each record to a GoodsItemBinding row. The list
 * is held by reference, so the fragment that owns it fills it and then notifies the adapter.
 * Tapping a row opens the goods info screen for the record at that row's current position, passing
 * the record's typeId as "id".
 */
package points.goods;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.PointsGoodsUserAppDto;

import app.mall.module.user.databinding.GoodsItemBinding;

import java.util.List;

public class GoodsAdapter extends RecyclerView.Adapter<GoodsAdapter.GoodsViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    /**
     * 每次使用时，需要把数据传过来
     */
    private List<PointsGoodsUserAppDto> items;

    /**
     * The list is kept without copying, and the inflater is made once and reused for every row.
     */
    public GoodsAdapter(Context context, List<PointsGoodsUserAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }


    @Override
    public void onBindViewHolder(@NonNull GoodsViewHolder holder, int position) {
        PointsGoodsUserAppDto item = items.get(position);
        //在viewholder中获取到binding
        GoodsItemBinding binding = holder.binding;
        binding.setItem(item);//将数据与view绑定起来
        // This runs after setItem on each bind, including when a holder is recycled for another
        // record.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public GoodsViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//根据布局来创建ViewHolder
        GoodsItemBinding itemBinding = GoodsItemBinding.inflate(inflater, parent, false);
        //binding就是在这里创建的
        GoodsViewHolder viewHolder = new GoodsViewHolder(itemBinding);
        // The listener is attached once, when the holder is created, so the record must be looked
        // up when the tap happens.
        itemBinding.itemLayout.setOnClickListener(view -> onItemClick(viewHolder, view));
        return viewHolder;
    }

    /**
     * 条目点击处理
     * @param holder
     * @param view
     */
    private void onItemClick(GoodsViewHolder holder, View view) {
        //点击事件中获取当前的位置，然后使用
        final int layoutPosition = holder.getAdapterPosition();
        if (layoutPosition == RecyclerView.NO_POSITION) {
            return;
        }
        // The position is read at tap time because a recycled holder shows different records over
        // its lifetime; getTypeId of that record becomes the "id" extra.
        final PointsGoodsUserAppDto goods = items.get(layoutPosition);

        //Item点击事件，在这里跳转页面
        ARouter.getInstance()
                .build("/user/order/goods/info/OrderGoodsInfoActivity")
                .withInt("id", goods.getTypeId())
                .navigation();
    }

    @Override
    public int getItemCount() {
        // A null list yields no rows.
        return items == null ? 0 : items.size();
    }

    public static class GoodsViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is kept from construction and reused for every record the holder binds.
         */
        private GoodsItemBinding binding;

        public GoodsViewHolder(@NonNull GoodsItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
