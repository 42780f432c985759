/*
 * Holds a server answer whose payload is one page of T, wrapped in PageData together with its
 * counts.
 */
package com.dalsalor.yiyuan.bean.base;

/**
 * Envelope {code, message, dataPage}; code 0 is success.
 */
public class BasePageModel<T> {
    public int code;
    public String message;
    public PageData<T> dataPage;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public PageData<T> getDataPage() {
        return dataPage;
    }
}
