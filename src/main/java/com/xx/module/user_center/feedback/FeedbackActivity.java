/*
 * Collects free-text feedback, shows a live character count and submits it through
 * FeedbackPresenter's model. Submission needs non-empty text, hides the keyboard, records a
 * tracking event and then calls submit. The model reports back through showMessage, which shows a
 * success toast and closes the page.
 */
package com.xx.module.user_center.feedback;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;

import com.alibaba.android.arouter.facade.annotation.Route;

import com.xx.common.base.BaseActivity;
import com.xx.common.util.ToastUtil;
import com.xx.hwt.R;
import app.core.module.usercenter.databinding.FeedbackBinding;
import app.feedback.FeedbackContract;
import app.feedback.FeedbackPresenter;

/**
 * @Title: FeedbackActivity
 * @Description: 意见反馈主页面
 */
@Route(path = "/user/feedback/FeedbackActivity")
public class FeedbackActivity extends BaseActivity<FeedbackPresenter, FeedbackContract.MessageCallback> implements View.OnClickListener {

    private FeedbackBinding binding;

    /**
     * Hides the soft keyboard for the window the given view is attached to; flags 0.
     */
    public static void hideKeyboard(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.feedback);
        binding.toolbar.setTitle(R.string.setting_feedback);
        binding.toolbar.getBackView().setOnClickListener(this);
        binding.submitButton.setOnClickListener(this);
        binding.contentEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Counts characters after every edit, so 37 characters show "37/200"; the limit is
                // only displayed, not enforced here.
                int count = binding.contentEdit.getText().toString().length();
                binding.countText.setText(count + "/200");

            }
        });
    }

    @Override
    public boolean isSwipeBackEnabled() {
        return true;
    }

    @Override
    public FeedbackPresenter createPresenter() {
        return new FeedbackPresenter();
    }

    @Override
    public FeedbackContract.MessageCallback getContract() {
        // The log text is ignored; any showMessage call is treated as success.
        return new FeedbackContract.MessageCallback() {
            @Override
            public void showMessage(String log) {
                ToastUtil.show(getString(R.string.feedback_success));
                finish();
            }
        };
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.title_back) {
            finish();
        } else if (id == R.id.submit_button) {
            // Only zero-length input is rejected; text of spaces alone passes.
            if (TextUtils.isEmpty(binding.contentEdit.getText())) {
                ToastUtil.show(getString(R.string.content_empty));
                return;
            }
            // Uses the root view's window token, so the keyboard closes whichever field had focus.
            hideKeyboard(this, binding.getRoot());
            if (presenter != null) {
                presenter.getContract().trackEvent("feedbackDetail_submit_btn", null);
            }
            // The text is submitted as typed, without trimming.
            presenter.getContract().submitFeedback(binding.contentEdit.getText().toString());
        }
    }
}
