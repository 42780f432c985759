/*
 * Extends PopupResult with the LoginData of a login or registration answer. data is read through
 * getData and can be replaced with setData.
 */
package com.dalsalor.yiyuan.bean.login;

import app.net.model.PopupResult;

/**
 * Login/registration answer: code 0 logged in, 1005 the account must first be bound to a game
 * account (data then carries bdToken and userListData).
 */
public class LoginBean extends PopupResult {
    public LoginData data;

    public LoginData getData() {
        return data;
    }

    public void setData(LoginData data) {
        this.data = data;
    }
}
