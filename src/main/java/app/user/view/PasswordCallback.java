/*
 * Callbacks a password change reports to: success, or an error message.
 */
package app.user.view;

public interface PasswordCallback {
    void fixPWDSucc();

    void showErrorMsg(String e);
}
