/*
 * Holds a server answer whose payload is a list of T; nothing here checks code before dataList is
 * read.
 */
package com.dalsalor.yiyuan.bean.base;

import java.util.List;

/**
 * Envelope {code, message, dataList}; code 0 is success.
 */
public class BaseDataListModel<T> {
    public int code;
    public String message;
    public List<T> dataList;

    public int getCode() {
        return code;
    }

    public String getMessage() {
        return message;
    }

    public List<T> getDataList() {
        return dataList;
    }
}
