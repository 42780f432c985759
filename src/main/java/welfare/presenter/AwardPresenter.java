/*
 * Handles the prize-choice step of a rebate: re-checking an order, loading an apply record's
 * details and submitting the chosen awards. Each reports to the view set through setView, which
 * must be a BaseActivity, since the HTTP service is fetched through that cast. Calls are tracked
 * in the inherited subscriptions map by key, and a pending call with the same key is disposed
 * before a new one starts. loadChoiceAward and submitPrize share one key, so starting either
 * cancels a pending call of the other.
 */
package welfare.presenter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.norteria.yiyuan.overseas.R;

import app.net.ApiService;
import app.welfare.rebate.view.JoinRebateView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AwardPresenter extends BasePresenter<JoinRebateView> {

    public JoinRebateView view;

    public void setView(JoinRebateView view) {
        this.view = view;
    }

    /**
     * 二次检测
     */
    public void loadChoiceAward(String orderid) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("orderId", orderid);
        Disposable disposable = subscriptions.get("activity/choiceAward");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ApiService httpServer = ((BaseActivity) view).getApplicationContext().getHttpServer();
        buildGetParams(maps);
        // Uses the reapplyRebate endpoint that ApplyAgainPresenter also calls, under its own key.
        // Code 0 goes to checkAgain, and other codes show the server's message.
        disposable = httpServer.reapplyRebate(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(changeNicknameResponse -> {
            subscriptions.put("activity/choiceAward", null);
            if (changeNicknameResponse.getCode() == 0) {
                view.checkAgain(changeNicknameResponse);
            } else {
                view.showErrorMessage(changeNicknameResponse.getMessage());
            }
        }, throwable -> {
            subscriptions.put("activity/choiceAward", null);
            view.showErrorMessage(BTApp.getInstances().getString(R.string.tip_occur_error));
        });
        subscriptions.put("activity/choiceAward", disposable);
    }

    /**
     * 获取返利记录细节
     */
    public void loadApplyDetail(int applyResultId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("applyResultId", applyResultId);
        Disposable disposable = subscriptions.get("activity/applyDetail");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ApiService httpServer = ((BaseActivity) view).getApplicationContext().getHttpServer();
        buildGetParams(maps);
        disposable = httpServer.getRebateApplyDetail(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(changeNicknameResponse -> {
            subscriptions.put("activity/applyDetail", null);
            // Only code 0 reaches getDetail; other codes produce no view call, and failures show
            // the generic error string.
            if (changeNicknameResponse.getCode() == 0) {
                view.getDetail(changeNicknameResponse);
            }
        }, throwable -> {
            subscriptions.put("activity/applyDetail", null);
            view.showErrorMessage(BTApp.getInstances().getString(R.string.tip_occur_error));
        });
        subscriptions.put("activity/applyDetail", disposable);
    }


    /**
     * 提交二次奖品
     */
    public void submitPrize(List<String> awards, int applyResultId, int welfareContentId,
                            int connectActivityId, int activityType) {
        Map<String, Object> maps = new HashMap<>();
        // The whole awards list is stored as one map value and sent through buildPostBody as a
        // request body, instead of through buildGetParams like the two loaders.
        maps.put("receiveAward", awards);
        maps.put("applyResultId", applyResultId);
        maps.put("welfareContentId", welfareContentId);
        maps.put("connectActivityId", connectActivityId);
        maps.put("activityType", activityType);
        // Same key as loadChoiceAward: a submission disposes a re-check still in flight, and a
        // later re-check disposes a pending submission.
        Disposable disposable = subscriptions.get("activity/choiceAward");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().choiceAward(buildPostBody(maps)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(changeNicknameResponse -> {
            subscriptions.put("activity/choiceAward", null);
            if (changeNicknameResponse.getCode() == 0) {
                view.selectPrize(changeNicknameResponse);
            }
        }, throwable -> {
            subscriptions.put("activity/choiceAward", null);
            view.showErrorMessage(BTApp.getInstances().getString(R.string.tip_occur_error));
        });
        subscriptions.put("activity/choiceAward", disposable);
    }

}
