/*
 * Told the result a dialog or page produced, with the name of that result.
 */
package com.xx.common.listener;

public interface ResultListener<T> {
    void onResult(T result, String name);
}
