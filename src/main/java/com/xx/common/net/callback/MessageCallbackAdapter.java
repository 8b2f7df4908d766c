/*
 * ApiCallbackAdapter for callers that want the server's message along with the data.
 */
package com.xx.common.net.callback;

import com.xx.common.entity.AppMessageDto;

public class MessageCallbackAdapter<T> extends ApiCallbackAdapter<T> {
    private final MessageCallback<T> messageCallback;

    public MessageCallbackAdapter(MessageCallback<T> callback) {
        // Null is safe as the parent's callback only because both onSuccess and onError are
        // overridden, so the parent never calls it.
        super(null);
        this.messageCallback = callback;
    }

    @Override
    protected void onSuccess(AppMessageDto<T> answer) {
        // Passes the server's message along with the data, where the parent's onSuccess passes
        // only the data.
        messageCallback.onSuccess(answer.getMessage(), answer.getData());
    }

    @Override
    protected void onError(int code, String message) {
        messageCallback.onError(code, message);
    }
}
