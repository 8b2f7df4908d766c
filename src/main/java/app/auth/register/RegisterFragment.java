/*
 * Collects a name, an invite code, an agreement tick and optional interest tags, sends them as a
 * registration request through AuthPresenterImpl, and then loads the account's initial data to
 * choose the next screen. onClick validates the inputs and joins the checked tags into one string,
 * and the presenter reports back through the callback built in getContract. A non-null onError
 * message means registration succeeded and triggers loadInitData, whose result lands in
 * onInitData. That method copies the data into the UserSession singleton, routes by user type
 * and project list, and finishes the host activity.
 */
package app.auth.register;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.viewbinding.ViewBinding;

import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.entity.RegisterTagEntity;
import com.xx.common.entity.V2InitDataAppDto;
import com.xx.module.base_server.auth.AuthActivity;

import app.adapter.RegisterTagAdapter;
import com.xx.common.util.UserSession;
import app.notification.route.PriceFormatter;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BaseFragment2;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import com.app.module.auth.databinding.RegisterBinding;
import app.auth.register.contract.InitDataContract;
import app.auth.register.presenter.AuthPresenterImpl;

import java.util.ArrayList;
import java.util.List;

public class RegisterFragment extends BaseFragment2<AuthPresenterImpl, InitDataContract.InitDataCallback> implements View.OnClickListener {

    /**
     * Assigned only in createBinding; initView, initData and the click handler all use it
     * without a null check.
     */
    private RegisterBinding binding;

    private RegisterTagAdapter tagAdapter;

    /**
     * Holds the six tag entries built in initView, which are also handed to tagAdapter; onClick
     * reads each entry's checked flag from these same objects.
     */
    private List<RegisterTagEntity> tagList;

    @Override
    public ViewBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        binding = RegisterBinding.inflate(inflater, container, false);
        return binding;
    }

    @Override
    public void onClick(View v) {
        // Checks run in the order name, invite code, agreement. The first failure shows a toast
        // and stops, and the first two checks also move focus to the empty field.
        if (v.getId() == R.id.btn_confirm) {
            // 确定
            if (TextUtils.isEmpty(binding.nameInput.getText())) {
                ToastUtil.show("请输入姓名");
                binding.nameInput.requestFocus();
                return;
            }
            if (TextUtils.isEmpty(binding.inviteCodeInput.getText())) {
                ToastUtil.show("请输入邀请码");
                binding.inviteCodeInput.requestFocus();
                return;
            }
            if (!binding.agreeCheckBox.isChecked()) {
                ToastUtil.show("请同意注册协议");
                return;
            }
            // Appends the text of every checked tag followed by a comma, so checking 社交 and 美食
            // builds 社交,美食, at this point.
            StringBuilder sb = new StringBuilder();
            if (tagList != null && tagList.size() > 0) {
                for (RegisterTagEntity tag : tagList) {
                    if (tag.isChecked()) {
                        sb.append(tag.getText());
                        sb.append(",");
                    }
                }
            }
            // Stays null when no tag is checked, which the contract allows. Otherwise the trailing
            // comma is cut, so 社交,美食, becomes 社交,美食.
            String remarks = null;
            if (sb.length() > 0) {
                remarks = sb.substring(0, sb.length() - 1);
            }
            // Without a presenter the tap does nothing. Otherwise loading is shown before the
            // asynchronous request, and the callback's onError hides it again.
            if (presenter != null) {
                BaseActivity activity = (AuthActivity) getActivity();
                if (activity != null) {
                    activity.showLoading();
                }
                presenter.getContract().register(binding.nameInput.getText().toString(), binding.inviteCodeInput.getText().toString(), remarks);
            }
        } else if (v.getId() == R.id.btn_back) {
            // 返回
            AuthActivity activity = (AuthActivity) getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }

    @Override
    public void initData() {
        // Shows the phone number held by UserSession; nothing in this class sets it.
        String phone = UserSession.getInstance().getPhone();
        binding.phoneText.setText(phone);
    }

    @Override
    public void initView(Bundle savedInstanceState) {
        setOnClickListeners(this, binding.submitButton, binding.backButton);
        // Lays out three tags per row, so the six tags fill two rows.
        binding.tagRecyclerView.setLayoutManager(new GridLayoutManager(getContext(), 3));
        // The list and its entries are rebuilt on every initView call, so earlier selections are
        // not kept.
        tagList = new ArrayList<>();
        tagList.add(new RegisterTagEntity("社交"));
        tagList.add(new RegisterTagEntity("活动"));
        tagList.add(new RegisterTagEntity("课程"));
        tagList.add(new RegisterTagEntity("出行"));
        tagList.add(new RegisterTagEntity("购物"));
        tagList.add(new RegisterTagEntity("美食"));
        tagAdapter = new RegisterTagAdapter(getContext(), tagList);
        binding.tagRecyclerView.setAdapter(tagAdapter);
        // LinkMovementMethod makes the clickable spans in the agreement text from PriceFormatter
        // respond to taps.
        binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
        binding.agreementText.setText(PriceFormatter.getAgreementText());
    }

    @Override
    public InitDataContract.InitDataCallback getContract() {
        return new InitDataContract.InitDataCallback() {
            @Override
            public void onInitData(V2InitDataAppDto data) {
                // A null value means the init-data request failed, because the presenter passes
                // null on error. The user then sees only a generic toast and stays on this screen.
                if (data != null) {
                    int userType = data.getUserType();
                    // All account fields are written to the UserSession singleton before any
                    // navigation starts.
                    UserSession.getInstance().setUserType(userType);
                    UserSession.getInstance().setLlProductId(data.getLlProductId());
                    UserSession.getInstance().setLinglingId(data.getLinglingId());
                    UserSession.getInstance().setStarrides(data.isStarrides());
                    UserSession.getInstance().setDifference(data.getDifference());
                    List<ProjectAppDto> projects = data.getProjects();
                    // A positive user type stores the projects, makes the first one current and
                    // opens the main page. Zero or below leads to review or authentication
                    // instead; for example, userType 0 with two projects opens the review page
                    // with the first project's status and failure message.
                    if (userType > 0) {
                        UserSession.getInstance().setProjects(projects);
                        if (projects != null && projects.size() > 0) {
                            UserSession.getInstance().setProjectIndex(0);
                            UserSession.getInstance().setProject(projects.get(0));
                        }
                        ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
                    } else {
                        if (projects != null && projects.size() > 0) {
                            // 有社区时进入审核页，带上第一个社区的审核状态
                            ProjectAppDto project = projects.get(0);
                            ARouter.getInstance().build("/base/examine/ExamineActivity")
                                    .withString("status", project.getCommunityStatus())
                                    .withString("msg", project.getCommunityFailMsg())
                                    .navigation();
                        } else {
                            // 无社区时进入认证页
                            ARouter.getInstance().build("/base/auth/AuthActivity").navigation();
                        }
                    }
                    // Runs after whichever route was taken, closing the hosting activity.
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                } else {
                    ToastUtil.show("出错了");
                }
            }

            @Override
            public void onError(String msg) {
                // Called for both outcomes of register: the presenter passes the success marker or
                // null. Loading is hidden in both cases. On null the presenter has already shown
                // the server message, so nothing more happens here.
                BaseActivity activity = (AuthActivity) getActivity();
                if (activity != null) {
                    activity.hideLoading();
                }
                if (msg != null) {
                    if (presenter != null) {
                        // 注册成功后加载初始化数据
                        presenter.getContract().loadInitData();
                    }
                }
            }
        };
    }

    @Override
    public AuthPresenterImpl createPresenter() {
        return new AuthPresenterImpl();
    }

}
