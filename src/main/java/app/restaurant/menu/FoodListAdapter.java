/*
 * Renders the menu as a sectioned list with one header per category and one row per dish, where
 * categories and foodLists are parallel lists indexed by section. Each row bind fills in the
 * prices, name, raw materials, image and quantity controls, plus a tag strip built from the dish's
 * tags, spice level and booking flag. Quantity buttons report a delta of -1 or 1 through the
 * QuantityListener, and tapping a row navigates to the meal details route with the dish id.
 */
package app.restaurant.menu;

import android.content.Context;
import android.graphics.Paint;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.google.android.flexbox.FlexboxLayout;
import com.xx.common.bean.FoodDto;
import com.xx.common.bean.KeyValueDto;
import com.zhy.view.flowlayout.FlowLayout;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.util.SpicyUtil;
import com.xx.hwt.R;
import app.sectioned.list.SectionedAdapter;

import java.util.ArrayList;
import java.util.List;
import com.bumptech.glide.Glide;

public class FoodListAdapter extends SectionedAdapter {

    /**
     * foodLists.get(i) holds the dishes under categories.get(i). Both lists are kept by reference,
     * so edits made by the owner appear on the next redraw.
     */
    private List<List<FoodDto>> foodLists;
    private List<KeyValueDto> categories;
    private Context context;

    private QuantityListener listener;

    public FoodListAdapter(Context context, List<KeyValueDto> categories, List<List<FoodDto>> foodLists) {
        this.context = context;
        this.categories = categories;
        this.foodLists = foodLists;
    }

    @Override
    public int countSections() {
        return categories.size();
    }

    @Override
    public int getSectionItemCount(int section) {
        return foodLists.get(section).size();
    }

    @Override
    public Object getItemAt(int sectionIndex, int itemIndex) {
        return foodLists.get(sectionIndex).get(itemIndex);
    }

    @Override
    public long getItemIdAt(int sectionIndex, int itemIndex) {
        // The item index is used as the id, so the same id repeats in every section.
        return itemIndex;
    }

