/*
 * Binds a list of cart goods to RecyclerView rows showing a check box, count buttons, prices and
 * an image, and passes each row action to an OnCartItemListener along with the bean and its
 * position. Every row holds a SlidingButtonView that reports to this adapter. The adapter uses
 * those reports to track the one row whose slide menu is open, and closes it when another row
 * starts sliding or an item is deleted. The adapter itself changes only each bean's checked flag;
 * count changes and deletions are left to the listener, and the rows are redrawn through setData.
 */
package app.shoppingcart.cart;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.xx.common.bean.GoodsAppBean;
import com.xx.module.community.restaurant_supermarket.supermarket.shopping_cart.SlidingButtonView;

import com.bumptech.glide.Glide;
import com.xx.common.util.DimenUtils;
import com.xx.hwt.R;
import app.main.module.community.databinding.ShoppingCartItemBinding;

import java.util.ArrayList;
import java.util.List;

public class CartAdapter extends RecyclerView.Adapter<CartAdapter.CartViewHolder> implements SlidingButtonView.SlidingButtonListener {

    private Context context;
    private List<GoodsAppBean> goods = new ArrayList<>();
    private OnCartItemListener listener;
    /**
     * The one sliding row whose menu is currently open. onMenuOpened sets it, and closeMenu clears
     * it.
     */
    private SlidingButtonView openedMenu = null;
    /**
     * When true, onBindViewHolder hides each row's check box; the delete button's visibility is
     * not touched here.
     */
    private boolean hideDelete;

    public void setHideDelete(boolean hideDelete) {
        this.hideDelete = hideDelete;
    }

    /**
     * Keeps the caller's list itself rather than a copy, so checked flags set by onCheckClick land
     * in the caller's beans.
     */
    public void setData(List<GoodsAppBean> data) {
        goods = data;
        notifyDataSetChanged();
    }

    public CartAdapter(Context context, OnCartItemListener listener) {
        this.context = context;
        this.listener = listener;
    }

    /**
     * Reads the check box after the click has already toggled it, and stores that state in the
     * bean. The whole list goes to the listener so it can inspect every item's checked state.
     */
    private void onCheckClick(final CartViewHolder holder, int position, View v) {
        boolean checked = holder.binding.checkBox.isChecked();
        goods.get(position).setChecked(checked);
        listener.onCheckedChanged(goods, position);
    }

    private void onDecreaseClick(int position, View view) {
        listener.onDecrease(goods.get(position), position);
    }

    private void onIncreaseClick(int position, View view) {
        listener.onIncrease(goods.get(position), position);
    }

    /**
     * The listener is notified before the menu is closed. closeMenu dereferences openedMenu, so
     * this relies on onMenuOpened having recorded a row.
     */
    private void onDeleteClick(int position, View view) {
        listener.onDelete(goods.get(position), position);
        closeMenu();
    }

    @Override
    public CartViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
        ShoppingCartItemBinding binding = ShoppingCartItemBinding.inflate(LayoutInflater.from(context), viewGroup, false);
        return new CartViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(final CartViewHolder holder, int position) {

        // Sets the row's content area to exactly the screen width on every bind.
        holder.binding.contentLayout.getLayoutParams().width = DimenUtils.getScreenWidth();
        holder.binding.nameText.setText(goods.get(position).getName());
        holder.binding.countView.countText.setText(String.valueOf(goods.get(position).getCount()));
        holder.binding.priceText.setText("¥" + goods.get(position).getPrice());
        holder.binding.originalPriceText.setText("原价:" + goods.get(position).getOriginalPrice());
        // Adds the strike-through flag while keeping the paint's other flags.
        holder.binding.originalPriceText.getPaint().setFlags(holder.binding.originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        holder.binding.checkBox.setChecked(goods.get(position).getChecked());
        Glide.with(context).load(goods.get(position).getImage()).placeholder(R.drawable.default_goods_image).error(R.drawable.default_goods_image).into(holder.binding.goodsImage);
        // A positive count shows the count container; otherwise it is hidden.
        if (goods.get(position).getCount() > 0) {
            holder.binding.countView.countContainer.setVisibility(View.VISIBLE);
        } else {
            holder.binding.countView.countContainer.setVisibility(View.GONE);
        }
        if (hideDelete){
            holder.binding.checkBox.setVisibility(View.GONE);
        }else {
            holder.binding.checkBox.setVisibility(View.VISIBLE);
        }
        // Each lambda captures the position from bind time and passes it through the private
        // handlers to the listener.
        holder.binding.checkBox.setOnClickListener(v -> onCheckClick(holder, position, v));
        holder.binding.countView.decreaseButton.setOnClickListener(v -> onDecreaseClick(position, v));
        holder.binding.countView.increaseButton.setOnClickListener(v -> onIncreaseClick(position, v));
        holder.binding.deleteButton.setOnClickListener(v -> onDeleteClick(position, v));
    }

    @Override
    public int getItemCount() {
        return goods.size();
    }

    @Override
    public void onMenuOpened(View view) {
        openedMenu = (SlidingButtonView) view;
    }

    @Override
    public void onSlidingStarted(SlidingButtonView slidingButtonView) {
        // Starting to slide a different row closes the one already open, so at most one menu stays
        // open. Sliding the already open row leaves it alone.
        if (  hasOpenMenu() && openedMenu != slidingButtonView) {
            //关闭菜单
            closeMenu();
        }
    }

    public Boolean hasOpenMenu() {
        if (openedMenu != null) {
            //菜单已经打开
            return true;
        } else {
            //菜单没有打开
            return false;
        }
    }

    /**
     * Requires an open menu, because openedMenu is dereferenced before it is cleared.
     */
    public void closeMenu() {
        openedMenu.closeMenu();
        openedMenu = null;
    }

    public interface OnCartItemListener {
        void onCheckedChanged(List<GoodsAppBean> goods, int position);

        void onIncrease(GoodsAppBean goods, int position);

        void onDelete(GoodsAppBean goods, int position);

        void onDecrease(GoodsAppBean goods, int position);
    }

    public class CartViewHolder extends RecyclerView.ViewHolder {

        public ShoppingCartItemBinding binding;

        public CartViewHolder(ShoppingCartItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
            // Every holder registers the same adapter, which is what lets the adapter see all
            // rows' menu events.
            binding.slidingButtonView.setSlidingButtonListener(CartAdapter.this);
        }
    }
}
