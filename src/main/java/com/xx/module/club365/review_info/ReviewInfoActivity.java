/*
 * Shows one review by id. onCreate injects the id, shows a placeholder title and asks the
 * presenter for the review. The presenter answers through the callback from getContract, which
 * puts the review's title in the title bar and the body, its text, and its image loaded with
 * Glide.
 */
package com.xx.module.club365.review_info;

import android.os.Bundle;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.base.BaseActivity;
import com.xx.hwt.R;
import com.xx.module.club365.databinding.ActivityReviewInfoBinding;

import app.club.review.info.ReviewInfoContract;
import app.club.review.info.ReviewInfoPresenter;

/**
 * 活动回顾详情
 */
@Route(path = "/club/review/info/ReviewInfoActivity")
public class ReviewInfoActivity extends BaseActivity<ReviewInfoPresenter, ReviewInfoContract.ReviewInfoCallback> {

    @Autowired(name = "id")
    public int id;

    private ActivityReviewInfoBinding binding;

    @Override
    public ReviewInfoPresenter createPresenter() {
        return new ReviewInfoPresenter();
    }

    @Override
    public ReviewInfoContract.ReviewInfoCallback getContract() {
        return info -> {
            // A null review leaves the placeholder screen as it is.
            if (info == null) return;
            binding.titleBar.setTitle(info.getTitle());
            binding.tvTitle.setText(info.getTitle());
            binding.tvText.setText(info.getText());
            // The same placeholder shows while the image loads and if it fails.
            Glide.with(this).load(info.getImage()).placeholder(R.drawable.image_placeholder)
                    .error(R.drawable.image_placeholder).into(binding.ivImage);
        };
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Runs before onReviewId so the request uses the id from the extras.
        ARouter.getInstance().inject(this);
        binding = ActivityReviewInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        binding.titleBar.setTitle("活动回顾");
        binding.titleBar.getBackView().setOnClickListener(v -> finish());
        // Comes after binding is set, since the callback writes to binding.
        presenter.getContract().onReviewId(id);
    }
}
