/*
 * Sends the requests behind a welfare application: loading game accounts and welfare details,
 * checking and validating an application, checking an open-server date, uploading images and
 * submitting. Each method first disposes any call still pending under its own key in the inherited
 * subscriptions map. It then runs the request on the io scheduler and clears that key when a
 * result or error arrives on the main thread. Results go to the view set through setView, which
 * must be a BaseActivity because the HTTP service is reached by casting it. Keys differ per
 * method, so different requests can run side by side.
 */
package welfare.presenter;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.norteria.yiyuan.overseas.R;

import app.net.ApiService;
import app.util.StringUtils;
import app.util.TimeUtil;
import app.welfare.rebate.view.RebateCommitView;

import io.reactivex.schedulers.Schedulers;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ApplyWelfarePresenter extends BasePresenter<RebateCommitView> {

    /**
     * Must be set before any request method runs; with a null view, fetching the HTTP service
     * throws a NullPointerException.
     */
    public RebateCommitView view;

    public void setView(RebateCommitView view) {
        this.view = view;
    }

    /**
     * 获取申请信息
     */
    public void checkApply(int welfareId, String account, String joinTime, String openserverTime) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("account", account);
        maps.put("welfareId", welfareId);
        // The join time is left out of the map when StringUtils.isNullOrEmpty holds for it, so the
        // server never receives an empty joinActivity from this method.
        if (!StringUtils.isNullOrEmpty(joinTime)) {
            maps.put("joinActivity", joinTime);
        }
        if (!StringUtils.isNullOrEmpty(openserverTime)) {
            // The parsed milliseconds are divided by 1000 with integer division and sent as a
            // string, e.g. 1700000000500 becomes "1700000000".
            maps.put("openserverTime", "" + TimeUtil.parseToMillis(openserverTime) / 1000);
        }
        // Disposing a still-running call with the same key means only the latest request reaches
        // the view. Both callbacks reset the key to null, so a finished call is never disposed
        // later.
        Disposable disposable = subscriptions.get("activity/judge");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ApiService httpServer = ((BaseActivity) view).getApplicationContext().getHttpServer();
        // Every parameter is put into the map before buildGetParams runs on it.
        buildGetParams(maps);
        disposable = httpServer.judgeApplyInfo(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(changeNicknameResponse -> {
            subscriptions.put("activity/judge", null);
            // Code 0 hands the response to checkApplyInfo; any other code shows the server's
            // message, and a transport failure shows the generic error string.
            if (changeNicknameResponse.getCode() == 0) {
                view.checkApplyInfo(changeNicknameResponse);
            } else {
                view.showErrMsg(changeNicknameResponse.getMessage());
            }
        }, throwable -> {
            subscriptions.put("activity/judge", null);
            view.showErrMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
        });
        subscriptions.put("activity/judge", disposable);
    }

    /**
     * 提交申请信息
     */
    public void submitApply(String gameid, int activityType, String account, String roleName, String serverName, String joinTime, int isAgain, String remark, boolean fromGoApplyPage, String imageurl, String openserverTime, String nickname) {
        // roleName, remark, joinTime and nickname are always put, even when null, while
        // openserverTime and imageurl are added only when not null or empty.
        Map<String, Object> maps = new HashMap<>();
        maps.put("welfareId", gameid);
        maps.put("activityType", activityType);
        maps.put("account", account);
        maps.put("roleName", roleName);
        maps.put("server", serverName);
        maps.put("platformId", 6);
        maps.put("playerRemark", remark);
        maps.put("joinActivity", joinTime);
        maps.put("isApplyAgain", isAgain);
        maps.put("nickName", nickname);
        if (!StringUtils.isNullOrEmpty(openserverTime)) {
            maps.put("openserverTime", "" + TimeUtil.parseToMillis(openserverTime) / 1000);
        }
        if (!StringUtils.isNullOrEmpty(imageurl)) {
            maps.put("imageUrl", imageurl);
        }
        // applySrc is 8 when fromGoApplyPage is true and 7 otherwise.
        if (fromGoApplyPage) {
            maps.put("applySrc", 8);
        } else {
            maps.put("applySrc", 7);
        }
        Disposable disposable = subscriptions.get("activity/applyWelfare");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // Unlike the loaders, the map goes through buildPostBody as a request body. Only code 0
        // reaches view.commit; other codes produce no view call.
        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().applyWelfare(buildPostBody(maps)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(changeNicknameResponse -> {
            subscriptions.put("activity/applyWelfare", null);
            if (changeNicknameResponse.getCode() == 0) {
                view.commit(changeNicknameResponse);
            }
        }, throwable -> {
            subscriptions.put("activity/applyWelfare", null);
            view.showErrMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
        });
        subscriptions.put("activity/applyWelfare", disposable);
    }

    /**
     * 上传图片
     */
    public void uploadImages(List<String> urllist) {
        Disposable disposable = subscriptions.get("upload/images");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        // The URL list is wrapped by buildUploadBody with the fixed second argument 2; with code 0
        // the view receives the whole upload response.
        disposable = ((BaseActivity) view).getApplicationContext().getHttpServer().uploadImages(buildUploadBody(urllist, 2)).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(uploadImageResponse -> {
            subscriptions.put("upload/images", null);
            if (uploadImageResponse.getCode() == 0) {
                view.uploadImg(uploadImageResponse);
            }
        }, throwable -> {
            subscriptions.put("upload/images", null);
            // Unlike the other methods, a failure shows the throwable's toString text instead of
            // the generic error string.
            view.showErrMsg(throwable.toString());
        });
        subscriptions.put("upload/images", disposable);
    }

    /**
     * 校验开服日时间有效性
     *
     * @param welfareId  福利id
     * @param selectDate 开服日期
     */
    public void checkOpenServerTime(int welfareId, String selectDate) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("welfareId", welfareId);
        // selectDate is parsed unconditionally, then sent as whole seconds in the same way as in
        // checkApply.
        maps.put("openserverTime", "" + TimeUtil.parseToMillis(selectDate) / 1000);
        Disposable disposable = subscriptions.get("activity/checkOpenserverTime");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ApiService httpServer = ((BaseActivity) view).getApplicationContext().getHttpServer();
        buildGetParams(maps);
        disposable = httpServer.checkOpenServerTime(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(changeNicknameResponse -> {
            subscriptions.put("activity/checkOpenserverTime", null);
            // The response reaches the view whatever its code, so the view's checkOpenServerTime
            // must inspect the code itself.
            view.checkOpenServerTime(changeNicknameResponse);
        }, throwable -> {
            // A failure only clears the key; nothing is shown.
            subscriptions.put("activity/checkOpenserverTime", null);
        });
        subscriptions.put("activity/checkOpenserverTime", disposable);
    }

    /**
     * 申请属性验证
     */
    public void validateAmount(int activityType, String account, String joinTime, int welfareId, String openserverTime) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("activityType", activityType);
        maps.put("account", account);
        // Here joinTime is sent whenever it is non-null, so an empty string is still sent; the key
        // is joinTime rather than the joinActivity used by checkApply.
        if (joinTime != null) {
            maps.put("joinTime", joinTime);
        }
        maps.put("welfareId", welfareId);
        if (!StringUtils.isNullOrEmpty(openserverTime)) {
            maps.put("openserverTime", "" + TimeUtil.parseToMillis(openserverTime) / 1000);
        }
        Disposable disposable = subscriptions.get("activity/validateAmount");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ApiService httpServer = ((BaseActivity) view).getApplicationContext().getHttpServer();
        buildGetParams(maps);
        disposable = httpServer.validateActivityAmount(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(changeNicknameResponse -> {
            subscriptions.put("activity/validateAmount", null);
            // Only code 0 reaches checkPrice; other codes produce no view call.
            if (changeNicknameResponse.getCode() == 0) {
                view.checkPrice(changeNicknameResponse);
            }
        }, throwable -> {
            subscriptions.put("activity/validateAmount", null);
            view.showErrMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
        });
        subscriptions.put("activity/validateAmount", disposable);
    }

    /**
     * 获取游戏账号
     */
    public void loadGameUsers(int gameid) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("gameId", gameid);
        Disposable disposable = subscriptions.get("user/getGameUsers");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ApiService httpServer = ((BaseActivity) view).getApplicationContext().getHttpServer();
        buildGetParams(maps);
        disposable = httpServer.getGameUsers(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(getGameAccountResponse -> {
            subscriptions.put("user/getGameUsers", null);
            // Only code 0 reaches showAccount; other codes call nothing, while failures show the
            // generic error.
            if (getGameAccountResponse.getCode() == 0) {
                view.showAccount(getGameAccountResponse);
            }
        }, throwable -> {
            subscriptions.put("user/getGameUsers", null);
            view.showErrMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
        });
        subscriptions.put("user/getGameUsers", disposable);
    }

    /**
     * 查询福利信息
     */
    public void loadWelfareMsg(int welfareId) {
        Map<String, Object> maps = new HashMap<>();
        maps.put("welfareId", welfareId);
        Disposable disposable = subscriptions.get("activity/checkWelfareMsg");
        if (null != disposable && !disposable.isDisposed()) {
            disposable.dispose();
        }
        ApiService httpServer = ((BaseActivity) view).getApplicationContext().getHttpServer();
        buildGetParams(maps);
        disposable = httpServer.checkWelfareMsg(maps).observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(changeNicknameResponse -> {
            subscriptions.put("activity/checkWelfareMsg", null);
            // Only code 0 reaches getInfo; other codes produce no view call.
            if (changeNicknameResponse.getCode() == 0) {
                view.getInfo(changeNicknameResponse);
            }
        }, throwable -> {
            subscriptions.put("activity/checkWelfareMsg", null);
            view.showErrMsg(BTApp.getInstances().getString(R.string.tip_occur_error));
        });
        subscriptions.put("activity/checkWelfareMsg", disposable);
    }

}
