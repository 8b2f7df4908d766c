/*
 * Shows one venue's details, loaded by id through the presenter. The id comes from the router's
 * int extra "id", or from an "id" query parameter when the activity is opened with a data URI. The
 * callback stores the loaded ClubFieldAppDto, and refreshFieldInfo fills the top banner and the
 * image list from it. The title bar offers sharing from the DTO's share data, the contact button
 * offers a call, and booking forwards the DTO to the submit page. Leaving the page goes through
 * exitToHome, which opens the home screen when few activities are open.
 */
package com.xx.module.community.g9.space.info;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import app.adapter.FoodAdapter;
import app.adapter.ImageBannerAdapter;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.ClubFieldAppDto;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.util.UserSession;
import com.xx.common.util.ActivityStackManager;
import app.notification.route.PhoneUtil;
import com.xx.common.util.ShareUtil;
import com.xx.common.widget.dialog.ContactDialog;
import com.xx.module.community.R;
import com.xx.module.community.databinding.SpaceInfoBinding;
import com.youth.banner.indicator.RectangleIndicator;

import java.util.ArrayList;
import java.util.List;
import space.info.SpaceInfoPresenter;
import space.info.SpaceInfoContract;

// 场地详情
@Route(path = "/community/g9/space/info/SpaceInfoActivity")
public class SpaceInfoActivity extends BaseActivity<SpaceInfoPresenter, SpaceInfoContract.DetailCallback> implements View.OnClickListener {
    private SpaceInfoBinding binding;

    /**
     * Null until onDetailLoaded receives a non-null result. The share and refresh paths check for
     * null, but the book button forwards it as it stands.
     */
    public ClubFieldAppDto fieldInfo;

    /**
     * -1 is the default when neither the intent extra nor the URI supplies an id.
     */
    @Autowired(name = "id")
    public int fieldId = -1;
    private List<String> infoImages;
    private FoodAdapter infoAdapter;

    // 刷新场地信息
    private void refreshFieldInfo() {
        // Nothing can be shown before data arrives. After that, the banner is hidden when there
        // are no top images rather than shown empty.
        if (fieldInfo == null) {
            return;
        }
        List<String> topImages = fieldInfo.getTopImages();
        if (topImages != null && topImages.size() > 0) {
            binding.banner.setVisibility(View.VISIBLE);
            binding.banner.setDatas(topImages);
        }else {
            binding.banner.setVisibility(View.GONE);
        }

        // infoImages is the same list the adapter was built with, so it is refilled in place and
        // the adapter notified instead of being replaced.
        infoImages.clear();
        infoImages.addAll(fieldInfo.getInfoImages());
        infoAdapter.notifyDataSetChanged();
    }

    // 返回主页
    private void exitToHome() {
        // When ActivityStackManager reports fewer than 2 activities, the home screen is opened first so that
        // closing this page does not leave the app with no screen.
        if (ActivityStackManager.getInstance().getActivityCount() < 2) {
            ARouter.getInstance()
                    .build("/app/homepage/MainActivity")
                    .navigation();
        }
        finish();
    }

    // 加载数据
    private void loadField() {
        if (presenter != null) {
            presenter.getContract().requestDetail(fieldId);
        }
    }

    // 初始化视图
    private void initViews() {
        binding.titleBar.setShareVisible(true);
        binding.titleBar.setTitle("场地详情");

        // The list must exist before FoodAdapter is built over it, because refreshFieldInfo later
        // mutates this same instance.
        infoImages = new ArrayList<>();
        binding.banner.setAdapter(new ImageBannerAdapter(new ArrayList<>())).setIndicator(new RectangleIndicator(this)).addBannerLifecycleObserver(this);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        infoAdapter = new FoodAdapter(this, infoImages);
        binding.recyclerView.setAdapter(infoAdapter);

        loadField();
    }

    @Override
    public SpaceInfoContract.DetailCallback getContract() {
        return new SpaceInfoContract.DetailCallback() {
            @Override
            public void onDetailLoaded(ClubFieldAppDto dto) {
                if (dto != null) {
                    fieldInfo = dto;
                    refreshFieldInfo();
                }
            }
        };
    }

    @Override
    public SpaceInfoPresenter createPresenter() {
        return new SpaceInfoPresenter();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        exitToHome();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            exitToHome();
        } else if (view.getId() == R.id.title_share) {
            if (fieldInfo != null && fieldInfo.getShare() != null) {
                ShareUtil.share(SpaceInfoActivity.this
                        , fieldInfo.getShare().getLinkUrl()
                        , fieldInfo.getShare().getTitle()
                        , fieldInfo.getShare().getContent()
                        , fieldInfo.getShare().getImgUrl(), null);
            }
        } else if (view.getId() == R.id.tv_contact) {
            // The number shown and dialled is the community's, from the project held by
            // UserSession, not from the venue data.
            ProjectAppDto project = UserSession.getInstance().getProject();
            String mobile = project == null ? null : project.getTelphone();
            new ContactDialog(this).setTitle("联系管家")
                    .setMessage(mobile)
                    .setListener(new ContactDialog.Listener() {
                        @Override
                        public void onConfirm() {
                            PhoneUtil.call(SpaceInfoActivity.this, mobile);
                        }

                        @Override
                        public void onCancel() {

                        }
                    }).show();
        } else if (view.getId() == R.id.tv_book) {
            ARouter.getInstance().build("/community/g9/space/submit/SpaceSubmitActivity")
                    .withParcelable("info", fieldInfo).navigation();
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = SpaceInfoBinding.inflate(getLayoutInflater());
        setContentView((binding.getRoot()));
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.titleBar.getShareView().setOnClickListener(this);
        binding.tvContact.setOnClickListener(this);
        binding.tvBook.setOnClickListener(this);

        // Injection runs first, so a URI "id" parsed below overrides the extra. A value that is
        // not a number throws and is caught, which leaves the injected id in place.
        ARouter.getInstance().inject(this);

        try {
            Uri uri = getIntent().getData();
            if (uri != null) {
                String uriId = uri.getQueryParameter("id");
                if (!TextUtils.isEmpty(uriId)) {
                    fieldId = Integer.parseInt(uriId);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            // Placed in finally so the views are set up and the load is requested even if reading
            // the URI fails.
            initViews();

            loadField();
        }
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }
}
