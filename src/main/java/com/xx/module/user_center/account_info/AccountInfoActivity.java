/*
 * Shows the signed-in user's logo, nickname and phone from AccountInfoPresenter. The nickname is
 * changed with the save button; tapping the logo picks a picture, which is uploaded as the new logo.
 */
package com.xx.module.user_center.account_info;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.xx.common.base.BaseActivity;
import com.xx.common.entity.UserInfoAppDto;
import com.xx.common.util.ToastUtil;
import com.xx.common.widget.DefaultToolbar;
import com.xx.hwt.R;

import java.io.IOException;
import java.io.InputStream;

import app.account.info.AccountInfoPresenter;
import app.account.info.ProfileContract;
import app.route.paths.RoutePaths;
import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 账户信息
 */
@Route(path = RoutePaths.ACCOUNT_INFO)
public class AccountInfoActivity extends BaseActivity<AccountInfoPresenter, ProfileContract.ProfileView> {
    /**
     * Request code that marks the image pick in onActivityResult; results with any other code are
     * ignored.
     */
    private static final int PICK_LOGO = 1;

    private ImageView logoView;
    private EditText nicknameInput;
    private TextView phoneText;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_account_info);
        DefaultToolbar toolbar = findViewById(R.id.toolbar);
        toolbar.setTitle(R.string.setting_account_info);
        toolbar.getBackView().setOnClickListener(v -> finish());
        logoView = findViewById(R.id.logo_view);
        nicknameInput = findViewById(R.id.nickname_input);
        phoneText = findViewById(R.id.phone_text);
        logoView.setOnClickListener(v -> startActivityForResult(
                new Intent(Intent.ACTION_GET_CONTENT).setType("image/*"), PICK_LOGO));
        findViewById(R.id.save_button).setOnClickListener(v -> {
            // The trimmed nickname must not be empty; a blank one only shows a toast and nothing
            // is sent.
            String nickname = nicknameInput.getText().toString().trim();
            if (TextUtils.isEmpty(nickname)) {
                ToastUtil.show(R.string.account_nickname_empty);
                return;
            }
            presenter.getContract().updateNickname(nickname);
        });
        presenter.getContract().loadUserInfo();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns without uploading when the pick was cancelled, came under another request code,
        // or carried no Uri.
        Uri uri = data == null ? null : data.getData();
        if (requestCode != PICK_LOGO || resultCode != RESULT_OK || uri == null) {
            return;
        }
        // Try-with-resources closes the stream even when reading or the upload call fails. If
        // openInputStream returns null, readAllBytes throws a NullPointerException, which the
        // RuntimeException branch turns into the error toast.
        try (InputStream in = getContentResolver().openInputStream(uri)) {
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), in.readAllBytes());
            // The whole image is held in memory and sent as the form field "image" named
            // "logo.png", whatever format was picked.
            presenter.getContract().uploadAvatar(MultipartBody.Part.createFormData("image", "logo.png", body));
        } catch (IOException | RuntimeException e) {
            ToastUtil.show(R.string.account_logo_error);
        }
    }

    @Override
    public AccountInfoPresenter createPresenter() {
        return new AccountInfoPresenter();
    }

    @Override
    public ProfileContract.ProfileView getContract() {
        return new ProfileContract.ProfileView() {
            @Override
            public void showError(String nickname) {
                // The presenter reports a saved nickname here, with the nickname sent.
                nicknameInput.setText(nickname);
                ToastUtil.show(R.string.address_saved);
            }

            @Override
            public void showUserInfo(UserInfoAppDto info) {
                // A null info leaves the screen as it was.
                if (info == null) {
                    return;
                }
                nicknameInput.setText(info.getNickname());
                phoneText.setText(info.getTelphone());
                // The logo goes through showAvatar, the same path that shows a new avatar url.
                showAvatar(info.getLogo());
            }

            @Override
            public void showAvatar(String url) {
                // Glide shows the placeholder until the image has loaded.
                Glide.with(AccountInfoActivity.this).load(url).placeholder(R.drawable.account_logo_placeholder).into(logoView);
            }
        };
    }
}
