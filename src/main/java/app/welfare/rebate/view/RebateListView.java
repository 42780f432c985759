/*
 * Callbacks for the rebate list: showList and showMore both take a RebateListResult; errors arrive
 * as a message.
 */
package app.welfare.rebate.view;

import com.dalsalor.yiyuan.bean.welfare.RebateListResult;

public interface RebateListView {
    void showList(RebateListResult listResult);
    void showMore(RebateListResult listResult);
    void showErrorMessage(String message);

}
