/*
 * PopupResult subtype that adds one TokenData payload, held in the public data field.
 */
package com.dalsalor.yiyuan.bean.sdklogin;

import app.net.model.PopupResult;

public class TokenBean extends PopupResult {
    public TokenData data;

    public TokenData getData() {
        return data;
    }

    public void setData(TokenData data) {
        this.data = data;
    }
}
