/*
 * Receives either a verified image-code result or an error message.
 */
package app.login.view;

import com.dalsalor.yiyuan.bean.login.VerifyIMGCodeBean;

public interface ImgCodeView {

    void verifyImgSucc(VerifyIMGCodeBean verifyIMGCodeBean);

    void showErrorMsg(String msg);
}
