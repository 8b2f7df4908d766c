/*
 * Shows the detail of a points-mall item and lets the user redeem it. onCreate binds the layout,
 * injects the route extras id and value into couponId and pointsValue, wires the views and then
 * asks the presenter's model to load the item. The loaded item comes back through the
 * GoodsCallback built in createView, which stores it in goodsInfo and renders the banner, image
 * list and price line. The exchange button opens the confirmation dialog only once goodsInfo is
 * set. The dialog then either redeems a COUPON through the model or routes a GOODS item to the
 * exchange page.
 */
package com.xx.module.club365.integral.info;

import android.app.AlertDialog;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.PointsGoodsInfoAppDto;
import com.youth.banner.indicator.CircleIndicator;

import com.xx.common.net.ParamsBuilder;
import app.adapter.FoodAdapter;
import app.adapter.ImageBannerAdapter;
import com.xx.common.base.BaseActivity;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.main.module.club.databinding.IntegralCouponInfoBinding;
import app.integral.goods2.CouponPresenter;
import app.integral.goods2.PointsGoodsContract;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 *代金卷详情页.
 */
@Route(path = "/club/integral/coupon/info/IntegralCouponInfoActivity")
public class IntegralCouponInfoActivity extends BaseActivity<CouponPresenter, PointsGoodsContract.GoodsCallback> implements View.OnClickListener {
    private IntegralCouponInfoBinding binding;
    /**
     * The same list instance is handed to imageAdapter in onCreate, so showGoodsInfo refills it in
     * place; assigning a new list here would leave the adapter showing the old one.
     */
    private List<String>              imageUrls;
    private FoodAdapter               imageAdapter;
    /**
     * Stays null until showGoods delivers the loaded item; onClick and showGoodsInfo both return
     * early while it is null, and the dialog reads it without a check because it can only open
     * after that gate.
     */
    private PointsGoodsInfoAppDto     goodsInfo;
    /**
     * Set by ARouter inject in onCreate from the int extra id and kept at 0 when the extra is
     * absent; it is passed both to loadGoodsInfo and to exchangeCoupon.
     */
    @Autowired(name = "id")
    public  int                       couponId;
    /**
     * Set from the int extra value and kept at 0 when absent; it is compared against the item's
     * value before a GOODS item is routed on.
     */
    @Autowired(name = "value")
    public  int                       pointsValue;

