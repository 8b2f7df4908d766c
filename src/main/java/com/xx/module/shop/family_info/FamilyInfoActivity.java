/*
 * Shows one family headline opened by its id: picture, title, date and text, a like button whose
 * answer is the new like count, and a button that opens the headline's goods in FamilyInfoDialog.
 */
package com.xx.module.shop.family_info;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.FamilyHeadlinesInfoAppDto;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import app.route.paths.RoutePaths;
import app.shop.familyinfo.FamilyInfoContract;
import app.shop.familyinfo.FamilyInfoDialog;
import app.shop.familyinfo.FamilyInfoPresenter;

/**
 * 家庭头条详情
 */
@Route(path = RoutePaths.FAMILY_INFO)
public class FamilyInfoActivity extends BaseActivity<FamilyInfoPresenter, FamilyInfoContract.FamilyInfoView> {

    /**
     * Headline id from the "id" extra, used for the first load and for every like request.
     */
    @Autowired
    public int id;

    /**
     * Last headline the presenter delivered. It is null until one arrives or after a null answer,
     * and while it is null showGoods opens nothing.
     */
    private FamilyHeadlinesInfoAppDto info;
    private ImageView imageView;
    private TextView nameView;
    private TextView dateView;
    private TextView textView;
    private TextView likeView;
    private TextView goodsView;
    /**
     * Created on the first tap that has goods and reused for later taps.
     */
    private FamilyInfoDialog goodsDialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_family_info);
        // Reads the extra with the current value as the default, so the id is set whether or not
        // injection ran first, and stays unchanged when the extra is absent.
        id = getIntent().getIntExtra("id", id);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.family_info_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        imageView = findViewById(R.id.headline_image);
        nameView = findViewById(R.id.headline_name);
        dateView = findViewById(R.id.headline_date);
        textView = findViewById(R.id.headline_text);
        likeView = findViewById(R.id.headline_like);
        goodsView = findViewById(R.id.headline_goods);
        // Each tap sends a new request, and the count shown comes back through showCount.
        likeView.setOnClickListener(v -> presenter.getContract().loadCount(id));
        goodsView.setOnClickListener(v -> showGoods());
        presenter.getContract().loadHeadlineInfo(id);
    }

    private void showGoods() {
        // No headline yet, or a headline with a null or empty goods list, opens no dialog.
        if (info == null || info.getGoods() == null || info.getGoods().isEmpty()) {
            return;
        }
        if (goodsDialog == null) {
            goodsDialog = new FamilyInfoDialog(this);
        }
        goodsDialog.showGoods(info.getGoods());
    }

    @Override
    public FamilyInfoPresenter createPresenter() {
        return new FamilyInfoPresenter();
    }

    @Override
    public FamilyInfoContract.FamilyInfoView getContract() {
        // Each call builds a new view object, but every instance writes to this activity's fields,
        // so whichever one the presenter keeps updates the same screen.
        return new FamilyInfoContract.FamilyInfoView() {
            @Override
            public void showHeadlineInfo(FamilyHeadlinesInfoAppDto headlinesAppDto) {
                // Stored before the null check, so a null answer clears info while the texts
                // already shown stay.
                info = headlinesAppDto;
                if (headlinesAppDto == null) {
                    return;
                }
                nameView.setText(headlinesAppDto.getName());
                dateView.setText(headlinesAppDto.getDate());
                textView.setText(headlinesAppDto.getText());
                showCount(headlinesAppDto.getLikeCount());
                // A missing goods list counts as 0, which hides the button. With 3 goods the
                // button shows and the format receives 3.
                int goods = headlinesAppDto.getGoods() == null ? 0 : headlinesAppDto.getGoods().size();
                goodsView.setVisibility(goods > 0 ? View.VISIBLE : View.GONE);
                goodsView.setText(getString(R.string.family_info_goods_format, goods));
                // The placeholder shows while loading and also stands in for an image that fails
                // to load.
                Glide.with(FamilyInfoActivity.this).load(headlinesAppDto.getListImage())
                        .placeholder(R.drawable.headline_placeholder).error(R.drawable.headline_placeholder).into(imageView);
            }

            @Override
            public void showCount(int count) {
                likeView.setText(getString(R.string.family_info_like_format, count));
            }
        };
    }
}
