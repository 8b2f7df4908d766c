/*
 * Collects a medical consult form (contact name, phone, age, content and a sex choice) and sends
 * it through the presenter when the submit view is tapped. Fields are checked in a fixed order,
 * and only the first empty one gets a toast and focus, so one problem is reported per tap. The
 * user id is read once in initView, and the sex flag follows the radio group. When the presenter
 * reports success, the view opens the next screen by route and closes its own activity.
 */
package app.consult.medical;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;

import com.xx.common.util.UserSession;
import com.xx.common.base.BaseFragment2;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.module.community.databinding.FragmentMedicalStateBinding;

public class MedicalStateFragment extends BaseFragment2<MedicalStatePresenter, MedicalStateContract.Done> implements View.OnClickListener {

    private FragmentMedicalStateBinding binding;
    /**
     * Stays 0 until initView reads the signed-in user's id.
     */
    private int userId = 0;

    /**
     * true stands for the male button and false for the female one; true is kept until the female
     * button is checked.
     */
    private boolean sex = true;

    private void onGenderChanged(RadioGroup rg, int checked) {
        // Any other checked id, such as -1 when the group is cleared, leaves sex as it was.
        if (checked == R.id.rb_male) {
            sex = true;
        } else if (checked == R.id.rb_female) {
            sex = false;
        }
    }

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return binding = FragmentMedicalStateBinding.inflate(inflater, container, false);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_submit) {
            if (TextUtils.isEmpty(binding.etName.getText())) {
                ToastUtil.show("请输入联系人姓名");
                binding.etName.requestFocus();
            } else if (TextUtils.isEmpty(binding.etPhone.getEditableText())) {
                ToastUtil.show("请输入联系人电话");
                binding.etPhone.requestFocus();
            } else if (TextUtils.isEmpty(binding.etAge.getText())) {
                ToastUtil.show("请输入年龄");
                binding.etAge.requestFocus();
            } else if (!binding.etAge.getText().toString().matches("\\d{1,9}")) {
                ToastUtil.show("请输入正确的年龄");
                binding.etAge.requestFocus();
            } else if (TextUtils.isEmpty(binding.etContent.getText())) {
                ToastUtil.show("请填写咨询内容");
                binding.etContent.requestFocus();
            } else if (presenter != null) {
                presenter.getContract().submit(userId,
                        binding.etName.getText().toString(),
                        binding.etPhone.getText().toString(),
                        sex,
                        Integer.parseInt(binding.etAge.getText().toString()),
                        binding.etContent.getText().toString());
            }
        }
    }

    @Override
    public void loadData() {

    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setOnClickListeners(this, binding.tvSubmit);
        // The id is read once here, so a later change of account is not seen by this form.
        userId = UserSession.getInstance().getUserId();
        binding.rgSex.setOnCheckedChangeListener((rg, checked) -> onGenderChanged(rg, checked));

    }

    @Override
    public MedicalStateContract.Done getContract() {
        return new MedicalStateContract.Done() {
            @Override
            public void onSubmitted(String msg) {
                ARouter.getInstance().build("/community/g9/medical/state/MedicalStateActivity").navigation();
                getActivity().finish();
            }
        };
    }

    @Override
    public MedicalStatePresenter createPresenter() {
        return new MedicalStatePresenter();
    }
}
