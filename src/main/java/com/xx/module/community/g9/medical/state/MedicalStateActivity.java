/*
 * Shows a fixed confirmation screen after a submission. onCreate inflates the layout, sends clicks
 * on the back view and the done button to this activity, and sets the title, and either click just
 * closes the activity.
 */
package com.xx.module.community.g9.medical.state;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.hwt.R;
import lib.app.module.community.databinding.MedicalStateBinding;

@Route(path = "/community/g9/medical/state/MedicalStateActivity")
public class MedicalStateActivity extends BaseActivity implements View.OnClickListener {

    private MedicalStateBinding binding;

    @Override
    public Object getContract() {
        return null;
    }

    @Override
    public BasePresenter createPresenter() {
        return null;
    }

    /**
     * Sets the title through the binding, so it can only run after onCreate has inflated it.
     */
    private void showSubmitSuccessTitle(){
        binding.titleBar.setTitle("提交成功");
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = MedicalStateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.titleBar.getBackView().setOnClickListener(this);
        binding.doneButton.setOnClickListener(this);
        showSubmitSuccessTitle();
    }

    @Override
    public void onClick(View v) {
        // The title back view and the done button both end in finish(), and any other id is
        // ignored.
        if(v.getId()== R.id.title_back){
            finish();
        }else if(v.getId()==R.id.done_button){
            finish();
        }
    }
}
