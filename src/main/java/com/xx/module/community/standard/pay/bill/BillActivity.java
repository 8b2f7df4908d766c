/*
 * Shows a swipeable banner of bill images that arrive as a JSON string, and opens a full-size
 * viewer on tap. ARouter fills images from the intent, onCreate parses it into imageList, and
 * initView sets up the banner before the parsed list is handed to it. The screen has no presenter
 * or callback.
 */
package com.xx.module.community.standard.pay.bill;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.google.gson.Gson;
import com.xx.common.bean.ListString;
import com.xx.common.widget.NumberIndicator;
import com.youth.banner.listener.OnBannerListener;

import app.adapter.ImageBannerAdapter;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import app.main.module.community.databinding.ActivityBillBinding;

import java.util.Collections;
import java.util.List;

/**
 * 查看账单
 */
@Route(path = "/community/standard/pay/property/BillActivity")
public class BillActivity extends BaseActivity {

    @Autowired(name = "images")
    public String images = "";

    private ActivityBillBinding binding;
    private List<String> imageList;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityBillBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        ARouter.getInstance().inject( this);
        // Must come after inject, because images holds only its default value until ARouter copies
        // the intent extra into it.
        imageList = new Gson().fromJson(images,ListString.class).getList();
        initView();

        binding.banner.setDatas(imageList);
    }

    private void initView() {
        binding.titleBar.setTitle("查看账单");
        binding.titleBar.getBackView().setOnClickListener(this::onBackClicked);

        // The banner starts with an empty adapter and receives the real images through setDatas
        // once onCreate has parsed them.
        binding.banner.setAdapter(new ImageBannerAdapter(Collections.emptyList()))
                .setIndicator(new NumberIndicator(this))
                .addBannerLifecycleObserver(this);
        binding.banner.setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                // The viewer gets the raw JSON string rather than the parsed list, plus the tapped
                // index.
                ARouter.getInstance().build("/cleaning/BigPhotoActivity")
                        .withInt("position",position)
                        .withString("images",images)
                        .navigation();
            }
        });
    }

    private void onBackClicked(View v) {
        finish();
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public Object getContract() {
        return null;
    }
}
