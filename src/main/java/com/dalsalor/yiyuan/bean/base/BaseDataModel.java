/*
 * Holds a server answer whose payload is a single T; data is null unless the answer filled it.
 */
package com.dalsalor.yiyuan.bean.base;

/**
 * Envelope {code, message, data}; code 0 is success.
 */
public class BaseDataModel<T> {
    public int code;
    public String message;
    public T data;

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