    /**
     * The dialog is not cancelable, so only the cancel or confirm button closes it; the item's
     * value sits inside a font tag so Html.fromHtml colours it in the prompt.
     */
    private void showConfirmDialog() {
        final AlertDialog dialog = new AlertDialog.Builder(this, R.style.DialogStyle).create();
        final View        v      = View.inflate(this, R.layout.dialog_exchange_confirm, null);
        dialog.setView(v);
        dialog.setCancelable(false);
        dialog.show();
        ((TextView) v.findViewById(R.id.tv_content)).setText(Html.fromHtml("是否花费<font color='#F3B25D'>" + goodsInfo.getValue() + "</font>积分兑换"));
        v.findViewById(R.id.tv_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        v.findViewById(R.id.tv_confirm).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                // The type string picks the path: COUPON redeems in place through the model with
                // couponId, GOODS moves on to the exchange page, and any other type just closes
                // the dialog.
                if ("COUPON".equals(goodsInfo.getType())) {
                    if (presenter != null) {
                        presenter.getContract().redeemGoods(couponId);
                    }
                } else if ("GOODS".equals(goodsInfo.getType())) {
                    // Routing needs pointsValue at least equal to the item's value: with 600 and 500
                    // the exchange page opens with goodsInfo as the parcelable extra info, with
                    // 400 and 500 a toast is shown instead.
                    if (pointsValue >= goodsInfo.getValue()) {
                        ARouter.getInstance().build("/club/integral/exchange/goods/ExchangeGoodsActivity").withParcelable("info", goodsInfo).navigation();
                    } else {
                        ToastUtil.show("积分不足");
                    }
                }
            }
        });
    }

    /**
     * Called once from onCreate, it starts the item load, whose result comes back through
     * showGoods, then records a tracking event whose page JSON carries couponId.
     */
    private void trackExchangeClick() {
        if (presenter != null) {
            presenter.getContract().buyGoods(couponId);
        }
        presenter.getContract().trackEvent("credit mall_exchange_click", new ParamsBuilder().build("credit mall_exchange_page", couponId));
    }

    private void showGoodsInfo() {
        if (goodsInfo == null) {
            return;
        }
        // A null image list leaves the previous list and adapter untouched; a non-null one
        // replaces the shared list's contents and refreshes the adapter.
        List<String> images = goodsInfo.getImages();
        if (images != null) {
            imageUrls.clear();
            imageUrls.addAll(images);
            imageAdapter.notifyDataSetChanged();
        }
        binding.banner.setDatas(goodsInfo.getTopImages());
        binding.tvName.setText(goodsInfo.getName());
        // The price line is built from two spans: the value at 26 and the rest at 13, each in its
        // own colour. The true flag makes AbsoluteSizeSpan read the sizes as dp. For example,
        // value 500 and money 50 give a large 500 followed by a small text ending in ¥50.
        SpannableStringBuilder builder        = new SpannableStringBuilder();
        SpannableString        valueCenterStr = new SpannableString(String.valueOf(goodsInfo.getValue()));
        valueCenterStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FFFD6011")), 0, valueCenterStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        valueCenterStr.setSpan(new AbsoluteSizeSpan(26, true), 0, valueCenterStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(valueCenterStr);
        SpannableString moneyCenterStr = new SpannableString("积分 价值¥" + goodsInfo.getMoney());
        moneyCenterStr.setSpan(new ForegroundColorSpan(Color.parseColor("#FF424242")), 0, moneyCenterStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        moneyCenterStr.setSpan(new AbsoluteSizeSpan(13, true), 0, moneyCenterStr.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.append(moneyCenterStr);
        binding.tvValue.setText(builder);
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_integral_coupon_info);
        ARouter.getInstance().inject(this);
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.tvExchange.setOnClickListener(this);
        // 标题栏在前400px的滚动距离内由透明渐变为白色
        binding.scrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                // The title bar's alpha grows linearly over the first 400 px. At scrollY 200 the
                // rate is 0.5 and the alpha is (int)(0.5*255)=127. At 0 or less the background is
                // fully transparent, and past 400 it is opaque white.
                if (scrollY <= 0) {
                    binding.titleBar.setTitleBackgroundColor(0);
                } else if (scrollY <= 400) {
                    float scrollRate = (float) scrollY / 400;
                    int   argb       = Color.argb((int) (scrollRate * 255), 255, 255, 255);
                    binding.titleBar.setTitleBackgroundColor(argb);
                } else {
                    int argb = Color.argb(255, 255, 255, 255);
                    binding.titleBar.setTitleBackgroundColor(argb);
                }
            }
        });
        // The adapter and banner are set up before trackExchangeClick starts the load, so
        // showGoodsInfo has a list and a banner to fill when the item arrives; the banner starts
        // with an empty list.
        imageUrls = new ArrayList<>();
        imageAdapter = new FoodAdapter(this, imageUrls);
        binding.rvImages.setAdapter(imageAdapter);
        binding.banner.setAdapter(new ImageBannerAdapter(Collections.<String>emptyList())).setIndicator(new CircleIndicator(this)).addBannerLifecycleObserver(this);
        trackExchangeClick();
    }

    /**
     *页面点击事件.
     *
     * @param v 被点击的view
     */
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.iv_back) {
            finish();
        } else if (id == R.id.tv_exchange) {
            // Taps are ignored until the item has loaded, because the dialog reads goodsInfo's
            // value and type.
            if (goodsInfo == null) {
                return;
            }
            showConfirmDialog();
        }
    }

    /**
     *支持沉浸式.
     *
     * @return 沉浸式开关
     */
    @Override
    public boolean isImmersive() {
        return true;
    }

    /**
     *初始化mvp的Presenter类.
     *
     * @return mvp的Presenter类
     */
    @Override
    public CouponPresenter createPresenter() {
        return new CouponPresenter();
    }

    /**
     *初始化mvp的View类.
     *
     * @return mvp的View类
     */
    @Override
    public PointsGoodsContract.GoodsCallback getContract() {
        return new PointsGoodsContract.GoodsCallback() {
            @Override
            public void showGoods(PointsGoodsInfoAppDto goods) {
                // The item is stored before it is rendered, so later taps on exchange pass the
                // null check.
                goodsInfo = goods;
                showGoodsInfo();
            }

            @Override
            public void showMessage(String msg) {
                ToastUtil.show("兑换成功!");
            }
        };
    }
}
