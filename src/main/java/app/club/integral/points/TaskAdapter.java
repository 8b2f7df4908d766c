/*
 * Lists point-earning tasks, sets each row's action button from the task's progress, and on a
 * button tap sends the user to the screen where the task can be done. A tap goes from onItemClick,
 * which ignores finished tasks, to handleTaskClick. That method either shows a GuideDialog first,
 * or dispatches at once and records a tracking event. dispatchTask then picks a router path from
 * the task's type and action type. The collapsed and showAll flags decide whether only the first
 * two tasks or the whole list are shown.
 */
package app.club.integral.points;

import android.content.Context;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.PointsTaskAppDto;

import com.xx.common.net.ParamsBuilder;
import com.xx.common.listener.DialogListener;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.club.databinding.ItemTaskBinding;

import java.util.List;

public class TaskAdapter extends RecyclerView.Adapter<TaskAdapter.TaskViewHolder> {

    public static class TaskViewHolder extends RecyclerView.ViewHolder {
        private ItemTaskBinding binding;

        public TaskViewHolder(@NonNull ItemTaskBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }

    private Context context;
    private LayoutInflater inflater;
    /**
     * Held by reference and indexed directly by binding and clicks; a null list gives zero rows.
     */
    private List<PointsTaskAppDto> tasks;

    /**
     * Used only to send the tracking event on taps that skip the guide dialog.
     */
    private IntegralPresenter presenter;


    /**
     * Changed through setCollapsed, which leaves refreshing to the caller; setShowAll refreshes by
     * itself.
     */
    private boolean collapsed = true; //是否折叠显示，true折叠，false展开

    /**
     * Matters only while collapsed is true: then true shows every task and false at most two.
     */
    private boolean showAll; //是否展开显示


