/*
 * Result of one backend call: the data on success, or the error code and message the server
 * answered with (a network failure arrives as an error too).
 */
package com.xx.common.net.callback;

public interface ApiCallback<T> {
    void onSuccess(T data);

    void onError(int code, String message);
}
