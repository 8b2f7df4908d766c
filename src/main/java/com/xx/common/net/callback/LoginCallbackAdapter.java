/*
 * ApiCallbackAdapter for the login answer: a successful login's token is kept in the user session
 * before the caller hears of it, so the requests that follow carry it.
 */
package com.xx.common.net.callback;

import com.xx.common.entity.AppMessageDto;
import com.xx.common.entity.LoginAppDto;
import com.xx.common.util.UserSession;

public class LoginCallbackAdapter extends ApiCallbackAdapter<LoginAppDto> {
    public LoginCallbackAdapter(ApiCallback<LoginAppDto> callback) {
        super(callback);
    }

    @Override
    protected void onSuccess(AppMessageDto<LoginAppDto> answer) {
        if (answer.getData() != null) {
            UserSession.getInstance().setToken(answer.getData().getToken());
        }
        super.onSuccess(answer);
    }
}
