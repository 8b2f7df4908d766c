/*
 * Binds a list of restaurant DTOs to RecyclerView rows, giving each holder its own
 * ItemRestaurantHotBinding and filling its image, text fields and a row of star icons from one
 * entry. The adapter keeps the caller's list by reference and never copies it, so the owner
 * changes that list and then calls a notify method. Each holder gets one click handler, set when
 * it is created; at click time the handler reads the holder's current position, sends an analytics
 * event, and passes that restaurant's id along with a route path.
 */
package privilege.restaurant.hotlist;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.RestaurantAppDto;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.util.DimenUtils;
import com.xx.hwt.R;
import com.app.feature.privilege.databinding.ItemRestaurantHotBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import com.bumptech.glide.Glide;

public class RestaurantAdapter extends RecyclerView.Adapter<RestaurantAdapter.RestaurantViewHolder> {

    private Context context;
    private LayoutInflater inflater;
    /**
     * Shared with the owning fragment, which clears and refills this same object; changes show
     * only after the fragment calls notifyDataSetChanged.
     */
    private List<RestaurantAppDto> restaurants;
    /**
     * One LayoutParams object is shared by every star ImageView in every row, so the 5dp left
     * margin is converted to pixels only once, in the constructor.
     */
    private LinearLayout.LayoutParams starParams;
    private OnItemClickListener itemClickListener;

    public RestaurantAdapter(Context context, List<RestaurantAppDto> restaurants) {
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.restaurants = restaurants;
        starParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        starParams.leftMargin = DimenUtils.dp2px(5);
    }

    @NonNull
    @Override
    public RestaurantViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RestaurantViewHolder viewHolder = new RestaurantViewHolder(ItemRestaurantHotBinding.inflate(inflater, parent, false));
        // The listener is attached once per holder rather than in onBindViewHolder, so recycling a
        // holder never stacks listeners; the row's position is looked up when the click happens,
        // not captured here.
        viewHolder.itemView.setOnClickListener(v -> {
            openRestaurantInfo(viewHolder, v);
        });
        return viewHolder;
    }

    @Override
    public void onBindViewHolder(@NonNull RestaurantViewHolder holder, int position) {
        RestaurantAppDto restaurant = restaurants.get(position);
        // The URL from getListImage is passed with the same placeholder drawable in both chained
        // calls, and the result goes to the row's ivImage.
        Glide.with(context).load(restaurant.getListImage())
                .placeholder(R.drawable.ic_restaurant_placeholder)
                .error(R.drawable.ic_restaurant_placeholder).into(RestaurantViewHolder.getBinding(holder).ivImage);
        RestaurantViewHolder.getBinding(holder).tvName.setText(restaurant.getName());
        RestaurantViewHolder.getBinding(holder).tvCity.setText(restaurant.getCityName());
        RestaurantViewHolder.getBinding(holder).tvAddress.setText(restaurant.getAddress());
        // The localized resource string serves as the format pattern, and the prepayment amount
        // fills its placeholder; the average-consumption line below works the same way.
        RestaurantViewHolder.getBinding(holder).tvPrepayment.setText(String.format(context.getString(R.string.restaurant_prepayment), restaurant.getPrepaymentAmount()));
        RestaurantViewHolder.getBinding(holder).tvAvgConsume.setText(String.format(context.getString(R.string.restaurant_avg_consume), restaurant.getAvgConsume()));

        // number of Michelin stars to show
        int starInt;
        // A switch on a String throws NullPointerException when getLevel returns null, so every
        // entry needs a non-null level; any unrecognised code falls to the default of zero stars.
        switch (restaurant.getLevel()) {
            case "MICHELIN_1":
                starInt = 1;
                break;
            case "MICHELIN_2":
                starInt = 2;
                break;
            case "MICHELIN_3":
                starInt = 3;
                break;
            default:
                starInt = 0;
                break;
        }

        // Zero stars hides the star container entirely instead of leaving an empty strip.
        if (starInt == 0) {
            RestaurantViewHolder.getBinding(holder).llStars.setVisibility(View.GONE);
        } else {
            RestaurantViewHolder.getBinding(holder).llStars.setVisibility(View.VISIBLE);
            // Holders are recycled, so the old stars must be cleared first; otherwise a row that
            // last showed 3 stars and is rebound to a 2-star entry would show 5.
            RestaurantViewHolder.getBinding(holder).llStars.removeAllViews();
            for (int i = 0; i < starInt; i++) {
                ImageView starImage = new ImageView(context);
                starImage.setImageResource(R.drawable.ic_michelin_star);
                RestaurantViewHolder.getBinding(holder).llStars.addView(starImage, starParams);
            }
        }
    }

    /**
     * 打开餐厅信息界面
     * @param holder holder
     * @param v  view
     */
    private void openRestaurantInfo(RestaurantViewHolder holder, View v) {
        // getAdapterPosition returns -1 when the item is no longer bound or a layout is pending,
        // and the list may have shrunk since binding; the guard drops such clicks rather than
        // indexing out of range.
        int position = holder.getAdapterPosition();
        if (restaurants == null || position < 0 || position >= restaurants.size()) {return;}
        // umeng monitor
        Map<String, Object> m = new HashMap<>();
        // The attribute value is the id with a prefix, so a restaurant with id 42 is logged as
        // "id:42".
        m.put("ID_2", "id:" + restaurants.get(position).getId());
        MobclickAgent.onEventObject(context, "restaurant_hotlist", m);

        // The same id is attached as an int under the key "id" together with the info-screen path.
        ARouter.getInstance()
                .build("/privilege/restaurant/info/RestaurantInfoActivity")
                .withInt("id", restaurants.get(position).getId())
                .navigation();
    }

    public void setItemClickListener(OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        // A null list produces zero rows instead of an exception.
        return restaurants == null ? 0 : restaurants.size();
    }

    public static class RestaurantViewHolder extends RecyclerView.ViewHolder {

        private ItemRestaurantHotBinding binding;

        public RestaurantViewHolder(@NonNull ItemRestaurantHotBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

       /**
        * Static accessor that gives onBindViewHolder direct access to the holder's private
        * binding.
        */
       public static ItemRestaurantHotBinding getBinding(RestaurantViewHolder restaurantViewHolder) {
           return restaurantViewHolder.binding;
       }
    }

    public interface OnItemClickListener {
        public void onItemClick(String url);
    }
}
