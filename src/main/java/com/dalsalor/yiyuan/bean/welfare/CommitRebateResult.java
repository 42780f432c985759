/*
 * Extends PopupResult with an int data field; it reads 0 if the answer omits it.
 */
package com.dalsalor.yiyuan.bean.welfare;

import app.net.model.PopupResult;

/**
 * Answer to a welfare application: data is the id of the new application.
 */
public class CommitRebateResult extends PopupResult {
    public int data;

    public int getData() {
        return data;
    }
}
