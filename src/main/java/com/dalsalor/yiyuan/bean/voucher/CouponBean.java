/*
 * PopupResult subtype holding a VoucherBase list in data; the list stays null until assigned.
 */
package com.dalsalor.yiyuan.bean.voucher;

import app.net.model.PopupResult;

import java.util.List;

public class CouponBean extends PopupResult {

    public List<VoucherBase> data;

    public List<VoucherBase> getData() {
        return data;
    }

    public void setData(List<VoucherBase> data) {
        this.data = data;
    }
}
