/*
 * Shows the result of an identity review, using the "status" and "msg" route extras. "WAIT" shows
 * the pending icon and text and hides the action button. Any other status shows a failure message
 * that includes msg, plus a button that opens "/base/auth/AuthActivity" with type 3 and closes
 * this screen.
 */
package com.xx.module.base_server.examine;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.hwt.R;
import shared.core.server.base.databinding.ExamineBinding;

@Route(path = "/base/examine/ExamineActivity")
public class ExamineActivity extends BaseActivity implements View.OnClickListener {
	private ExamineBinding binding;
	/**
	 * The "" defaults are overwritten by inject with getStringExtra results, which are null when
	 * an extra is missing.
	 */
	@Autowired(name = "status")
	public String status = "";
	@Autowired(name = "msg")
	public String msg = "";
	
	@Override
	public BasePresenter createPresenter() {
		return null;
	}
	
	@Override
	public Object getContract() {
		return null;
	}
	
	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ExamineBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.actionButton.setOnClickListener(this);
		// Runs before status is read; a missing status fails the "WAIT" check and shows the
		// failure layout.
		ARouter.getInstance().inject(this);
		binding.titleBar.setTitle("身份认证");
		// The back button is hidden; the action button is the only way to leave through the UI.
		binding.titleBar.setBackVisible(false);
		if ("WAIT".equals(status)) {
			Drawable drawableTop = ContextCompat.getDrawable(this, R.drawable.ic_wait);
			if (drawableTop != null) {
				// setCompoundDrawables draws with the bounds as set, so they are sized from the
				// drawable's minimum width and height; the icon goes in the left slot.
				drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
				binding.statusText.setCompoundDrawables(drawableTop, null, null, null);
			}
			binding.actionButton.setVisibility(View.GONE);
			binding.statusText.setText("审核中...");
			binding.descText.setText("您的身份认证已提交，工作人员正在审核中。 请耐心等待！！");
		} else {
			Drawable drawableTop = ContextCompat.getDrawable(this, R.drawable.ic_examine_fail);
			if (drawableTop != null) {
				drawableTop.setBounds(0, 0, drawableTop.getMinimumWidth(), drawableTop.getMinimumHeight());
				binding.statusText.setCompoundDrawables(drawableTop, null, null, null);
			}
			binding.actionButton.setVisibility(View.VISIBLE);
			binding.statusText.setText("审核失败");
			binding.descText.setText("您的身份认证审核失败，\n失败原因：" + msg + "\n相关问题请联系官方客服：400-000-0000。");
		}
	}
	
	@Override
	public void onClick(View v) {
		if (v.getId() == R.id.action_button) {
			// 立即认证
			ARouter.getInstance().build("/base/auth/AuthActivity").withInt("type", 3).navigation();
			finish();
		}
	}
}
