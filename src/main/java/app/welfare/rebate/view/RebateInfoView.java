/*
 * Callbacks for rebate info: the result, an error message, or a not-logged-in signal.
 */
package app.welfare.rebate.view;

import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;

public interface RebateInfoView {

    void getInfo(RebateInfoResult result);

    void showErrorMessage(String message);

    void noLogin();

}
