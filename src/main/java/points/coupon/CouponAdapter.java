/*
 * Lists coupon records in a RecyclerView, binding each record to a CouponItemBinding row. The
 * adapter keeps the caller's list by reference and does not copy it, so the owning fragment
 * changes that list and then notifies the adapter. Every row's action view opens the coupon list
 * screen, whatever record the row shows.
 */
package points.coupon;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.PointsGoodsUserAppDto;

import app.mall.module.user.databinding.CouponItemBinding;

import java.util.List;

public class CouponAdapter extends RecyclerView.Adapter<CouponAdapter.CouponViewHolder> {

    private Context context;

    private LayoutInflater inflater;

    /**
     * 每次使用时，需要把数据传过来
     */
    private List<PointsGoodsUserAppDto> items;

    /**
     * The inflater is made once from this context and reused for every row.
     */
    public CouponAdapter(Context context, List<PointsGoodsUserAppDto> items) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.items = items;
    }


    @Override
    public void onBindViewHolder(@NonNull CouponViewHolder holder, int position) {
        PointsGoodsUserAppDto item = items.get(position);
        //在viewholder中获取到binding
        CouponItemBinding binding = holder.binding;
        binding.setItem(item);//将数据与view绑定起来
        // This runs after setItem on every bind, including when a recycled holder receives another
        // record.
        binding.executePendingBindings();
    }

    @NonNull
    @Override
    public CouponViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {//根据布局来创建ViewHolder
        CouponItemBinding itemBinding = CouponItemBinding.inflate(inflater, parent, false);
        //binding就是在这里创建的
        CouponViewHolder viewHolder = new CouponViewHolder(itemBinding);

        //点击后跳转到我的优惠券列表
        itemBinding.actionView.setOnClickListener(view -> {
            // The route carries no extra, so every row leads to the same screen.
            ARouter.getInstance()
                    .build("/user/mine/coupon/list/MineCouponListActivity")
                    .navigation();
        });
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are created.
        return items == null ? 0 : items.size();
    }

    public static class CouponViewHolder extends RecyclerView.ViewHolder {
        /**
         * This is set once in the constructor and reused for each record the holder shows.
         */
        private CouponItemBinding binding;

        public CouponViewHolder(@NonNull CouponItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
