/*
 * Shows a food item's image banner, its detail images and the user's cart count for it, and lets
 * the user change that count, share the item or call a contact number. The item id comes from the
 * routed "id" extra or, when present, from the launching URI's "id" query parameter. That id is
 * used to load the item and to update the cart through the presenter's contract. Loaded items fill
 * the views via bindFoodInfo. Cart changes update the count and selected total and are broadcast
 * on EventBus together with the routed position. Back navigation goes through backToHome, which
 * opens a main page when this page is the only one tracked.
 */
package com.xx.module.community.g9.food.info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ClubFoodAppDto;
import com.xx.common.entity.KeyValueAppDto;
import com.xx.common.event.ClubFoodEvent;
import com.youth.banner.indicator.RectangleIndicator;

import org.greenrobot.eventbus.EventBus;

import app.adapter.FoodAdapter;
import app.adapter.ImageBannerAdapter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.util.UserSession;
import com.xx.common.util.ActivityStackManager;
import app.notification.route.PhoneUtil;
import com.xx.common.util.ShareUtil;
import com.xx.common.widget.dialog.ContactDialog;
import com.xx.hwt.R;
import app.core.module.community.databinding.FoodInfoBinding;
import club.fendatra.info.FoodInfoContract;
import club.fendatra.info.FoodInfoPresenter;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/g9/food/info/FoodInfoActivity")
public class FoodInfoActivity extends BaseActivity<FoodInfoPresenter, FoodInfoContract.FoodInfoView> implements View.OnClickListener {
    private FoodInfoBinding binding;
    @Autowired(name = "id")
    public int foodId = -1;
    /**
     * Passed back unchanged in each ClubFoodEvent so receivers can tell which entry changed.
     */
    @Autowired(name = "position")
    public int position;
    /**
     * Last known cart quantity for this item, set both from the loaded item and from every cart
     * change.
     */
    private int carCount = 0;
    @Autowired(name = "total")
    public int total = 0;
    private List<String> infoImages;
    private FoodAdapter adapter;
    public ClubFoodAppDto food;

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public FoodInfoContract.FoodInfoView getContract() {
        return new FoodInfoContract.FoodInfoView() {
            @Override
            public void showFood(ClubFoodAppDto food) {
                if (food != null) {
                    FoodInfoActivity.this.food = food;
                    bindFoodInfo();
                }
            }

            @Override
            public void showKeyValue(int count, KeyValueAppDto<Integer, String> total) {
                // carCount is stored even when total is null, but the text is refreshed and the
                // event posted only when total is present. A null key keeps the previous total.
                carCount = count;
                if (total != null) {
                    Integer value = total.getKey();
                    if (value != null) FoodInfoActivity.this.total = value;
                    updateCartText();
                    EventBus.getDefault().post(new ClubFoodEvent(count, position, total));
                }
            }
        };
    }

    private void backToHome() {
        int size = ActivityStackManager.getInstance().getActivityCount();
        // When ActivityStackManager tracks fewer than two activities, the main page route is opened before
        // finishing, so closing this page still leaves a screen behind.
        if (size < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        backToHome();
    }

    private void loadFood() {
        if (presenter != null) {
            presenter.getContract().loadFood(foodId);
        }
    }

    @Override
    public FoodInfoPresenter createPresenter() {
        return new FoodInfoPresenter();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            backToHome();
        } else if (v.getId() == R.id.title_share) {
            if (food != null && food.getShare() != null) {
                ShareUtil.share(this, food.getShare().getLinkUrl(), food.getShare().getTitle(), food.getShare().getContent(), food.getShare().getImgUrl(), null);
            }
        } else if (v.getId() == R.id.tv_contact) {
            // The number shown, and dialed on confirm, is the community's telephone from the
            // project in UserSession.
            ProjectAppDto project = UserSession.getInstance().getProject();
            String url = project == null ? null : project.getTelphone();
            ContactDialog dialog = new ContactDialog(this);
            dialog.setTitle("联系管家").setMessage(url).setListener(new ContactDialog.Listener() {
                @Override
                public void onCancel() {
                }

                @Override
                public void onConfirm() {
                    PhoneUtil.call(FoodInfoActivity.this, url);
                }
            }).show();
        } else if (v.getId() == R.id.iv_cart_minus) {//-
            // Decrement is blocked at zero. The presenter receives the new count with an add flag
            // of false, and carCount itself changes only when showKeyValue reports back.
            if (carCount <= 0) return;
            int count = carCount - 1;
            if (presenter != null) {
                presenter.getContract().loadKeyValue(foodId, false, count);
            }
        } else if (v.getId() == R.id.iv_add) {//+
            // Increments are ignored once carCount exceeds 10000. As with minus, the displayed
            // count waits for showKeyValue.
            if (carCount > 10000) return;
            int count = carCount + 1;
            if (presenter != null) {
                presenter.getContract().loadKeyValue(foodId, true, count);
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FoodInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.titleBar.getShareView().setOnClickListener(this);
        binding.tvContact.setOnClickListener(this);
        binding.ivMinus.setOnClickListener(this);
        binding.ivAdd.setOnClickListener(this);
        // Injection runs first so that a URI "id" query parameter, parsed next, overrides the id
        // extra.
        ARouter.getInstance().inject(this);
        try {
            Intent intent = getIntent();
            Uri uri = intent.getData();
            if (uri != null) {
                String value = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(value)) {
                    // If parsing throws, the exception is printed and foodId keeps its injected
                    // value. The finally block still builds the views and requests the item.
                    foodId = Integer.parseInt(value);
                }
            }
        } catch (Exception exception) {
            exception.printStackTrace();
        } finally {
            initView();
            loadFood();
        }
    }

    private void initView() {
        binding.titleBar.setShareVisible(true);
        binding.titleBar.setTitle("餐饮详情");
        infoImages = new ArrayList<>();
        // The banner starts with an empty list. bindFoodInfo later supplies the top images or
        // hides the banner.
        binding.banner.setAdapter(new ImageBannerAdapter(new ArrayList<>()))
                .setIndicator(new RectangleIndicator(this))
                .addBannerLifecycleObserver(this);
        binding.rvImages.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FoodAdapter(this, infoImages);
        binding.rvImages.setAdapter(adapter);
        loadFood();
    }

    private void updateCartText() {
        binding.tvCount.setText(String.valueOf(carCount));
        binding.tvSelected.setText("已选菜品（" + total + "）");
    }

    private void bindFoodInfo() {
        if (food == null) return;
        List<String> topImages = food.getTopImages();
        if (topImages != null && topImages.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDatas(topImages);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
        // infoImages is the list given to FoodAdapter in initView, so it is cleared and refilled
        // in place before the adapter is notified. A null list from the item leaves it empty.
        infoImages.clear();
        if (food.getInfoImages() != null) {
            infoImages.addAll(food.getInfoImages());
        }
        adapter.notifyDataSetChanged();
        // The loaded cart count replaces carCount, while total keeps its routed or last reported
        // value.
        carCount = food.getCarCount();
        updateCartText();
    }
}
