/*
 * Same shape as CouponBean: a PopupResult subtype carrying a VoucherBase list in data with plain
 * accessors.
 */
package com.dalsalor.yiyuan.bean.voucher;

import app.net.model.PopupResult;

import java.util.List;

/**
 * 我的代金券
 */

public class UserVoucherBean extends PopupResult {

    public List<VoucherBase> data;

    public List<VoucherBase> getData() {
        return data;
    }

    public void setData(List<VoucherBase> data) {
        this.data = data;
    }
}
