/*
 * Wraps one page of RecommendResultBean items in a PageData field on top of PopupResult; the
 * getter returns that field, which is null until set.
 */
package com.dalsalor.yiyuan.bean.details;

import com.dalsalor.yiyuan.bean.base.PageData;

import app.net.model.PopupResult;

public class RecommendListResult extends PopupResult {

    public PageData<RecommendResultBean> dataPage;

    public PageData<RecommendResultBean> getDataPage() {
        return dataPage;
    }

    public void setDataPage(PageData<RecommendResultBean> dataPage) {
        this.dataPage = dataPage;
    }


}
