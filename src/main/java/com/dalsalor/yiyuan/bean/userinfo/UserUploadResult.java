/*
 * Extends PopupResult with the list of stored image URLs, so the i-th URL belongs to the i-th
 * upload.
 */
package com.dalsalor.yiyuan.bean.userinfo;

import java.util.List;

import app.net.model.PopupResult;

/**
 * Upload answer: dataList holds the URLs of the stored images, in upload order.
 */
public class UserUploadResult extends PopupResult {
    public List<String> dataList;

    public List<String> getDataList() {
        return dataList;
    }
}
