/*
 * PopupResult subtype that adds one verification string, readable directly or through its plain
 * getter and setter.
 */
package com.dalsalor.yiyuan.bean.userinfo;

import app.net.model.PopupResult;

public class CheckBean extends PopupResult {

    public String verification;

    public String getVerification() {
        return verification;
    }

    public void setVerification(String verification) {
        this.verification = verification;
    }
}
