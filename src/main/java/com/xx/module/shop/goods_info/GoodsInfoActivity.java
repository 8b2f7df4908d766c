/*
 * Shows one goods item (picture, name, price, category, freight) opened by its id, with the cart
 * count, a favourite toggle, add to cart through the SKU dialog, and buy now, which hands the chosen
 * SKU and the goods to the goods order confirmation. All data comes through GoodsInfoPresenter.
 */
package com.xx.module.shop.goods_info;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.GoodsInfoAppDto;
import com.xx.common.event.CarEvent;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.common.widget.SkuDialog;
import com.xx.hwt.R;

import org.greenrobot.eventbus.EventBus;

import app.goods.info.GoodsInfoContract;
import app.goods.info.GoodsInfoPresenter;
import app.route.paths.RoutePaths;

/**
 * 商品详情
 */
@Route(path = RoutePaths.GOODS_INFO)
public class GoodsInfoActivity extends BaseActivity<GoodsInfoPresenter, GoodsInfoContract.GoodsInfoView> {

    /**
     * Goods id from the "id" extra. It is sent as a number to load the goods and as text for the
     * favourite toggle and the tracking calls.
     */
    @Autowired
    public int id;

    /**
     * The loaded goods, null until showGoods receives one. chooseSku does nothing while it is
     * null, and buy now hands it on to the order confirmation.
     */
    private GoodsInfoAppDto goods;
    /**
     * Favourite state last shown by showFavorite, false until then. Each toggle sends this value
     * along with the id as text.
     */
    private boolean favorite;
    private ImageView imageView;
    private TextView nameView;
    private TextView priceView;
    private TextView categoryView;
    private TextView freightView;
    private TextView favoriteView;
    private TextView cartView;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_goods_info);
        // The current value is the default, so an injected id survives when the extra is absent.
        id = getIntent().getIntExtra("id", id);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.goods_info_title);
        toolbar.getBackView().setOnClickListener(v -> finish());
        imageView = findViewById(R.id.goods_image);
        nameView = findViewById(R.id.goods_name);
        priceView = findViewById(R.id.goods_price);
        categoryView = findViewById(R.id.goods_category);
        freightView = findViewById(R.id.goods_freight);
        favoriteView = findViewById(R.id.goods_favorite);
        cartView = findViewById(R.id.goods_cart);
        favoriteView.setOnClickListener(v -> presenter.getContract().toggleFavorite(favorite, String.valueOf(id)));
        // Opens the cart on top of this screen, and onResume refreshes the count when it closes.
        cartView.setOnClickListener(v -> ARouter.getInstance().build(RoutePaths.SHOPPING_CAR).navigation(this));
        // Add to cart and buy now open the same SKU dialog; only the buy flag differs.
        findViewById(R.id.add_cart).setOnClickListener(v -> chooseSku(false));
        findViewById(R.id.buy_now).setOnClickListener(v -> chooseSku(true));
        presenter.getContract().loadGoods(id);
        presenter.getContract().trackExposure(String.valueOf(id));
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Refreshes the cart count each time the screen returns to the foreground, so changes made
        // in the cart show here.
        presenter.getContract().refreshCartCount();
    }

    /** Opens the SKU dialog; the chosen SKU and count go to the cart, or to the order confirmation. */
    private void chooseSku(boolean buy) {
        if (goods == null) {
            return;
        }
        SkuDialog dialog = new SkuDialog(this, goods);
        // Buy now relabels the confirm button, while add to cart keeps the dialog's own label.
        if (buy) {
            dialog.setConfirmText(R.string.goods_buy_now);
        }
        dialog.setListener((goodsId, sku) -> {
            if (buy) {
                // The event is tracked with the goods id the dialog reports.
                presenter.getContract().trackEvent("shop_detail_buy", String.valueOf(goodsId));
                // The chosen SKU and the loaded goods go to the confirmation screen as Parcelable
                // extras.
                ARouter.getInstance().build(RoutePaths.ORDER_CONFIRM_GOODS)
                        .withParcelable("sku", sku)
                        .withParcelable("info", goods)
                        .navigation(this);
            } else {
                // A SKU without an id is sent as -1. The argument order here is SKU id, then goods
                // id, then count.
                presenter.getContract().updateQuantity(sku.getId() == null ? -1 : sku.getId(), goodsId, sku.getCount());
            }
        });
        dialog.show();
    }

    @Override
    public GoodsInfoPresenter createPresenter() {
        return new GoodsInfoPresenter();
    }

    @Override
    public GoodsInfoContract.GoodsInfoView getContract() {
        return new GoodsInfoContract.GoodsInfoView() {
            @Override
            public void showGoods(GoodsInfoAppDto goodsInfo) {
                // Stored before the null check, so a null answer also stops chooseSku from opening
                // the dialog.
                goods = goodsInfo;
                if (goodsInfo == null) {
                    return;
                }
                nameView.setText(goodsInfo.getName());
                priceView.setText(getString(R.string.price_format, goodsInfo.getPrice()));
                categoryView.setText(goodsInfo.getCategoryName());
                String freight = goodsInfo.getFreightPrice();
                // For example, "", "0" or "0.00" shows free shipping, while "12.50" goes through
                // freight_format.
                if (TextUtils.isEmpty(freight) || "0".equals(freight) || "0.00".equals(freight)) {
                    freightView.setText(R.string.free_shipping);
                } else {
                    freightView.setText(getString(R.string.freight_format, freight));
                }
                // The placeholder shows while loading and also replaces an image that fails to
                // load.
                Glide.with(GoodsInfoActivity.this).load(goodsInfo.getListImage())
                        .placeholder(R.drawable.goods_placeholder).error(R.drawable.goods_placeholder).into(imageView);
            }

            @Override
            public void showFavorite(boolean isFavorite) {
                favorite = isFavorite;
                // true shows the cancel label, and false shows the plain favourite label.
                favoriteView.setText(isFavorite ? R.string.goods_favorite_cancel : R.string.goods_favorite);
            }

            @Override
            public void showQuantityResult(boolean result, String msg, int quantity) {
                if (result) {
                    ToastUtil.show(getString(R.string.add_cart_success));
                    // On success the returned quantity becomes the cart label, and the CarEvent
                    // passes it to any EventBus subscriber. On failure the presenter's message is
                    // shown.
                    showCartCount(quantity);
                    EventBus.getDefault().post(new CarEvent(quantity));
                } else {
                    ToastUtil.show(msg);
                }
            }

            @Override
            public void showCartCount(int count) {
                // The count is formatted into the cart label.
                cartView.setText(getString(R.string.goods_cart_format, count));
            }
        };
    }
}
