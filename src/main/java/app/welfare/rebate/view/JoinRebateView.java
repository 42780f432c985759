/*
 * Callbacks for joining a rebate: the detail result, two PopupResult responses for check-again and
 * prize selection, or an error message.
 */
package app.welfare.rebate.view;

import app.net.model.PopupResult;

import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;

public interface JoinRebateView {


    void showErrorMessage(String message);

    void getDetail(JoinRebateInfoResult result);

    void checkAgain(PopupResult result);

    void selectPrize(PopupResult result);
}
