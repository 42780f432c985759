/*
 * Loads welfare details for one application and routes the result by code: 1001 goes to the view's
 * noLogin, and every other code goes to getInfo. The view must be a BaseActivity set through
 * setView, since the HTTP service is fetched through that cast. A request still pending under the
 * same subscriptions key is disposed before a new one starts.
 */
package welfare.presenter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.norteria.yiyuan.overseas.R;

import app.net.ApiService;
import app.welfare.rebate.view.RebateInfoView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class WelfareMsgPresenter extends BasePresenter<RebateInfoView> {

    public RebateInfoView view;

    public void setView(RebateInfoView view) {
        this.view = view;
    }

    /**
     * 查询福利信息
     */
    public void loadWelfareMsg(int welfareId, int applyResultId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("welfareId", welfareId);
        maps.put("applyResultId", applyResultId);
        Disposable disposable = subscriptions.get("activity/checkWelfareMsg");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ApiService httpServer = ((BaseActivity) view).getApplicationContext().getHttpServer();
        buildGetParams(maps);
        disposable = httpServer.checkWelfareMsg(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(changeNicknameResponse -> {
            subscriptions.put("activity/checkWelfareMsg", null);
            // Nonzero codes other than 1001 still reach getInfo, so the view must check the code
            // itself; only a transport failure shows the generic error string.
            if (changeNicknameResponse.getCode() == 1001) {
                view.noLogin();
            } else {
                view.getInfo(changeNicknameResponse);
            }
        }, throwable -> {
            subscriptions.put("activity/checkWelfareMsg", null);
            view.showErrorMessage(BTApp.getInstances().getString(R.string.tip_occur_error));
        });
        subscriptions.put("activity/checkWelfareMsg", disposable);
    }

}
