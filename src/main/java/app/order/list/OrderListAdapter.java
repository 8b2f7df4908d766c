/*
 * Rows of an order list (all orders, or one type's orders under a status tab). Each row shows the
 * order's type, status, product, money and time; its buttons report to OnOrderActionListener with
 * the row position and an action code: 1 the failure reason, 2 pay, 3 cancel, 4 confirm receipt,
 * 5 contact customer service. Tapping a row opens that order type's info screen with the order id.
 */
package app.order.list;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.entity.OrderAppDto;
import com.xx.hwt.R;

import java.util.List;

import app.route.paths.RoutePaths;

/**
 * Adapter over a caller-owned list of orders: the constructor keeps the list reference rather than
 * a copy, so changes to that list show only after the caller notifies the adapter.
 */
public class OrderListAdapter extends RecyclerView.Adapter<OrderListAdapter.OrderViewHolder> {

    public interface OnOrderActionListener {
        void onOrderAction(int position, int action);
    }

    private final Context context;
    private final List<OrderAppDto> orders;
    /**
     * Optional; while it is null, button taps are dropped.
     */
    private OnOrderActionListener listener;
    /** Whether rows offer the customer-service button. */
    private boolean editable = true;

    public OrderListAdapter(Context context, List<OrderAppDto> orders) {
        this.context = context;
        this.orders = orders;
    }

