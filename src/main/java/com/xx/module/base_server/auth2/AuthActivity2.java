/*
 * Registration screen that collects a name, an invite code, agreement consent and optional
 * interest tags, sends them through the presenter's contract, and routes the user by the init data
 * that comes back. onCreate builds the binding and the tag grid and prefills the phone. onClick
 * checks the form in order and calls register. The AuthView from createView receives onInitData,
 * copies its fields into UserSession and SpUtil, then opens the home, examine or this same auth
 * route and finishes. The binding field is shared by both paths, so onInitData reads the inputs
 * that onCreate set up.
 */
package com.xx.module.base_server.auth2;

import android.os.Bundle;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.xx.common.entity.ProjectAppDto;
import com.xx.common.entity.RegisterTagEntity;
import com.xx.common.entity.V2InitDataAppDto;

import androidx.annotation.Nullable;

import app.adapter.RegisterTagAdapter;
import com.xx.common.base.BaseActivity;
import com.xx.common.util.UserSession;
import app.notification.route.PriceFormatter;
import app.notification.route.SpUtil;
import com.xx.common.widget.ConfirmDialog;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import shared.core.server.base.auth.AgreementDialog;
import shared.core.server.base.auth.ShopView;
import shared.core.server.base.auth.contract.AuthView;
import shared.core.server.base.databinding.RegisterBinding;

import java.util.ArrayList;
import java.util.List;

@Route(path = "/base/auth/AuthActivity2")
public class AuthActivity2 extends BaseActivity<ShopView, AuthView>
		implements View.OnClickListener {
	
	/**
	 * Set in onCreate; onInitData also reads its name and phone inputs when the response arrives.
	 */
	private RegisterBinding binding;
	//标签
	private List<RegisterTagEntity> tags;
	private RegisterTagAdapter tagAdapter;
	
	@Override
	public boolean isSwipeBackEnabled() {
		return true;
	}
	
	@Override
	public ShopView createPresenter() {
		return new ShopView();
	}
	
	@Override
	public AuthView getContract() {
		// The presenter calls back here with the init data after registration.
		return new AuthView() {
			@Override
			public void onInitData(V2InitDataAppDto v2InitDataAppDto) {
				// A null response shows a dialog that cannot be dismissed; its only button closes
				// this activity.
				if (v2InitDataAppDto != null) {
					int userType = v2InitDataAppDto.getUserType();
					UserSession.getInstance().setUserType(userType);
					UserSession.getInstance().setLlProductId(v2InitDataAppDto.getLlProductId());
					UserSession.getInstance().setLinglingId(v2InitDataAppDto.getLinglingId());
					UserSession.getInstance().setStarrides(v2InitDataAppDto.isStarrides());
					UserSession.getInstance().setDifference(v2InitDataAppDto.getDifference());
					List<ProjectAppDto> projects = v2InitDataAppDto.getProjects();
					// Saves the input text as it reads when the response arrives, not when submit
					// was pressed.
					SpUtil.putString("name", binding.nameInput.getText().toString());
					SpUtil.putString("phone", binding.phoneInput.getText().toString());
					// 地址取自第一个项目
					if (projects != null && projects.size() > 0) {
						// The address joins the first project's name, space name and room name
						// with no separator.
						SpUtil.putString("address",
								projects.get(0).getName() + projects.get(0).getCommunitySpaceName()
										+ projects.get(0).getCommunityRoomName());
					}
					// A positive userType stores all projects, selects index 0 and opens the home
					// page. Otherwise, the first project's status and fail message go to the
					// examine screen, or this auth route opens again when there are no projects.
					if (userType > 0) {
						UserSession.getInstance().setProjects(projects);
						if (projects != null && projects.size() > 0) {
							UserSession.getInstance().setProjectIndex(0);
							UserSession.getInstance().setProject(projects.get(0));
						}
						ARouter.getInstance().build("/app/homepage/MainActivity").navigation();
					} else {
						if (projects != null && projects.size() > 0) {
							// 有项目
							ProjectAppDto project = projects.get(0);
							ARouter.getInstance().build("/base/examine/ExamineActivity")
									.withString("status", project.getCommunityStatus())
									.withString("msg", project.getCommunityFailMsg()).navigation();
						} else {
							// 无项目，去认证页
							ARouter.getInstance().build("/base/auth/AuthActivity2").navigation();
						}
					}
					// Runs on every non-null path, so this screen does not stay under the one just
					// opened.
					finish();
				} else {
					new ConfirmDialog(AuthActivity2.this)
							.setCancelable(false)
							.setMessage("网络出现问题了，请重启APP！")
							.setListener(() -> closeActivity())
							.show();
				}
			}
			
			private void closeActivity() {
				AuthActivity2.this.finish();
			}
		};
	}
	
	@Override
	public void onClick(View v) {
		// The checks stop at the first failure: name, then invite code, then agreement; tags are
		// optional.
		if (v.getId() == R.id.submit_button) {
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
			// Checked tags are joined with commas and the trailing comma is cut, so checking the
			// first and last tags gives "社交,美食". With nothing checked, lables stays null rather
			// than an empty string.
			StringBuilder builder = new StringBuilder();
			if (tags != null && tags.size() > 0) {
				for (RegisterTagEntity tag : tags) {
					if (tag.isChecked()) {
						builder.append(tag.getText()).append(",");
					}
				}
			}
			String lables = null;
			if (builder.length() > 0) {
				lables = builder.substring(0, builder.length() - 1);
			}
			// Without a presenter the submit is silently dropped.
			if(presenter != null) {
				presenter.getContract()
						.register(binding.nameInput.getText().toString(),
								binding.inviteCodeInput.getText().toString(), lables);
			}
		} else if (v.getId() == R.id.logout_button) {
			UserSession.getInstance().logout();
		} else if (v.getId() == R.id.agreement_button) {
			new AgreementDialog(this)
					.show();
		}
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = RegisterBinding.inflate(getLayoutInflater());
		binding.titleHint.setVisibility(View.INVISIBLE);
		binding.subtitleHint.setVisibility(View.INVISIBLE);
		setContentView(binding.getRoot());
		
		UserSession.getInstance().setLoginRequired(false);
		binding.submitButton.setOnClickListener(this);
		binding.logoutButton.setOnClickListener(this);
		binding.agreementButton.setOnClickListener(this);
		// Three columns, so the six tags below fill two rows.
		binding.tagRecycler.setLayoutManager(new GridLayoutManager(this, 3));
		//标签
		tags = new ArrayList<>();
		tags.add(new RegisterTagEntity("社交"));
		tags.add(new RegisterTagEntity("活动"));
		tags.add(new RegisterTagEntity("课程"));
		tags.add(new RegisterTagEntity("出行"));
		tags.add(new RegisterTagEntity("购物"));
		tags.add(new RegisterTagEntity("美食"));
		// The adapter gets the same list, and onClick reads isChecked from these same entity
		// objects.
		tagAdapter = new RegisterTagAdapter(this, tags);
		binding.tagRecycler.setAdapter(tagAdapter);
		
		// Without LinkMovementMethod, links inside the agreement text would not respond to taps.
		binding.agreementText.setMovementMethod(LinkMovementMethod.getInstance());
		binding.agreementText.setText(PriceFormatter.getAgreementText());
		// Prefills the phone field, which onInitData later saves.
		String phone = UserSession.getInstance().getPhone();
		binding.phoneInput.setText(phone);
	}
}
