/*
 * Asks the server to re-check a rebate order and passes a successful response to the view,
 * together with the button when one is given. The view must be set through setView and must be a
 * BaseActivity, because the HTTP service is fetched through that cast. The request is tracked
 * under one key in the inherited subscriptions map, so a new call disposes one still pending.
 */
package welfare.presenter;

import android.content.Intent;
import android.widget.TextView;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.norteria.yiyuan.overseas.R;

import app.net.ApiService;
import app.welfare.rebate.view.RebateCheckView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ApplyAgainPresenter extends BasePresenter<RebateCheckView> {

    public RebateCheckView view;

    public void setView(RebateCheckView view) {
        this.view = view;
    }

    /**
     * 再次检测福利
     */
    public void applyAgain(String orderid, Intent intent, TextView mCheckAgainBtn) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("orderId", orderid);
        Disposable disposable = subscriptions.get("activity/applyAgain");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ApiService httpServer = ((BaseActivity) view).getApplicationContext().getHttpServer();
        buildGetParams(maps);
        // With code 0, the view overload is chosen by whether the button is null. A nonzero code
        // calls nothing on the view, and a failure shows the generic error string.
        disposable = httpServer.reapplyRebate(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(changeNicknameResponse -> {
            subscriptions.put("activity/applyAgain", null);
            if (changeNicknameResponse.getCode() == 0) {
                if (mCheckAgainBtn != null) {
                    view.checkAgain(changeNicknameResponse, intent, mCheckAgainBtn);
                } else {
                    view.checkAgain(changeNicknameResponse, intent);
                }
            }
        }, throwable -> {
            subscriptions.put("activity/applyAgain", null);
            view.showErrMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
        });
        subscriptions.put("activity/applyAgain", disposable);
    }


}