    @Override
    public View getSectionHeaderView(int section, View convertView, ViewGroup parent) {
        LinearLayout ll_category;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ll_category = (LinearLayout) inflater.inflate(R.layout.item_food_category, null);
        } else {
            ll_category = (LinearLayout) convertView;
        }
        ll_category.setClickable(false);
        // One category name gets a reservation note appended to its header text, and every other
        // header shows the key alone.
        if(categories.get(section).getKey().equals("海鲜")){
            ((TextView)ll_category.findViewById(R.id.tv_category)).setText(categories.get(section).getKey() + "（需要提前2小时预订）");
        }else{
            ((TextView)ll_category.findViewById(R.id.tv_category)).setText(categories.get(section).getKey());

        }
        return ll_category;
    }

    @Override
    public View getItemViewAt(int section, int position, View convertView, ViewGroup parent) {
        LinearLayout ll_food;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) parent.getContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            ll_food = (LinearLayout) inflater.inflate(R.layout.item_food, null);
        } else {
            ll_food = (LinearLayout) convertView;
        }

        ((TextView) ll_food.findViewById(R.id.tv_count)).setText(String.valueOf(foodLists.get(section).get(position).getCount()));
        ((TextView) ll_food.findViewById(R.id.tv_origin_price)).setText("原价: ¥" + foodLists.get(section).get(position).getOriginalPrice());
        ((TextView) ll_food.findViewById(R.id.tv_origin_price)).getPaint().setFlags(((TextView) ll_food.findViewById(R.id.tv_origin_price)).getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((TextView) ll_food.findViewById(R.id.tv_price)).setText("¥" + foodLists.get(section).get(position).getPrice());
        ((TextView) ll_food.findViewById(R.id.tv_food_name)).setText(foodLists.get(section).get(position).getName());
        // An empty raw material string hides its TextView, and the non-empty case sets it visible
        // again, which matters for recycled rows.
        if (!foodLists.get(section).get(position).getRawMaterial().isEmpty()) {
            ((TextView) ll_food.findViewById(R.id.tv_raw_material)).setVisibility(View.VISIBLE);
            ((TextView) ll_food.findViewById(R.id.tv_raw_material)).setText(foodLists.get(section).get(position).getRawMaterial());
        } else {
            ((TextView) ll_food.findViewById(R.id.tv_raw_material)).setVisibility(View.GONE);
        }

        Glide.with(context).load(foodLists.get(section).get(position).getImage()).placeholder(R.drawable.food_placeholder).error(R.drawable.food_placeholder).into(((ImageView) ll_food.findViewById(R.id.iv_food)));
        // Listeners are replaced on every bind, so a recycled row reports the section and position
        // it currently shows.
        ll_food.findViewById(R.id.iv_decrease).setOnClickListener(v -> onDecrement(section, position, v));
        ll_food.findViewById(R.id.iv_increase).setOnClickListener(v -> onIncrement(section, position, v));
        // With a count of 0 the ll_count block is hidden, and any higher count shows it.
        if (foodLists.get(section).get(position).getCount() > 0) {
            ll_food.findViewById(R.id.ll_count).setVisibility(View.VISIBLE);
        } else {
            ll_food.findViewById(R.id.ll_count).setVisibility(View.GONE);
        }
        ((FlowLayout) ll_food.findViewById(R.id.flow_tags)).removeAllViews();
        // flow_tags was emptied just above because a recycled row still holds the previous dish's
        // tag views.
        List<String> finalTags;
        if (foodLists.get(section).get(position).getTags() == null) {
            finalTags = new ArrayList<>();
            // With no tag list, the list starts with just the spice text, and the check below
            // decides whether that text is added a second time.
            finalTags.add(0, SpicyUtil.getSpicyText(foodLists.get(section).get(position).getSpicy()));
        } else {
            // work on a copy so that rebinding a row does not grow the item's own tag list
            finalTags = new ArrayList<>(foodLists.get(section).get(position).getTags());

        }
        // the spiciness label always comes first
        if (finalTags.isEmpty() || (!finalTags.get(0).equals("微辣") && !finalTags.get(0).equals("中辣") && !finalTags.get(0).equals("特辣") && !finalTags.get(0).equals("不辣"))) {
            // For example, tags ["A"] become [spice text, "A"], while tags that already start with
            // one of the four spice labels are kept as they are; the booking tag, if any, is then
            // appended last.
            finalTags.add(0, SpicyUtil.getSpicyText(foodLists.get(section).get(position).getSpicy()));
        }
        if (foodLists.get(section).get(position).getBook()) {
            finalTags.add("需提前一天预约");
        }
        for (int i = 0; i < finalTags.size(); i++) {
            TextView textView = new TextView(context);
            textView.setBackgroundResource(R.drawable.bg_food_tag);
            textView.setText(finalTags.get(i));
            // Only the first tag gets the spice icon, and only when the spice level is above 0.
            if (i == 0 && foodLists.get(section).get(position).getSpicy() > 0) {
                textView.setCompoundDrawablesWithIntrinsicBounds(null, null, context.getResources().getDrawable(SpicyUtil.getSpicyIcon(foodLists.get(section).get(position).getSpicy())), null);
                textView.setCompoundDrawablePadding(4);
            }
            // The booking tag is matched by its exact text and gets its own colour, while every
            // other tag uses the accent colour.
            if (finalTags.get(i).equals("需提前一天预约")) {
                textView.setTextColor(context.getResources().getColor(R.color.text_book_tag));
            } else {
                textView.setTextColor(context.getResources().getColor(R.color.text_accent));
            }
            textView.setGravity(Gravity.CENTER);
            // Padding and margins are raw pixels, while setTextSize(10) is in scaled pixels.
            textView.setPadding(10, 5, 10, 5);
            textView.setTextSize(10);
            FlexboxLayout.LayoutParams layoutParams = new FlexboxLayout.LayoutParams(FlexboxLayout.LayoutParams.WRAP_CONTENT, FlexboxLayout.LayoutParams.WRAP_CONTENT);
            layoutParams.setMargins(0, 5, 20, 0);
            textView.setLayoutParams(layoutParams);
            ((FlowLayout) ll_food.findViewById(R.id.flow_tags)).addView(textView);
        }
        // Tapping the row builds a navigation to the meal details route, carrying the dish id
        // under the key "id".
        ll_food.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ARouter.getInstance().build("/community/xsw/restaurant/MealDetailsActivity").withInt("id", foodLists.get(section).get(position).getId()).navigation();
            }
        });
        return ll_food;
    }

    /**
     * setListener must be called before any quantity button is tapped, since listener is used
     * without a null check; the view argument is not used.
     */
    private void onDecrement(int section, int position, View view) {
        listener.onQuantityChanged(section, position, -1);
    }


    private void onIncrement(int section, int position, View view) {
        listener.onQuantityChanged(section, position, 1);
    }

    public void setListener(QuantityListener listener) {
        this.listener = listener;
    }

    /**
     * delta is -1 for the decrease button and 1 for the increase button.
     */
    public interface QuantityListener {
        void onQuantityChanged(int sectionIndex, int itemIndex, int delta);
    }
}
