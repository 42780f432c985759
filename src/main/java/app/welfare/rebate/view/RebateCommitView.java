/*
 * Callbacks for rebate submission. Each method receives one typed result: rebate info, account,
 * apply-info check, price check, open-server-time check, commit or image upload. Failures arrive
 * through showErrMsg as a plain string.
 */
package app.welfare.rebate.view;

import com.dalsalor.yiyuan.bean.userinfo.UserUploadResult;
import com.dalsalor.yiyuan.bean.welfare.CheckApplyInfoResult;
import com.dalsalor.yiyuan.bean.welfare.CheckOpenServerTimeResult;
import com.dalsalor.yiyuan.bean.welfare.CheckPriceResult;
import com.dalsalor.yiyuan.bean.welfare.CommitRebateResult;
import com.dalsalor.yiyuan.bean.welfare.GetAccountResult;
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;

public interface RebateCommitView {
    void getInfo(RebateInfoResult result);
    void showAccount(GetAccountResult result);
    void checkApplyInfo(CheckApplyInfoResult result);
    void checkPrice(CheckPriceResult result);
    void checkOpenServerTime(CheckOpenServerTimeResult result);
    void commit(CommitRebateResult result);
    void uploadImg(UserUploadResult result);

    void showErrMsg(String errMsg);
}
