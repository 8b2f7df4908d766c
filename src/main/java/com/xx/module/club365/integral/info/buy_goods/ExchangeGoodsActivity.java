/*
 * Lets the user pick a shipping address and submit an exchange for a points item passed in as the
 * parcelable extra info. onCreate binds the item into the layout and asks the model for an
 * address. The address arrives through showAddress in the AddressView from createView, and
 * bindAddress fills the address card and sets addressId. Tapping the card opens the address list
 * for result, and onActivityResult feeds the chosen address, or its absence, back through
 * bindAddress. The exchange button submits the item id, addressId and remark only when both an
 * item and an address are present.
 */
package com.xx.module.club365.integral.info.buy_goods;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.AddressAppDto;
import com.xx.common.entity.PointsGoodsInfoAppDto;

import com.xx.common.base.BaseActivity;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.main.module.club.databinding.ExchangeGoodsBinding;
import app.integral.exchange.AddressContract;
import app.integral.exchange.ExchangeGoodsPresenter;

/**
 *商品兑换页.
 */
@Route(path = "/club/integral/exchange/goods/ExchangeGoodsActivity")
public class ExchangeGoodsActivity extends BaseActivity<ExchangeGoodsPresenter, AddressContract.AddressView> implements View.OnClickListener {
    private ExchangeGoodsBinding binding;
    @Autowired(name = "info")
    public  PointsGoodsInfoAppDto goodsInfo;
    /**
     * The value -1 means no address is chosen; onClick refuses to submit while it is negative, and
     * bindAddress resets it to -1 when given null.
     */
    private int                   addressId = -1;

    /**
     * The list is started for result with request code 100 so onActivityResult can pick up the
     * selection.
     */
    private void openAddressList(View v) {
        // 请求码100: 从地址列表选择收货地址
        ARouter.getInstance().build("/user/address/list/AddressListActivity").withBoolean("back",true).navigation(this, 100);
    }

    /**
     * A non-null address hides the empty placeholder and fills the name, phone and city plus
     * address; null shows the placeholder and clears addressId.
     */
    private void bindAddress(@Nullable AddressAppDto addressData) {
        if (addressData != null) {
            addressId = addressData.getId();
            binding.layoutAddress.layoutEmpty.setVisibility(View.GONE);
            binding.layoutAddress.tvName.setText(String.format(getString(R.string.consignee_name), addressData.getUserName()));
            binding.layoutAddress.tvPhone.setText(addressData.getTelphone());
            binding.layoutAddress.tvAddress.setText(addressData.getCity() + " " + addressData.getAddress());
        } else {
            addressId = -1;
            binding.layoutAddress.layoutEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onCreate(@Nullable Bundle bundle) {
        super.onCreate(bundle);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_exchange_goods);
        ARouter.getInstance().inject(this);
        binding.titleBar.getBackView().setOnClickListener(this);
        binding.tvExchange.setOnClickListener(this);
        binding.layoutAddress.getRoot().setOnClickListener(v -> openAddressList(v));
        // The item is bound before the address load starts. When the extra is missing it is null,
        // and onClick then ignores exchange taps.
        binding.setInfo(goodsInfo);
        if (presenter != null) {
            presenter.getContract().requestAddress();
        }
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
            if (goodsInfo == null) {
                return;
            }
            // For example, after a 101 result addressId is -1, so tapping exchange only shows a
            // toast.
            if (addressId < 0) {
                ToastUtil.show("请选择收货地址");
                return;
            }
            // The remark is the edit text's current string and may be empty.
            if (presenter != null) {
                presenter.getContract().submitExchange(goodsInfo.getId(), addressId, binding.etRemark.getText().toString());
            }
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
    public ExchangeGoodsPresenter createPresenter() {
        return new ExchangeGoodsPresenter();
    }

    /**
     *初始化mvp的View类.
     *
     * @return mvp的View类
     */
    @Override
    public AddressContract.AddressView getContract() {
        return new AddressContract.AddressView() {
            @Override
            public void showAddress(AddressAppDto address) {
                bindAddress(address);
            }

            @Override
            public void showMessage(String message) {
                // On this callback the page shows a toast, opens the result page and finishes
                // itself, so going back from the result page skips this one.
                ToastUtil.show("兑换成功");
                ARouter.getInstance().build("/club/integral/exchange/result/ExchangeResultActivity").navigation();
                finish();
            }
        };
    }

    /**
     *重写onActivityResult方法
     *
     * @param requestCode 请求码
     * @param resultCode  回传码
     * @param data        返回数据
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Other request codes are ignored. Result code 100 with data binds the parcelable data
        // extra, 101 clears the address, and any other result, such as a cancel, keeps the current
        // address.
        if (requestCode == 100) {
            // 100: 选中了地址, 101: 没有可用地址
            if (resultCode == 100 && data != null) {
                AddressAppDto addressData = data.getParcelableExtra("data");
                bindAddress(addressData);
            } else if(resultCode==101){
                bindAddress(null);
            }
        }
    }
}
