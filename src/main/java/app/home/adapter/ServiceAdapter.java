/*
 * Shows a list of service entries with an icon and a name, and turns a tap into the action chosen
 * by the entry's id. Depending on the id, a tap posts an OpenDoorEvent, opens a screen by route,
 * opens a contact dialog or shows a toast, often with Umeng and presenter tracking events. Some
 * routes use the community id read when the adapter is built. Others read the current project from
 * UserSession when the tap happens.
 */
package app.home.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.umeng.analytics.MobclickAgent;
import com.xx.common.entity.IdKVAppDto;
import com.xx.common.event.OpenDoorEvent;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.net.ParamsBuilder;
import app.notification.route.PhoneUtil;
import com.xx.common.widget.dialog.ContactDialog;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.databinding.ServiceItemBinding;
import app.home.HomePresenter;
import com.xx.common.util.UserSession;
import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.List;
import androidx.annotation.NonNull;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.ServiceViewHolder> {
    /**
     * In each entry, the id selects the tap action, the key is the shown name (also passed as the
     * screen title for some routes), and the val is the icon source given to Glide.
     */
    private List<IdKVAppDto<String, String, String>> services;
    private int communityId;
    public HomePresenter presenter;

    public static class ServiceViewHolder extends RecyclerView.ViewHolder {
        private ServiceItemBinding binding;

        public ServiceViewHolder(@NonNull ServiceItemBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    public ServiceAdapter(List<IdKVAppDto<String, String, String>> services, HomePresenter presenter) {
        this.services = services;
        // Read once when the adapter is built, so getProject() must be non-null then. ACTIVITY,
        // ROOM, FIELD and FOOD use this value, so they do not see a later change of community
        // until a new adapter is made.
        this.communityId = UserSession.getInstance().getProject().getId();
        this.presenter = presenter;
    }

    /**
     * Runs on each item tap with the holder's position at tap time. A holder with no position is
     * ignored.
     */
    private void handleClick(ServiceViewHolder item, ViewGroup parent, View v) {
        final int pos = item.getAdapterPosition();
        if (pos == RecyclerView.NO_POSITION) {
            return;
        }
        IdKVAppDto<String, String, String> s = services.get(pos);
        // The switch is on a String, so an id that matches no case does nothing, and a null id
        // throws NullPointerException.
        switch (s.getId()) {
            // Because of the fall-through, LOCK_APP and LOCK_QR send two tracking events, key then
            // code, while LOCK_APP_QR sends only the code event.
            case "LOCK_APP":
            case "LOCK_QR":
                presenter.getContract().trackEvent("community_key_click",null);//启动埋点
                // falls through: these items also post the open-door event
            case "LOCK_APP_QR":
                // The event carries the entry's id, so a subscriber can tell which of the three
                // lock entries was tapped.
                EventBus.getDefault().post(new OpenDoorEvent(s.getId()));
                presenter.getContract().trackEvent("community_code_click",null);
                break;
            case "REPAIR":
                MobclickAgent.onEvent(parent.getContext(), "community_fix_click");// 报修点击
                ARouter.getInstance().build("/community/standard/repair/submit/RepairSubmitActivity").navigation();
                break;
            case "BUTLER":
            case "CALL_BUTLER":
                MobclickAgent.onEvent(parent.getContext(), "community_call_click");// 呼叫点击
                // Both butler ids log the Umeng event and also a presenter event, with the
                // ParamsBuilder result in the durationMap argument.
                presenter.getContract().trackEvent("community_call_click",new ParamsBuilder().build(null, s.getId()));
                // The phone number is read from the current project at tap time and shown in the
                // dialog.
                final String phone = UserSession.getInstance().getProject().getTelphone();
                new ContactDialog(parent.getContext())
                        .setTitle("联系管家")
                        .setMessage(phone)
                        .setListener(new ContactDialog.Listener() {
                            @Override
                            public void onConfirm() {
                                // Confirm logs its event and then dials the number; cancel only
                                // logs its event.
                                presenter.getContract().trackEvent("community_call_define_click",null);
                                PhoneUtil.call(parent.getContext(), phone);
                            }

                            @Override
                            public void onCancel() {
                                presenter.getContract().trackEvent("community_call_cancel_click",null);
                            }
                        }).show();
                break;
            case "FEE":
                HashMap<String, String> map = new HashMap<>();
                MobclickAgent.onEvent(parent.getContext(), "community_pay_click");// 缴费点击
                ARouter.getInstance().build("/community/standard/pay/select/PayActivity").navigation();
                break;
            case "SHOPPING":
                // The project's category id is read at tap time and sent as "id" together with the
                // fixed bannerType CLUB_SHOP.
                int clubId = UserSession.getInstance().getProject().getCategoryId();
                ARouter.getInstance().build("/shop/classify/ClassifyActivity")
                        .withInt("id", clubId)
                        .withString("bannerType", "CLUB_SHOP")
                        .navigation();
                break;
            case "MORE":
                MobclickAgent.onEvent(parent.getContext(), "community_more_click");// 更多点击
                presenter.getContract().trackEvent("community_more_click",null);
                ToastUtil.show("更多功能，敬请期待！");
                break;
            case "HOUSING_MAINTENANCE":
                ARouter.getInstance().build("/cleaning/purchaseActivity").navigation();
                break;
            case "DOCTOR":
                ARouter.getInstance().build("/community/g9/medical/submit/MedicalSubmitActivity").navigation();
                break;
            case "SUPERMARKET":
                ARouter.getInstance().build("/community/xsw/supermarket/SupermarketActivity").navigation();
                break;
            case "CANTEEN":
                ARouter.getInstance().build("/community/xsw/restaurant/RestaurantActivity").navigation();
                break;

            case "ACTIVITY":
                // Sends the community id read in the constructor, and the entry's key as the
                // title. ROOM, FIELD and FOOD pass the same two extras.
                ARouter.getInstance().build("/community/g9/active/list/ActiveListActivity")
                        .withInt("id", communityId)
                        .withString("title", s.getKey())
                        .navigation();
                break;
            case "ROOM":
                ARouter.getInstance().build("/community/g9/room/list/RoomListActivity")
                        .withInt("id", communityId)
                        .withString("title", s.getKey())
                        .navigation();
                break;
            case "VISITOR":
                MobclickAgent.onEvent(parent.getContext(), "community_visit_click");// 来访点击
                ARouter.getInstance().build("/community/standard/visitor/VisitorActivity").navigation();
                break;
            case "FIELD":
                ARouter.getInstance().build("/community/g9/space/list/SpaceListActivity")
                        .withInt("id", communityId)
                        .withString("title", s.getKey())
                        .navigation();
                break;
            case "FEEDBACK":
                MobclickAgent.onEvent(parent.getContext(), "community_comment_click");// 投诉点击
                ARouter.getInstance().build("/community/standard/complain/ComplainActivity").navigation();
                break;
            case "FOOD":
                ARouter.getInstance().build("/community/g9/food/list/FoodListActivity")
                        .withInt("id", communityId)
                        .withString("title", s.getKey())
                        .navigation();
                break;
        }
    }

    @Override
    @NonNull
    public ServiceAdapter.ServiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ServiceViewHolder vh = new ServiceViewHolder(ServiceItemBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        vh.itemView.setOnClickListener(v -> {
            // The parent is captured when the holder is created, and its Context is used for the
            // analytics calls and the dialog.
            handleClick(vh, parent, v);
        });
        return vh;
    }

    @Override
    public void onBindViewHolder(@NonNull ServiceAdapter.ServiceViewHolder holder, int position) {
        IdKVAppDto<String, String, String> s = services.get(position);
        // The icon comes from the entry's val, with the service placeholder shown while loading
        // and on failure.
        Glide.with(holder.binding.ivIcon)
                .load(s.getVal())
                .error(R.drawable.service_placeholder)
                .placeholder(R.drawable.service_placeholder)
                .into(holder.binding.ivIcon);
        holder.binding.tvName.setText(s.getKey());

    }

    @Override
    public int getItemCount() {
        // Returns the list size, or 0 when the list is null.
        return this.services != null ? this.services.size() : 0;
    }
}
