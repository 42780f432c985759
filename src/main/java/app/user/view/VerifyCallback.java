/*
 * Callbacks for verification success, success of a new setting, or an error message.
 */
package app.user.view;

public interface VerifyCallback {
    void verifySucc();

    void setNewSucc();

    void showErrorMsg(String errorMsg);
}
