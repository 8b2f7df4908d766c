/*
 * Acts as the living-payment hub. On creation it asks the presenter to load fee data, and the
 * PayCallback shows a pending-count badge for property, water and electricity and keeps the
 * returned room. Tapping a category logs an analytics event through MobclickAgent. The tap then
 * routes to the property fee page with type 1, 2 or 3, or to the electric meter page, always
 * passing the stored room. The room field is only ever set by onPaid.
 */
package com.xx.module.community.standard.pay.living_payment;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.umeng.analytics.MobclickAgent;
import com.xx.common.bean.PayFeeDto;
import com.xx.common.bean.Room;
import com.xx.common.base.BaseActivity;
import com.xx.module.community.R;
import com.xx.module.community.databinding.PayBinding;
import app.community.pay.fee.FeePresenter;
import app.community.pay.fee.FeeContract;

@Route(path = "/community/standard/pay/select/PayActivity")
public class PayActivity extends BaseActivity<FeePresenter, FeeContract.PayCallback> implements View.OnClickListener {
    private PayBinding binding;

    /**
     * Holds the room from the latest fee load; every category tap forwards it as the "room" extra.
     */
    private Room room;

    @Override
    public FeeContract.PayCallback getContract() {
        return new FeeContract.PayCallback() {
            @Override
            public void onPaid(PayFeeDto dto) {
                // Each load replaces the room, so a later load changes what later taps send.
                room = dto.getRoom();

                // Each badge follows one rule: a positive count shows the badge with the number,
                // and zero or less hides it. For example, a count of 3 shows "3", while 0 hides
                // the badge.
                if (dto.getPropertyCount() > 0) {
                    binding.propertyCountView.setVisibility(View.VISIBLE);
                    binding.propertyCountView.setText(String.valueOf(dto.getPropertyCount()));
                } else {
                    binding.propertyCountView.setVisibility(View.GONE);
                }

                if (dto.getWaterCount() > 0) {
                    binding.waterCountView.setVisibility(View.VISIBLE);
                    binding.waterCountView.setText(String.valueOf(dto.getWaterCount()));
                } else {
                    binding.waterCountView.setVisibility(View.GONE);
                }

                if (dto.getElectricityCount() > 0) {
                    binding.electricityCountView.setVisibility(View.VISIBLE);
                    binding.electricityCountView.setText(String.valueOf(dto.getElectricityCount()));
                } else {
                    binding.electricityCountView.setVisibility(View.GONE);
                }
            }
        };
    }

    @Override
    public FeePresenter createPresenter() {
        return new FeePresenter();
    }

    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.title_back) {
            finish();
        } else if (view.getId() == R.id.property_layout) {
            MobclickAgent.onEvent(this, "community_pay_estate_click");

            // The type extra picks the fee kind on the shared PropertyActivity route: 1 from the
            // property tap, 2 from water, 3 from non-metered electricity.
            ARouter.getInstance().build("/community/standard/pay/property/PropertyActivity").withInt("type" , 1).withParcelable("room", room).navigation();
        } else if (view.getId() == R.id.water_layout) {
            MobclickAgent.onEvent(this, "community_pay_water_click");

            ARouter.getInstance().build("/community/standard/pay/property/PropertyActivity").withInt("type", 2).withParcelable("room", room).navigation();
        } else if (view.getId() == R.id.electricity_layout) {
            MobclickAgent.onEvent(this, "community_pay_electric_click");

            // Metered rooms go to the electric meter page, others to the generic fee page
            if (room != null && "抄表".equals(room.getElectricityType())) {
                // This branch is taken only when room is non-null and its electricity type is
                // metered. Only the room is passed to the meter
                // page; no type extra is set.
                ARouter.getInstance().build("/community/standard/pay/electric/ElectricActivity").withParcelable("room", room).navigation();
            } else {
                ARouter.getInstance().build("/community/standard/pay/property/PropertyActivity").withInt("type", 3).withParcelable("room", room).navigation();
            }
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = PayBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.getBackView().setOnClickListener(this);
        binding.propertyLayout.setOnClickListener(this);
        binding.waterLayout.setOnClickListener(this);
        binding.electricityLayout.setOnClickListener(this);
        binding.otherLayout.setOnClickListener(this);
        binding.moreLayout.setOnClickListener(this);
        binding.titleBar.setTitle("生活缴费");

        // execute is requested last, after the binding is inflated, because onPaid writes to
        // the badge views. The presenter is used here without a null check.
        presenter.getContract().execute();
    }
}
