/*
 * Shows one club activity's details for an id taken from the route extra, or from the launching
 * URI's id query parameter when one is present. onCreate wires the click handlers, lets ARouter
 * inject activityId and reads the URI. It then builds the views and requests the info from
 * ActiveInfoPresenter's loader. The callback stores the result in activityInfo, and bindData fills
 * the top banner and the image list from it. Taps share the loaded share data, offer to call the
 * community's phone number from UserSession's project, or pass activityInfo to the sign-up route.
 */
package com.xx.module.community.g9.active.info;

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
import com.xx.common.entity.ClubActivityAppDto;
import com.youth.banner.indicator.RectangleIndicator;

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
import app.core.feature.community.databinding.ActiveInfoBinding;
import club.alrevo.info.ActiveInfoContracts;
import club.alrevo.info.ActiveInfoPresenter;

import java.util.ArrayList;
import java.util.List;

/**
 * 活动详情
 */
@Route(path = "/community/g9/active/info/ActiveInfoActivity")
public class ActiveInfoActivity extends BaseActivity<ActiveInfoPresenter, ActiveInfoContracts.ActiveInfoCallback> implements View.OnClickListener {
    private ActiveInfoBinding binding;
    /**
     * Defaults to -1. Injection keeps this value when no "id" extra exists, and a URI id query
     * parameter later overrides it.
     */
    @Autowired(name = "id")
    public int activityId = -1;
    /**
     * Null until the presenter delivers data. Share reads it and does nothing while it is null,
     * and sign-up passes it as the "info" parcelable whatever its state.
     */
    public ClubActivityAppDto activityInfo;
    /**
     * Handed to FoodAdapter. bindData refills this same list in place and then notifies the
     * adapter.
     */
    private List<String> imageList;
    private FoodAdapter adapter;

    @Override
    public boolean isImmersive() {
        return true;
    }

    /**
     * Opens the main screen route when ActivityStackManager reports fewer than two activities, then always
     * finishes.
     */
    private void navigateBackToMain() {
        if (ActivityStackManager.getInstance().getActivityCount() < 2) {
            ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
        }
        finish();
    }

    private void loadInfo() {
        if (presenter != null) {
            presenter.getContract().onInfoRequested(activityId);
        }
    }

    private void initViews() {
        imageList = new ArrayList<>();
        binding.titleBar.setShareVisible(true);
        binding.titleBar.setTitle("活动详情");
        // The banner starts with an empty list, and bindData later supplies images through
        // setDatas. The lifecycle observer ties the banner to this activity.
        binding.banner.setAdapter(new ImageBannerAdapter(new ArrayList<>())).setIndicator(new RectangleIndicator(this)).addBannerLifecycleObserver(this);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new FoodAdapter(this, imageList);
        binding.recyclerView.setAdapter(adapter);

        loadInfo();
    }

    private void bindData() {
        if (activityInfo == null) {
            return;
        }
        // 上部图片
        List<String> topImages = activityInfo.getTopImages();
        // The banner is shown only when top images exist; a null or empty list hides it.
        if (topImages != null && topImages.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDatas(topImages);
        } else {
            binding.banner.setVisibility(View.GONE);
        }
        // 更新
        imageList.clear();
        imageList.addAll(activityInfo.getInfoImages());
        adapter.notifyDataSetChanged();
    }

    @Override
    public ActiveInfoContracts.ActiveInfoCallback getContract() {
        return new ActiveInfoContracts.ActiveInfoCallback() {
            @Override
            public void onInfoLoaded(ClubActivityAppDto data) {
                // A null result leaves the earlier info and views unchanged.
                if (data != null) {
                    activityInfo = data;
                    bindData();
                }
            }
        };
    }

    @Override
    public ActiveInfoPresenter createPresenter() {
        return new ActiveInfoPresenter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        navigateBackToMain();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.title_back) {
            navigateBackToMain();
        } else if (v.getId() == R.id.title_share) {
            // Sharing needs both loaded info and share data; otherwise the tap is ignored.
            if (activityInfo != null && activityInfo.getShare() != null) {
                ShareUtil.share(this, activityInfo.getShare().getLinkUrl(), activityInfo.getShare().getTitle(), activityInfo.getShare().getContent(), activityInfo.getShare().getImgUrl(), null);
            }
        } else if (v.getId() == R.id.contact) {
            // The number is the community's, from UserSession's project, not from the activity. The
            // dialog shows it and dials it through PhoneUtil only on confirm, and cancel does nothing.
            ProjectAppDto project = UserSession.getInstance().getProject();
            String tel = project == null ? null : project.getTelphone();
            new ContactDialog(this).setTitle("联系管家").setMessage(tel).setListener(new ContactDialog.Listener() {
                @Override
                public void onConfirm() {
                    PhoneUtil.call(ActiveInfoActivity.this, tel);
                }

                @Override
                public void onCancel() {

                }
            }).show();
        } else if (v.getId() == R.id.sign_up) {
            // 报名
            ARouter.getInstance().build("/community/g9/active/submit/ActiveSubmitActivity").withParcelable("info", activityInfo).navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActiveInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.titleBar.getShareView().setOnClickListener(this);
        binding.contactView.setOnClickListener(this);
        binding.signUpView.setOnClickListener(this);
        // Injection must come before the URI read, so that a query id overrides the "id" extra and
        // not the other way round.
        ARouter.getInstance().inject(this);
        try {
            Intent intent = getIntent();
            // For a link launch, a URI ending in ?id=12 makes activityId 12.
            Uri uri = intent.getData();
            if (uri != null) {
                // 获取参数
                String id = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(id)) {
                    // A non-numeric id throws NumberFormatException, which is caught below and
                    // leaves activityId at its injected value.
                    activityId = Integer.parseInt(id);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // The finally block makes sure the views are built and loading starts even when the id
            // parsing failed.
            initViews();
            loadInfo();
        }
    }
}
