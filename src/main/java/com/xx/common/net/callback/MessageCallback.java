/*
 * Result of a backend call whose answer carries two values: the server's message (an order
 * number, for example) and the data; or the error code and message.
 */
package com.xx.common.net.callback;

public interface MessageCallback<T> {
    void onSuccess(String message, T data);

    void onError(int code, String message);
}
