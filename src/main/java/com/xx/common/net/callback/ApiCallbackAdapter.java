/*
 * Retrofit callback for the backend's AppMessageDto answers: hands the data to onSuccess when the
 * server reports success, otherwise the server's code and message to onError. An HTTP error or a
 * failed connection is reported to onError as well.
 */
package com.xx.common.net.callback;

import android.content.Context;

import com.xx.common.base.BaseApplication;
import com.xx.common.entity.AppMessageDto;
import com.xx.hwt.R;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class ApiCallbackAdapter<T> implements Callback<AppMessageDto<T>> {
    /** Code passed to onError when no answer came from the server. */
    public static final int NETWORK_ERROR = -1;

    private final ApiCallback<T> callback;

    public ApiCallbackAdapter(ApiCallback<T> callback) {
        this.callback = callback;
    }

    @Override
    public void onResponse(Call<AppMessageDto<T>> call, Response<AppMessageDto<T>> response) {
        AppMessageDto<T> body = response.body();
        if (!response.isSuccessful() || body == null) {
            onError(response.code(), networkError());
        } else if (body.isSuccess()) {
            onSuccess(body);
        } else {
            onError(body.getCode(), body.getMessage());
        }
    }

    @Override
    public void onFailure(Call<AppMessageDto<T>> call, Throwable t) {
        onError(NETWORK_ERROR, networkError());
    }

    protected void onSuccess(AppMessageDto<T> answer) {
        callback.onSuccess(answer.getData());
    }

    protected void onError(int code, String message) {
        callback.onError(code, message);
    }

    private static String networkError() {
        Context context = BaseApplication.getAppContext();
        return context == null ? "" : context.getString(R.string.common_network_error);
    }
}
