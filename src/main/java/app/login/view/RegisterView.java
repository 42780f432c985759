/*
 * Callbacks for a registration screen: user data, login data, an error message, or a
 * UserRegcheckBean registration-check result.
 */
package app.login.view;

import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.UserRegcheckBean;

public interface RegisterView {
    void getUserInfoSucc(UserData userData);
    void loginSucc(LoginData loginData);

    void showErrorMsg(String msg);

    void setUserRegcheckBean(UserRegcheckBean registerCheck);
}
