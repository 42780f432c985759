/*
 * Callbacks for a verification step: a verification string, SMS or voice code sent, or an error.
 */
package app.login.view;

public interface AuthView {
    void authSucc(String verification);
    void sendSMSSucc(String sec);
    void sendVoiceSucc();
    void showErrorMsg(String msg);
}
