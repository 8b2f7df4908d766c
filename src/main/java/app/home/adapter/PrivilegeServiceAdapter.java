/*
 * Shows at most three privilege services on the home screen. The first row uses a detailed layout
 * with a description, a struck-through market price and a formatted sale price, and later rows use
 * a compact name-and-image layout. getItemViewType selects the layout by position,
 * onCreateViewHolder maps that type to a holder class, and onBindViewHolder tells the two apart
 * with instanceof. A tap logs an Umeng event and a tracking event through the HomePresenter passed
 * in, then opens the privilege detail screen by id.
 */
package app.home.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.IndexItemAppDto;
import com.xx.common.entity.V1PrivilegeServiceAppDto;

import com.xx.hwt.R;
import app.databinding.ServiceDetailItemBinding;
import app.databinding.ServiceItemBinding2;
import app.home.HomePresenter;
import com.xx.common.net.ParamsBuilder;
import app.notification.route.PriceFormatter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import androidx.annotation.NonNull;

public class PrivilegeServiceAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private List<V1PrivilegeServiceAppDto> services;
    public static final String SERVICE_TYPE = "service";
    private Context context;
    private LayoutInflater inflater;

    /**
     * This is the presenter supplied by the caller. openPrivilege calls its contract to report
     * clicks, so it must not be null while rows can be tapped.
     */
    public HomePresenter listener;

    public PrivilegeServiceAdapter(Context context, List<V1PrivilegeServiceAppDto> services, HomePresenter l) {
        this.context = context;
        this.services = services;
        inflater = LayoutInflater.from(context);
        this.listener = l;
    }


    @Override
    public int getItemCount() {
        // The count is capped at three. A list of five services shows only the first three, and an
        // empty or null list shows none.
        return services == null ? 0 : (Math.min(services.size(), 3));
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        V1PrivilegeServiceAppDto dto = services.get(position);

        // ServiceHolder is the compact row. Every other holder here is a ServiceDetailHolder,
        // which getItemViewType assigns only to position 0.
        if (holder instanceof ServiceHolder) {
            ServiceHolder h = (ServiceHolder) holder;
            h.getBinding(h).nameText.setText(dto.getName());
            Glide.with(context).load(dto.getImage())
                    .placeholder(R.drawable.item_placeholder)
                    .error(R.drawable.item_placeholder)
                    .into(h.getBinding(h).image);
        } else {
            ServiceDetailHolder h = (ServiceDetailHolder) holder;
            h.getBinding(h).nameText.setText(dto.getName());
            h.getBinding(h).descriptionText.setText(dto.getDescription());

            Glide.with(context).load(dto.getImage())
                    .placeholder(R.drawable.item_placeholder)
                    .error(R.drawable.item_placeholder)
                    .into(h.getBinding(h).image);

            // The market price gets a fixed label and currency sign. OR-ing the strike flag below
            // is idempotent, so rebinding a recycled row leaves the paint unchanged after the
            // first time.
            h.getBinding(h).originalPriceText.setText("市场价：¥" + dto.getOriginalPrice());
            // Strike-through is added to the paint's existing flag set rather than replacing it.
            h.getBinding(h).originalPriceText.getPaint().setFlags(h.getBinding(h).originalPriceText.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

            String price = "";

            // The new-user price wins when it is non-empty, otherwise the regular price is shown.
            // For example, newUserPrice "9.9" gives "¥9.9", while null or "" falls back to
            // getPrice().
            if (!TextUtils.isEmpty(dto.getNewUserPrice())) {
                price = "¥" + dto.getNewUserPrice();
            } else {
                price = "¥" + dto.getPrice();
            }

            // PriceFormatter receives the string with its currency sign, and the arguments 1 and
            // 16 are the same for every detail row.
            h.getBinding(h).priceText.setText(PriceFormatter.format(price, 1, 16));
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;

        // Type 1 comes only from position 0, and any other type builds the compact row.
        if (viewType == 1) {
            ServiceDetailItemBinding binding = ServiceDetailItemBinding.inflate(inflater, parent, false);

            holder = new ServiceDetailHolder(binding);
        } else {
            ServiceItemBinding2 binding = ServiceItemBinding2.inflate(inflater, parent, false);

            holder = new ServiceHolder(binding);
        }

        holder.itemView.setOnClickListener(v -> {
            openPrivilege(holder, v);
        });
        return holder;
    }

    private void openPrivilege(RecyclerView.ViewHolder holder, View v) {
        // The position is read at tap time, and a row without one is ignored.
        int pos = holder.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        // The element is handled as IndexItemAppDto, which the language allows only because
        // V1PrivilegeServiceAppDto is assignable to it.
        IndexItemAppDto appDto = services.get(pos);
        Map<String, Object> params = new HashMap<>();
        // The Umeng event carries the id as "productID:<id>", so id 42 gives "productID:42".
        params.put("ID", "productID:" + appDto.getId());
        MobclickAgent.onEventObject(context, "v30_home_product_item", params);
        // Both analytics calls run before navigation starts, and this one depends on listener
        // being set.
        listener.getContract().trackEvent("privilege_list", new ParamsBuilder().build("privilege_list_page", services.get(pos).getId()));

        ARouter.getInstance().build("/privilege/info/PrivilegeInfoActivity")
                .withInt("id", appDto.getId())
                .navigation();
    }

    /**
     * The binding is private and reached through the static getBinding(holder) accessor.
     */
    public static class ServiceHolder extends RecyclerView.ViewHolder {
        private ServiceItemBinding2 binding;

        public ServiceHolder(@NonNull ServiceItemBinding2 binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ServiceItemBinding2 getBinding(ServiceHolder h) {
            return h.binding;
        }
    }

    public static class ServiceDetailHolder extends RecyclerView.ViewHolder {
        private ServiceDetailItemBinding binding;

        public ServiceDetailHolder(@NonNull ServiceDetailItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }

        public static ServiceDetailItemBinding getBinding(ServiceDetailHolder h) {
            return h.binding;
        }
    }

    // the first item uses the detailed layout
    @Override
    public int getItemViewType(int position) {
        return position == 0 ? 1 : 0;
    }
}
