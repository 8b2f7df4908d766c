/*
 * Shows the detail screen for one activity course. It takes the course id from router extras, or
 * from an activeId query parameter when opened by a link, then asks the presenter's model to load
 * the course. When the contract's showActiveInfo callback delivers the course, it fills a banner,
 * the price texts, the booking button and a RecyclerView list. Favourite state is kept in
 * isCollect: the collect button sends it to the model, and onCollectChanged stores the result,
 * redraws the button and posts an ActiveEvent. Each click handler logs an analytics event and a
 * report event, then books, shares, contacts service or opens a service list.
 */
package com.xx.module.club365.active_info;

import android.content.Intent;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.umeng.analytics.MobclickAgent;
import com.umeng.socialize.UMShareAPI;
import app.adapter.ImageBannerAdapter;
import com.xx.common.entity.ActivityCourseInfoAppDto;
import com.xx.common.entity.ActivityUnlockInfoAppDto;
import com.xx.common.entity.RecycleType;
import com.xx.common.entity.ShareAppDto;
import com.xx.common.event.ActiveEvent;
import com.xx.common.listener.OnItemClickListener;
import com.xx.common.base.BaseActivity;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.dialog.ItemSelectDialog;
import com.xx.common.util.ActivityStackManager;
import com.xx.common.util.CustomerServiceHelper;
import com.xx.common.util.LogUtil;
import com.xx.common.util.ShareUtil;
import com.xx.common.widget.NumberIndicator;
import com.xx.module.club365.R;
import com.xx.module.club365.active.ActiveInfoAdapter;
import com.xx.module.club365.active.ActiveInfoContract;
import com.xx.module.club365.active.ActiveInfoPresenter;
import com.xx.module.club365.databinding.ActivityActiveInfoBinding;
import com.xx.module.club365.ui.dialog.ShareCardDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import org.greenrobot.eventbus.EventBus;

@Route(path = "/club/active_course/info/ActiveInfoActivity")
public class ActiveInfoActivity extends BaseActivity<ActiveInfoPresenter, ActiveInfoContract.View> implements View.OnClickListener, OnItemClickListener<ActivityCourseInfoAppDto.Item> {

    /**
     * Starts at 0, is overwritten by the "id" extra in inject, and can be replaced again by the
     * activeId link parameter in onCreate.
     */
    @Autowired(name = "id")
    public int id = 0;

    /**
     * Stays -1 unless the caller passes "index". It is forwarded unchanged to the model's collect
     * call and to every posted ActiveEvent.
     */
    @Autowired(name = "index")
    public int index = -1;

    /**
     * In the shown code this value is only written to the log in onCreate.
     */
    @Autowired(name = "tabId")
    public Long tabId = 0l;

    private ActivityActiveInfoBinding mBinding;
    /**
     * Rows shared with the adapter by reference: type 0 holds the whole course dto, type 1 holds
     * one detail image URL per row, and type 2 holds the info tag list.
     */
    private List<RecycleType> list;
    private ActiveInfoAdapter adapter;
    /**
     * Taken from the loaded course's isFavorite, then replaced by each onCollectChanged result.
     */
    private boolean isCollect;
    private ActivityCourseInfoAppDto data;
    private ShareAppDto share;
    /**
     * uncollectDrawable is loaded from ic_collected, and setCollect shows it when isCollect is
     * true. This drawable is shown when it is false.
     */
    private Drawable collectDrawable;
    private Drawable uncollectDrawable;

    @Override
    public ActiveInfoContract.View getContract() {
        // The presenter reports results through these callbacks, which act on this activity's
        // fields and views.
        return new ActiveInfoContract.View() {

            @Override
            public void showActiveInfo(final ActivityCourseInfoAppDto data) {
                // A null course is ignored, so the banner and list stay empty and booking stays
                // disabled.
                if (data != null) {
                    setData(data);
                }
            }

            @Override
            public void onCollectChanged(boolean isCollect) {
                ActiveInfoActivity.this.isCollect = isCollect;
                ActiveInfoActivity.this.setCollect(ActiveInfoActivity.this.isCollect);
                // Tells other EventBus subscribers which course (id) and which position (index)
                // changed, and to which favourite state.
                EventBus.getDefault().post(new ActiveEvent(id, index, ActiveInfoActivity.this.isCollect));
            }
        };
    }

    @Override
    public ActiveInfoPresenter createPresenter() {
        return new ActiveInfoPresenter();
    }