    public void setOnOrderActionListener(OnOrderActionListener listener) {
        this.listener = listener;
    }

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    @NonNull
    @Override
    public OrderViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Click listeners are attached once per holder here rather than in onBindViewHolder, so
        // they read the holder's adapter position at tap time instead of a position captured at
        // bind time that a later insertion or removal would make stale.
        OrderViewHolder holder = new OrderViewHolder(LayoutInflater.from(context).inflate(R.layout.item_order_list, parent, false));
        holder.reason.setOnClickListener(v -> action(holder, 1));
        holder.pay.setOnClickListener(v -> action(holder, 2));
        holder.cancel.setOnClickListener(v -> action(holder, 3));
        holder.confirm.setOnClickListener(v -> action(holder, 4));
        holder.service.setOnClickListener(v -> action(holder, 5));
        holder.itemView.setOnClickListener(v -> openInfo(holder.getAdapterPosition()));
        return holder;
    }

    /**
     * The position is resolved when the tap happens; NO_POSITION (the row is being removed or its
     * data changed before layout ran) drops the tap, as does a missing listener.
     */
    private void action(OrderViewHolder holder, int action) {
        int position = holder.getAdapterPosition();
        if (listener != null && position != RecyclerView.NO_POSITION) {
            listener.onOrderAction(position, action);
        }
    }

    private void openInfo(int position) {
        // The bounds check covers NO_POSITION (-1) as well as a position past the end of the list;
        // an order whose type has no info screen is not opened.
        if (position < 0 || position >= orders.size()) return;
        OrderAppDto order = orders.get(position);
        String path = infoPath(order.getType());
        if (path != null) {
            ARouter.getInstance().build(path).withInt("id", order.getId()).navigation(context);
        }
    }

    /** The info screen of an order type, null for a type without one. */
    public static String infoPath(String type) {
        // A switch on a null String throws NullPointerException, so null is returned first.
        if (type == null) return null;
        // Matching is exact and case-sensitive, e.g. "HOTEL" gives ORDER_HOTEL_INFO while "hotel"
        // falls to default and gives null.
        switch (type) {
            case "GOODS": return RoutePaths.ORDER_GOODS_INFO;
            case "HOTEL": return RoutePaths.ORDER_HOTEL_INFO;
            case "RESTAURANT": return RoutePaths.ORDER_RESTAURANT_INFO;
            case "PRIVILEGE_SERVICE": return RoutePaths.ORDER_PRIVILEGE_INFO;
            case "ACTIVITY": return RoutePaths.ORDER_ACTIVE_INFO;
            case "STARRIDES": return RoutePaths.ORDER_TRAVEL_INFO;
            case "FLY_TICKET": return RoutePaths.ORDER_AIRPORT_INFO;
            case "CLUB_ACTIVITY": return RoutePaths.ORDER_CLUB_ACTIVE_INFO;
            case "CLUB_FIELD": return RoutePaths.ORDER_FIELD_INFO;
            case "CLUB_FOOD": return RoutePaths.ORDER_FOOD_INFO;
            case "CLUB_ROOM": return RoutePaths.ORDER_ROOM_INFO;
            default: return null;
        }
    }

    /** The label of an order status. */
    public static String statusText(String status) {
        // A null status shows an empty label; an unknown code falls through to default and shows
        // the raw code rather than a blank.
        if (status == null) return "";
        switch (status) {
            case "PAY_WAIT": return "待付款";
            case "PAY_SUCCESS": return "已付款";
            case "SHIPPED": return "已发货";
            case "SIGNED": return "已签收";
            case "CANCEL": return "已取消";
            case "FAIL": return "预订失败";
            case "FINISH": return "已完成";
            default: return status;
        }
    }

    @Override
    public void onBindViewHolder(@NonNull OrderViewHolder holder, int position) {
        OrderAppDto order = orders.get(position);
        String status = order.getStatus();
        holder.type.setText(order.getTypeName());
        holder.status.setText(statusText(status));
        holder.name.setText(order.getName());
        // The price format string from resources is filled with the value returned by getMoney.
        holder.money.setText(String.format(context.getString(R.string.i9_price_format), order.getMoney()));
        holder.time.setText(order.getTime());
        Glide.with(context).load(order.getListImage()).placeholder(R.drawable.img_placeholder).into(holder.image);
        // Each button is set to visible or gone on every bind, because holders are recycled: a
        // holder that last showed a PAY_WAIT order would otherwise keep its pay and cancel buttons
        // when rebound to a FINISH order.
        boolean payWait = "PAY_WAIT".equals(status);
        holder.pay.setVisibility(payWait ? View.VISIBLE : View.GONE);
        holder.cancel.setVisibility(payWait ? View.VISIBLE : View.GONE);
        holder.confirm.setVisibility("SHIPPED".equals(status) ? View.VISIBLE : View.GONE);
        // The reason button shows for FAIL, and also whenever the order carries a failure message,
        // e.g. a CANCEL order with a non-empty failMsg still shows it.
        holder.reason.setVisibility("FAIL".equals(status) || !TextUtils.isEmpty(order.getFailMsg()) ? View.VISIBLE : View.GONE);
        // The customer-service button follows the adapter-wide editable flag, not the order's
        // status.
        holder.service.setVisibility(editable ? View.VISIBLE : View.GONE);
    }

    @Override
    public int getItemCount() {
        // A null list reports zero rows, so no bind runs against it.
        return orders == null ? 0 : orders.size();
    }

    /**
     * Holds a row's views, looked up once when the row is inflated so that binding does not search
     * the view tree again.
     */
    static class OrderViewHolder extends RecyclerView.ViewHolder {
        final TextView type, status, name, money, time, reason, pay, cancel, confirm, service;
        final ImageView image;

        OrderViewHolder(@NonNull View itemView) {
            super(itemView);
            type = itemView.findViewById(R.id.order_type);
            status = itemView.findViewById(R.id.order_status);
            image = itemView.findViewById(R.id.order_image);
            name = itemView.findViewById(R.id.order_name);
            money = itemView.findViewById(R.id.order_money);
            time = itemView.findViewById(R.id.order_time);
            reason = itemView.findViewById(R.id.order_reason);
            pay = itemView.findViewById(R.id.order_pay);
            cancel = itemView.findViewById(R.id.order_cancel);
            confirm = itemView.findViewById(R.id.order_confirm);
            service = itemView.findViewById(R.id.order_service);
        }
    }
}
