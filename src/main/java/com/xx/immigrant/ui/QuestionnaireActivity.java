/*
 * Shows a screen inflated from StatsBinding with two exits: the toolbar back view closes it, and
 * tapping the title shows a thank-you toast and then closes it. No presenter or contract is
 * created, since both factory methods return null.
 */
package com.xx.immigrant.ui;

import android.os.Bundle;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Route;

import androidx.annotation.Nullable;

import app.unlock.binding.StatsBinding;
import com.xx.common.base.BaseActivity;
import com.xx.common.base.BasePresenter;
import com.xx.common.util.ToastUtil;

@Route(path = "/immigrant/QuestionnaireActivity")
public class QuestionnaireActivity extends BaseActivity {

	private StatsBinding binding;

	private void onBackClicked(View view) {
		finish();
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = StatsBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		binding.toolbar.getBackView().setOnClickListener(v -> onBackClicked(v));
		binding.title.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The toast thanks the user for their feedback.
				ToastUtil.show("感谢您的反馈!");
				finish();
			}
		});
	}

	@Override
	public BasePresenter createPresenter() {
		return null;
	}

	@Override
	public Object getContract() {
		return null;
	}
}
