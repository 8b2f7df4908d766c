/*
 * Shows shop categories in a grid and opens the category screen when a cell is tapped; each cell
 * has its name and an image loaded by Glide. The list it shows is the one HomeFragment passes in
 * and later refills in place before calling notifyDataSetChanged, so the adapter never copies it.
 * A tap reports an analytics event, sends a tracking call through the ShopPresenter's contract,
 * then routes to the classify screen with the tapped category.
 */
package app.shop.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.GoodsCategoryAppDto;

import com.xx.common.net.ParamsBuilder;
import app.shop.databinding.ItemShopCategoryBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class HomeCategoryAdapter extends RecyclerView.Adapter<HomeCategoryAdapter.CategoryViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    private List<GoodsCategoryAppDto> categories;
    private Map<String, String> labelMap = new HashMap<>();
    private ShopPresenter listener;

    public HomeCategoryAdapter(Context context, List<GoodsCategoryAppDto> list, ShopPresenter listener) {
        this.context  =context;
        this.inflater = LayoutInflater.from(context);
        this.categories = list;
        this.listener = listener;
    }

    @Override
    public void onBindViewHolder(@NonNull CategoryViewHolder holder, int i) {
        GoodsCategoryAppDto base = categories.get(i);
        CategoryViewHolder.getBinding(holder).name.setText(base.getName());
        Glide.with(context).load(base.getImage()).into(CategoryViewHolder.getBinding(holder).image);
    }

    @NonNull
    @Override
    public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        CategoryViewHolder homeHolder = new CategoryViewHolder(
                ItemShopCategoryBinding.inflate(inflater, viewGroup, false));
        // The listener is attached once per holder and reads the adapter position at click time,
        // so a recycled holder reports the item it currently shows.
        homeHolder.itemView.setOnClickListener(view -> onCategoryClick(homeHolder, view));
        return homeHolder;
    }

    @Override
    public int getItemCount() {
        // A null list is shown as an empty grid.
        return categories == null ? 0 : categories.size();
    }

    private void onCategoryClick(CategoryViewHolder viewHolder, View view) {
        int position = viewHolder.getAdapterPosition();
        if (position != RecyclerView.NO_POSITION && position  < categories.size()) {

            labelMap.clear();
            // Only the first three cells get a dedicated analytics event; later cells are tracked
            // only through the presenter below.
            if (position == 0) {
                MobclickAgent.onEvent(context, "shop_recommend_care");
            } else if (position == 1) {
                MobclickAgent.onEvent(context, "shop_recommend_machine");
            } else if (position == 2) {
                MobclickAgent.onEvent(context, "shop_recommend_food_page");
            }
            // The category id is built into both names; for id 7 the event is shop_list_7 and the
            // page name is shop_7_page.
            listener.getContract().track("shop_list_" + categories.get(position).getId(), new ParamsBuilder().build("shop_" + categories.get(position).getId() + "_page", categories.get(position).getId()));
            ARouter.getInstance()
                    .build("/shop/classify/ClassifyActivity")
                    .withParcelable("base", categories.get(position))
                    .withString("bannerType", "SHOP")
                    .navigation();
        }

    }

    public static class CategoryViewHolder extends RecyclerView.ViewHolder {

        private ItemShopCategoryBinding binding;

        public CategoryViewHolder(@NonNull ItemShopCategoryBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
        }

        /**
         * Static accessor so the adapter can reach the private binding of a holder.
         */
        public static ItemShopCategoryBinding getBinding(CategoryViewHolder categoryViewHolder) {
            return categoryViewHolder.binding;
        }
    }
}
