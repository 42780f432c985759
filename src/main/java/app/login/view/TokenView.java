/*
 * Receives either a TokenBean with token data or an error message.
 */
package app.login.view;

import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;

public interface TokenView {
    void getTokenData(TokenBean tokenBean);

    void showErrorMsg(String msg);
}
