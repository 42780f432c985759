/*
 * Callbacks for a password or phone change: success, SMS or voice code sent, or an error.
 */
package app.login.view;

public interface PasswordView {
    void fixPWDSucc();
    void sendSMSSucc(String sec);
    void sendVoiceSucc();
    void showErrorMsg(String msg);
}