    public TaskAdapter(Context context, List<PointsTaskAppDto> tasks, IntegralPresenter presenter) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);
        this.tasks = tasks;
        this.presenter = presenter;
    }

    @Override
    public int getItemCount() {
        // Worked example: with five tasks, collapsed true and showAll false gives 2 rows. Setting
        // collapsed to false, or showAll to true, gives 5.
        if(collapsed){
            if (showAll){
                return tasks == null ? 0 : tasks.size();
            }else {
                return tasks == null ? 0 : Math.min(tasks.size(), 2);
            }

        }else{
            return tasks == null ? 0 : tasks.size();
        }

    }

    @Override
    public void onBindViewHolder(@NonNull TaskViewHolder holder, int position) {
        PointsTaskAppDto task = tasks.get(position);
        holder.binding.setItem(task);
        holder.binding.executePendingBindings();

        // 添加按钮样式控制
        int currentValue = task.getActionValueNow();
        int targetValue = task.getActionValue();

        // When both values are 0 the task also counts as done here, and onItemClick ignores its
        // taps.
        if (currentValue == targetValue) {
            // 已完成状态
            holder.binding.actionButton.setEnabled(false);
            holder.binding.actionButton.setText("已完成");
            holder.binding.actionButton.setTextColor(Color.parseColor("#FFF3B25D"));
            // Every branch sets enabled, text, colour and background. Resource 0 removes the
            // drawable, so a recycled button keeps nothing from an earlier state.
            holder.binding.actionButton.setBackgroundResource(0);
        } else if (currentValue > 0 && currentValue < targetValue) {
            // 进行中状态 - 文字为"当前值 / 目标值"
            holder.binding.actionButton.setEnabled(true);
            // For example, progress 3 of target 5 reads 3 / 5.
            holder.binding.actionButton.setText(currentValue + " / " + targetValue);
            holder.binding.actionButton.setTextColor(Color.parseColor("#FFF3B25D"));
            holder.binding.actionButton.setBackgroundResource(R.drawable.bg_action_button);
        } else {
            // 初始状态 - 显示"去完成"
            holder.binding.actionButton.setText("去完成");
            holder.binding.actionButton.setEnabled(true);
            holder.binding.actionButton.setTextColor(Color.WHITE);
            holder.binding.actionButton.setBackgroundResource(R.drawable.bg_action_button2);
        }
    }

    @NonNull
    @Override
    public TaskViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemTaskBinding binding = ItemTaskBinding.inflate(inflater, parent, false);
        TaskViewHolder viewHolder = new TaskViewHolder(binding);

        // Set once per holder on the action button; the task is looked up at tap time by the
        // holder's current position.
        viewHolder.binding.actionButton.setOnClickListener(view -> onItemClick(viewHolder,view));

        return viewHolder;
    }

    private void handleTaskClick(PointsTaskAppDto task) {
        if(task == null){
            return;
        }


        //判断是否存在引导图
        if(!TextUtils.isEmpty(task.getGuideImage())){

            // With a guide image, the task runs only after the user confirms the guide. Cancelling
            // does nothing, and no tracking event is sent on this path.
            new GuideDialog(context, task.getGuideImage(),new DialogListener(){
                @Override
                public void onConfirm() {
                    runTaskAfterGuide(task);
                }

                @Override
                public void onCancel() {
                }
            }).show();

        }else{
            dispatchTask(task);
            if (presenter != null){
                // The tracking parameters hold a page name and the task id built by
                // ParamsBuilder. The model's submitEvent uses the parameterised report call
                // when that string is non-empty.
                presenter.getContract().trackEvent("credit mall_try_click",new ParamsBuilder().build("credit mall_try_page",task.getId()));
            }else {
                ToastUtil.show("presenter为空");
            }
        }
    }

    private void dispatchTask(PointsTaskAppDto task){
        if(task == null){
            return;
        }

        // A type matching none of the four cases is ignored. TIME passes on the target value and
        // id, COUNT only the value, and CLICK and ACTION only the action type.
        switch (task.getType()){
            case "TIME" -> {
                navigateByTime(task.getActionType(),task.getActionValue(),task.getId());
            }
            case "CLICK" -> {
                navigateByClick(task.getActionType());
            }
            case "COUNT" -> {
                navigateByCount(task.getActionType(),task.getActionValue());
            }
            case "ACTION" -> {
                navigateByAction(task.getActionType());
            }
        }

    }

    //TIME按时间跳转
    private void navigateByTime(String actionType,int actionValue,int id) {
        // Every TIME destination gets the target value under time and the task id under id. The
        // MainActivity cases differ only in their action string.
        switch (actionType){
            case "PRIVILEGE" -> {
                // 权益
                ARouter.getInstance().build("/app/homepage/MainActivity")
                        .withAction("privilegeHome")
                        .withInt("time",actionValue)
                        .withInt("id",id)
                        .navigation();
            }
            case "GOODS" -> {
                // 商品
                ARouter.getInstance().build("/app/homepage/MainActivity")
                        .withAction("VProductHome")
                        .withInt("time",actionValue)
                        .withInt("id",id)
                        .navigation();
            }
            case "ACTIVITY_LIST" -> {
                // 活动-活动列表
                ARouter.getInstance().build("/club/integral/active/list/IntegralActiveListActivity")
                        .withInt("time",actionValue)
                        .withInt("id",id)
                        .navigation();
            }
            case "PRIVILEGE_LIST" -> {
                // 权益-权益列表
                ARouter.getInstance().build("/club/integral/privilege/list/IntegralPrivilegeListActivity")
                        .withInt("time",actionValue)
                        .withInt("id",id)
                        .navigation();
            }
            case "GOODS_LIST" -> {
                // 商品-商品列表
                ARouter.getInstance().build("/club/integral/goods/list/IntegralGoodsListActivity")
                        .withInt("time",actionValue)
                        .withInt("id",id)
                        .navigation();
            }
            case "HOME" -> {
                // 活动
                ARouter.getInstance().build("/app/homepage/MainActivity")
                        .withAction("activeHome")
                        .withInt("time",actionValue)
                        .withInt("id",id)
                        .navigation();
            }
        }
    }
    //COUNT按数量跳转
    private void navigateByCount(String actionType,int actionValue) {
        // COUNT destinations carry no extras, unlike the TIME ones.
        switch (actionType){
            case "PRIVILEGE" -> {
                // 权益-列表
                ARouter.getInstance().build("/club/integral/privilege/list/IntegralPrivilegeListActivity")
                        .navigation();
            }
            case "GOODS" -> {
                // 商品
                ARouter.getInstance().build("/app/homepage/MainActivity")
                        .withAction("VProductHome")
                        .navigation();
            }
            case "ACTIVITY" -> {
                // 活动-列表
                ARouter.getInstance().build("/club/integral/active/list/IntegralActiveListActivity")
                        .navigation();
            }
        }
    }
    //CLICK按点击积分跳转
    private void navigateByClick(String actionType) {
        // CLICK and ACTION both handle COUPON and WISH, but ACTION's WISH opens the publish screen
        // while CLICK's opens the list.
        switch (actionType){
            case "COUPON" -> {
                //优惠券
                ARouter.getInstance().build("/user/coupon/receive/CouponReceiveActivity")
                        .navigation();
            }
            case "WISH" -> {
                //梦想
                ARouter.getInstance().build("/club/dream/all/DreamListActivity")
                        .navigation();
            }
            case "GOODS_H5" -> {
                //商品
                ARouter.getInstance().build("/app/homepage/MainActivity")
                        .withAction("VProductHome")
                        .navigation();
            }
        }

    }
    //ACTION按行为给积分跳转
    private void navigateByAction(String actionType) {
        // Several action types share a destination: FAVORITE, LIKE and SHARE open the same home
        // action, and ORDER and GOODS_CAR open the same product home.
        switch (actionType){
            case "FAVORITE" -> {
                //跳转首页：关注
                ARouter.getInstance().build("/app/homepage/MainActivity")
                        .withAction("activeHome")
                        .navigation();
            }
            case "LIKE" -> {
                //跳转首页：点赞
                ARouter.getInstance().build("/app/homepage/MainActivity")
                        .withAction("activeHome")
                        .navigation();
            }
            case "ORDER" -> {
                //跳转商品商城：订单
                ARouter.getInstance().build("/app/homepage/MainActivity")
                        .withAction("VProductHome")
                        .navigation();
            }
            case "SHARE" -> {
                //跳转首页：分享
                ARouter.getInstance().build("/app/homepage/MainActivity")
                        .withAction("activeHome")
                        .navigation();
            }
            case "COUPON" -> {
                //跳转领取优惠券
                ARouter.getInstance().build("/user/coupon/receive/CouponReceiveActivity")
                        .navigation();
            }
            case "WISH" -> {
                //跳转梦想发布
                ARouter.getInstance().build("/club/dream/publish/DreamPublishActivity")
                        .navigation();
            }
            case "GOODS_CAR" -> {
                //跳转商品商城：购物车
                ARouter.getInstance().build("/app/homepage/MainActivity")
                        .withAction("VProductHome")
                        .navigation();
            }
            case "USER_INFO" -> {
                //跳转我的：个人信息
                ARouter.getInstance().build("/user/account/info/AccountInfoActivity")
                        .navigation();
            }
            case "SIGNIN" -> {
                //跳转我的：签到
                ARouter.getInstance().build("/club/check/in/CheckInActivity2")
                        .navigation();
            }
        }
    }

    /**
     * Runs the same dispatch as the no-guide path once the guide is confirmed.
     */
    private void runTaskAfterGuide(PointsTaskAppDto task){
        dispatchTask(task);
    }

    private void onItemClick(TaskViewHolder holder, View view) {
        // Read at tap time, so inserts or removals since binding do not point the tap at the wrong
        // task.
        int position = holder.getAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        PointsTaskAppDto pointsTaskAppDto = tasks.get(position);

        // 如果当前任务值等于目标值，则不执行点击事件
        if (pointsTaskAppDto.getActionValueNow() == pointsTaskAppDto.getActionValue()){
            return;
        }
        handleTaskClick(pointsTaskAppDto);
    }


    public void setCollapsed(boolean collapsed) {
        this.collapsed = collapsed;
    }

    public void setShowAll(boolean showAll){
        this.showAll = showAll;
        // Unlike setCollapsed, this refreshes the whole list, because the row count may switch
        // between two and all.
        notifyDataSetChanged();
    }
}
