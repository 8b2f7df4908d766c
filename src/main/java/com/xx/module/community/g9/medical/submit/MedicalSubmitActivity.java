/*
 * Hosts two tabbed pages for a medical booking. onCreate builds a list of KeyValueAppDto pairs,
 * each holding a tab label and a fragment, and hands it to a TabPagerAdapter on the view pager.
 * TabLayoutMediator then labels each tab from the same list, and the back button closes the
 * activity.
 */
package com.xx.module.community.g9.medical.submit;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.android.material.tabs.TabLayoutMediator;
import com.xx.common.entity.KeyValueAppDto;

import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.hwt.R;
import lib.app.module.community.databinding.MedicalSubmitBinding;
import app.consult.tabs.TabPagerAdapter;
import app.consult.list.ConsultListFragment;
import app.consult.medical.MedicalStateFragment;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/community/g9/medical/submit/MedicalSubmitActivity")
public class MedicalSubmitActivity extends BaseActivity implements View.OnClickListener {

    private MedicalSubmitBinding binding;

    @Override
    public Object getContract() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MedicalSubmitBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.backButton.setOnClickListener(this);

        // The order in this raw list is the tab order, so index 0 is the first tab, and the label
        // lookup below relies on the same positions.
        List tabs = new ArrayList<>();
        tabs.add(new KeyValueAppDto("预约信息", new MedicalStateFragment()));
        tabs.add(new KeyValueAppDto("详情介绍", new ConsultListFragment()));

        binding.viewPager.setAdapter(new TabPagerAdapter(this, tabs));
        // The adapter has to be set before attach(), because TabLayoutMediator needs it. The
        // callback casts the entry at the tab's position back to KeyValueAppDto and uses its key
        // as the tab text.
        new TabLayoutMediator(binding.tabLayout, binding.viewPager, true,
                (tab, position) -> tab.setText((CharSequence) ((KeyValueAppDto) tabs.get(position)).getKey())).attach();
    }

    @Override
    public void onClick(View v) {
        if(v.getId()== R.id.back_button){
            finish();
        }
    }
}
