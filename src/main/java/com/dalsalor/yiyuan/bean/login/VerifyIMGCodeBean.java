/*
 * Adds a single public email field to PopupResult, read through getEmail.
 */
package com.dalsalor.yiyuan.bean.login;

import app.net.model.PopupResult;

/**
 * Answer to the picture-code check of the password reset: the account's email.
 */
public class VerifyIMGCodeBean extends PopupResult {
    public String email;

    public String getEmail() {
        return email;
    }
}
