/*
 * Generic response wrapper holding a status code, a message and a data payload of type T.
 */
package com.xx.common.entity;

public class AppMessageDto<T> {
    public static final int SUCCESS = 200;

    private int code;
    private String message;
    private T data;

    /**
     * Success means code equals exactly 200. Any other value fails, including 0 when code was
     * never set, and data is not checked.
     */
    public boolean isSuccess() {
        return code == SUCCESS;
    }

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public T getData() {
        return data;
    }
}
