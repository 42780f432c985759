/*
 * Callbacks that report user profile results: a nickname, uploaded image URLs, an icon URL, and
 * logout success or error.
 */
package app.user.view;

import java.util.List;

public interface UserInfoCallback {
    void setNickNameSucc(String newNickname);

    void uploadImgSucc(List<String> retUrls);

    void setIconSucc(String url);

    void loginOutSucc();

    void showloginOutError(String msg);
}