    @Override
    public boolean isImmersive() {
        return true;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before id is read. The link parsing below runs after it, so a valid activeId
        // wins over the "id" extra.
        ARouter.getInstance().inject(this);
        LogUtil.log("id=" + id + "  " + tabId);

        mBinding = ActivityActiveInfoBinding.inflate(getLayoutInflater());
        setContentView(mBinding.getRoot());

        mBinding.ivBack.setOnClickListener(this);
        mBinding.ivService.setOnClickListener(this);
        mBinding.tvBooking.setOnClickListener(this);
        mBinding.tvCollect.setOnClickListener(this);
        mBinding.ivShare.setOnClickListener(this);
        mBinding.tvServiceList.setOnClickListener(this);
        // Any parse failure, such as activeId "abc", is only printed. The finally block still
        // builds the views and loads using the id from the extra.
        try {
            Uri data = getIntent().getData();
            if (data != null) {
                String activeId = data.getQueryParameter("activeId");
                if (!TextUtils.isEmpty(activeId)) {
                    id = Integer.parseInt(activeId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            initView();
            initData();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Passes activity results on to the share SDK so share flows started from this screen can
        // finish.
        UMShareAPI.get(this).onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // Lets the default handling run first, then onBack may still open the home screen.
        super.onBackPressed();
        onBack();
    }

    private void onBack() {
        // When fewer than two activities are tracked, for example when the app was entered
        // straight from a link, the home screen is opened before finishing so the user does not
        // leave the app.
        if (ActivityStackManager.getInstance().getActivityCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    private void initData() {
        // Without a presenter nothing is requested and the screen stays empty.
        if (presenter != null) {
            presenter.getModel().getActiveInfo(id);
        }
    }

    private void initView() {
        // setCompoundDrawables draws with the drawable's existing bounds, so both icons get bounds
        // from their minimum size here; otherwise they would draw at zero size.
        collectDrawable = ContextCompat.getDrawable(this, R.drawable.ic_collect);
        if (collectDrawable != null) {
            collectDrawable.setBounds(0, 0, collectDrawable.getMinimumWidth(), collectDrawable.getMinimumHeight());
        }
        uncollectDrawable = ContextCompat.getDrawable(this, R.drawable.ic_collected);
        if (uncollectDrawable != null) {
            uncollectDrawable.setBounds(0, 0, uncollectDrawable.getMinimumWidth(), uncollectDrawable.getMinimumHeight());
        }

        // Booking stays off until setData enables it for a course that has not ended.
        mBinding.tvBooking.setEnabled(false);
        mBinding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        list = new ArrayList<>();
        adapter = new ActiveInfoAdapter(this, list);
        mBinding.recyclerView.setAdapter(adapter);
        // The banner starts with an empty list; setData passes in the top images once they arrive.
        mBinding.banner.setAdapter(new ImageBannerAdapter(new ArrayList<>()))
                .setIndicator(new NumberIndicator(this))
                .addBannerLifecycleObserver(this);
    }

    private void setData(ActivityCourseInfoAppDto data) {
        this.data = data;
        // The member price goes through setMember. The market price is drawn struck through, with
        // the strike flag OR-ed in so the paint's other flags are kept.
        setMember(this.data.getPrice());
        mBinding.tvOriginalPrice.setText("市场价：¥" + this.data.getOriginalPrice());
        mBinding.tvOriginalPrice.getPaint().setFlags(mBinding.tvOriginalPrice.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);

        // One isEnd check both disables the button and switches its label to the ended text.
        mBinding.tvBooking.setEnabled(!this.data.isEnd());
        mBinding.tvBooking.setText(this.data.isEnd() ? R.string.active_ended : R.string.active_book_now);
        if (data.getTopImages() != null) {
            mBinding.banner.setDatas(data.getTopImages());
        }
        isCollect = data.isFavorite();
        setCollect(data.isFavorite());
        // Rows are added in this order: header, detail images, tags. For example, three images
        // plus tags give five rows.
        list.add(new RecycleType<>(0, data));
        //  商品详情图片
        List<String> images = data.getImages();
        if (images != null && images.size() > 0) {
            for (String imageUrl : images) {
                RecycleType<String> type = new RecycleType<>(1, imageUrl);
                list.add(type);
            }
        }
        //  商品说明
        if (data.getInfoTags() != null && data.getInfoTags().size() > 0) {
            List tags = data.getInfoTags();
            list.add(new RecycleType(2, tags));
        }
        adapter.notifyDataSetChanged();
        // Kept as the fallback for a plain link share when there is no card background image.
        share = data.getShare();
    }

    /**
     * Builds the price as the prefix "会员价：¥" at 13dp followed by the amount at 23dp. For example,
     * member "199" shows a small prefix and a large 199.
     */
    private void setMember(String member) {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        SpannableString one = new SpannableString("会员价：¥");
        AbsoluteSizeSpan size = new AbsoluteSizeSpan(13, true);//第二个参数boolean dip,如果为true,表示前面的字体大小单位为dip,否则为像素。
        one.setSpan(size, 0, one.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(one);
        SpannableString two = new SpannableString(member);
        AbsoluteSizeSpan size2 = new AbsoluteSizeSpan(23, true);//第二个参数boolean dip,如果为true,表示前面的字体大小单位为dip,否则为像素,同上。
        two.setSpan(size2, 0, two.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(two);
        mBinding.tvPrice.setText(builder);
    }

    @Override
    public void onClick(View v) {
        // Every branch puts its action key with value 1 into an analytics event, clears the map,
        // and reuses it for a report JSON of id and action.
        if (v.getId() == R.id.iv_back) {//                  返回
            onBack();
        } else if (v.getId() == R.id.iv_service) {//            服务人员
            Map<String, Object> map = new HashMap<>();
            map.put("service", 1);
            MobclickAgent.onEventObject(this, "v30_activity_detail", map);
            map.clear();
            map.put("id", id);
            map.put("action", "service");
            // Gson turns the map into a JSON object such as {"id":12,"action":"service"}.
            presenter.getModel().reportEvent("active_detail_click", new Gson().toJson(map));
            CustomerServiceHelper.with(this).contact();
        } else if (v.getId() == R.id.tv_booking) {//            立即预约
            Map<String, Object> map = new HashMap<>();
            map.put("booking", 1);
            MobclickAgent.onEventObject(this, "v30_activity_detail", map);
            map.clear();
            map.put("id", id);
            map.put("action", "booking");
            presenter.getModel().reportEvent("active_detail_click", new Gson().toJson(map));
            // A null course means loading has not delivered data. The user gets a toast and the
            // screen closes.
            if (data != null) {
                // With items, a selection dialog opens with this activity as its listener, so
                // choices come back through onItemClick. Without items, the order screen opens
                // directly with the whole course.
                if (data.getItems() != null && data.getItems().size() > 0) {
                    ItemSelectDialog dialog = new ItemSelectDialog(this, data.getItems(),
                            this, data.getLineItemCount(), data.getItemName(), data.getTitle(), data.getAddress());
                    dialog.show();
                } else {
                    ARouter.getInstance().build("/club/active_course/order/ActiveOrderActivity")
                            .withSerializable("data", data)
                            .navigation();
                }
            } else {
                ToastUtil.show("数据加载失败");
                finish();
            }
        } else if (v.getId() == R.id.tv_collect) {//            收藏
            Map<String, Object> map = new HashMap<>();
            map.put("collect", 1);
            MobclickAgent.onEventObject(this, "v30_activity_detail", map);
            map.clear();
            map.put("id", id);
            map.put("action", "collect");
            presenter.getModel().reportEvent("active_detail_click", new Gson().toJson(map));
            // Sends the current state, not a new one. The resulting state comes back through
            // onCollectChanged.
            if (presenter != null)
                presenter.getModel().collect(isCollect, String.valueOf(id), index);
        } else if (v.getId() == R.id.iv_share) {//                   分享
            Map<String, Object> map = new HashMap<>();
            map.put("share", 1);
            MobclickAgent.onEventObject(this, "v30_activity_detail", map);
            map.clear();
            map.put("id", id);
            map.put("action", "share");
            presenter.getModel().reportEvent("active_detail_click", new Gson().toJson(map));
//            如果有背景图 则展示到背景图
            if (data != null && data.getCardBackImage() != null && data.getCardBackImage().length() > 0) {
                ActivityUnlockInfoAppDto dto = new ActivityUnlockInfoAppDto();
                dto.setUserName(data.getUserName());
                dto.setUserLogo(data.getUserLogo());
                dto.setProjectName(data.getProjectName());
                dto.setProjectLogo(data.getProjectLogo());
                dto.setTopImages(data.getTopImages());
                dto.setBeginTimeStr(data.getBeginTimeStr());
                dto.setEndTimeStr(data.getEndTimeStr());
                dto.setAddress(data.getAddress());
                dto.setCardActivityImage(data.getCardActivityImage());
                dto.setCardBackImage(data.getCardBackImage());
                dto.setTitle(data.getTitle());
                dto.setShare(data.getShare());
                ShareCardDialog dialog = new ShareCardDialog(this, dto);
                dialog.show();
            } else if (share != null) {
                ShareUtil.share(this, share.getLinkUrl(), share.getTitle(), share.getContent(), share.getImgUrl(), null);
            }
        } else if (v.getId() == R.id.tv_service_list) {
            // Passes typeId -1 when the course has not loaded, and passes this course's id as
            // topId.
            ARouter.getInstance().build("/club/300/service/list/ServiceListActivity")
                    .withInt("typeId", data == null ? -1 : data.getTypeId())
                    .withInt("topId", id)
                    .navigation();
        }
    }

    @Override
    public void onItemClick(int id, ActivityCourseInfoAppDto.Item item) {
        // Id -100 opens the order screen with the whole course dto. Any other id is treated as an
        // item selection change.
        if (id == -100) {
            ARouter.getInstance().build("/club/active_course/order/ActiveOrderActivity")
                    .withSerializable("data", data)
                    .navigation();
        } else {
            if (item != null && data != null) {
                // A checked item shows its own money as the member price. Unchecking goes back to
                // the course price, e.g. from item money 99 back to price 129.
                if (item.isChecked()) {
                    setMember(item.getMoney());
                } else {
                    setMember(data.getPrice());
                }
            }
        }
    }

    private void setCollect(boolean isCollect) {
        // Shows the label "已收藏" with uncollectDrawable when collected, and "收藏" with
        // collectDrawable otherwise. The icon sits above the text.
        mBinding.tvCollect.setText(isCollect ? "已收藏" : "收藏");
        mBinding.tvCollect.setCompoundDrawables(null, isCollect ? uncollectDrawable : collectDrawable, null, null);
    }
}
