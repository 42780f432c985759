/*
 * Callback contract for an account login screen: it receives user data, login data, an error
 * message, or a LoginBean for account binding.
 */
package app.login.view;

import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;

public interface AccountLoginView {
    void getUserInfoSucc(UserData userData);
    void loginSucc(LoginData loginData);

    void showErrorMsg(String msg);

    void bindAccount(LoginBean loginBean);
}
