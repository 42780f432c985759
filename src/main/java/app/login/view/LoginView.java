/*
 * Callbacks for a login screen: user data, login data, SMS or voice code sent, an error message,
 * or a LoginBean when moving on to binding.
 */
package app.login.view;

import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;

public interface LoginView {
    void getUserInfoSucc(UserData userData);
    void loginSucc(LoginData loginData);
    void sendSMSSucc(String sec);
    void sendVoiceSucc();
    void showErrorMsg(String msg);
    void toBindAct(LoginBean loginBean);
}
