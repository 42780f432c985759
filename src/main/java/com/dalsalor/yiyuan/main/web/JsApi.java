/*
 * Bridges the pages loaded in a DWebView to the native app, and lets them get back a result once a
 * native screen finishes. JavaScript calls the @JavascriptInterface methods with a JSON argument,
 * which transJson parses. The app then opens activities, shows shares or toasts, starts downloads,
 * or posts tagged EventBus events to other screens. Some entry points also store the page's
 * "callHandler" name in a field. When the matching EventBus event arrives, a @Subscriber method
 * calls that JS handler once and clears the field. The two-argument constructor registers with
 * EventBus, so its owner must call unregister when done.
 */
package com.dalsalor.yiyuan.main.web;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.webkit.JavascriptInterface;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import cn.dalsalor.anjiukey.DataSign;
import cn.dalsalor.anjiukey.N;
import cn.dalsalor.anjiukey.PostEntry;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.calendar.CalendarBean;
import com.dalsalor.yiyuan.bean.chart.EnterChartBean;
import com.dalsalor.yiyuan.bean.userinfo.CheckType;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.bean.userinfo.VerifyMachineBean;
import com.dalsalor.yiyuan.bean.web.WebCommunitySpace;
import com.dalsalor.yiyuan.bean.web.WebFaceBookLoginResult;
import com.dalsalor.yiyuan.bean.web.WebRightButtonEvent;
import com.dalsalor.yiyuan.dialog.GameShareDialog;
import com.dalsalor.yiyuan.dialog.NimConfirmDialog;
import com.dalsalor.yiyuan.dialog.OKDialog;
import com.dalsalor.yiyuan.dialog.ReserveGameCalendarTipDialog;
import com.dalsalor.yiyuan.main.chat.activity.ChartRoomActivity;
import com.dalsalor.yiyuan.main.download.DownloadActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity;
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.home.fragment.WebFragment;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;
import com.dalsalor.yiyuan.main.message.activity.MessageActivity;
import com.dalsalor.yiyuan.main.search.activity.SearchActivity;
import com.dalsalor.yiyuan.main.user.activity.AuthCurrentPhoneActivity;
import com.dalsalor.yiyuan.main.user.activity.BindPhoneActivity;
import com.dalsalor.yiyuan.main.user.activity.BuyMoneyCardActivity;
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity;
import com.dalsalor.yiyuan.main.user.activity.RechargedListActivity;
import com.dalsalor.yiyuan.main.user.activity.SetNewPWDActivity;
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity;
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity;
import com.dalsalor.yiyuan.main.web.viewmodel.EnterRoomVM;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareListActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareDetailActivity;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UUIDManager;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.ShareUtil;
import com.dalsalor.yiyuan.utils.TaskUtils;
import com.norteria.yiyuan.overseas.R;

import app.analytics.AppConstants;
import app.analytics.EventTracker;
import app.analytics.ToastUtils;
import app.service.ServiceChatHelper;
import app.net.model.ViewExtensions;
import app.download.DownloadManager;
import download.task.DirectDownloadHandler;
import download.task.InstallHandler;
import app.util.AppHelper;
import app.util.FileUtils;
import app.util.LogUtils;
import app.core.library.util.NetworkUtils;
import app.util.SpHelper;
import app.util.SystemUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

import kotlin.jvm.functions.Function1;
import logger.tree.Logger;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import wendu.dsbridge.DWebView;

/**
 * One instance serves one DWebView and its host Activity. The string fields hold JS handler names
 * waiting on a native event, and a later request of the same kind overwrites an earlier one.
 */
public class JsApi {

    public static final String TAG = "WebInterface";

    /**
     * 创建JsApi并注册到WebView
     */
    public static JsApi addJavascriptObject(DWebView bridgeWebView, Activity mActivity) {
        // Registers the new bridge under the namespace "1Yuan". The Activity and AppCompatActivity
        // overloads do the same thing, but entry points that cast mActivity to AppCompatActivity
        // need the host to really be one.
        JsApi jsApi = new JsApi(mActivity, bridgeWebView);
        bridgeWebView.addJavascriptObject(jsApi, "1Yuan");
        return jsApi;
    }

    /**
     * Same as the default overload, except that the page reaches the bridge under the
     * caller-chosen namespace instead of "1Yuan".
     */
    public static JsApi addJavascriptObject(DWebView bridgeWebView, Activity mActivity, String name) {
        JsApi jsApi = new JsApi(mActivity, bridgeWebView);
        bridgeWebView.addJavascriptObject(jsApi, name);
        return jsApi;
    }

    public static JsApi addJavascriptObject(DWebView bridgeWebView, AppCompatActivity mActivity) {
        JsApi jsApi = new JsApi(mActivity, bridgeWebView);
        bridgeWebView.addJavascriptObject(jsApi, "1Yuan");
        return jsApi;
    }

    /**
     * 充值完成后需要回调的web方法
     */
    public String bbt_change_jshandl = "";
    /**
     * Holds the "callHandler" of the most recent redirectPage call, whatever its name. It is
     * replaced even when the key is missing, in which case it becomes "". loginSuccess fires it,
     * and the specific cases copy it into their own pending field.
     */
    public String callMethod = "";
    /**
     * Pending JS handler for the "special" topic page, fired by the gamecollecttopicfinish event.
     */
    public String zty_method = "";
    /**
     * Pending JS handler for "jump_buy_moneycard", fired by the buymoneycardsucc event.
     */
    public String gmsqk = "";
    public DWebView mDWebView;
    public Activity mActivity;
    /**
     * Pending JS handler for "phonemanager", fired by the change_phone event.
     */
    public String bindphone = "";
    /**
     * Pending JS handler for "jumpauthid", fired by the change_realname event.
     */
    public String realnamecall = "";

    /**
     * Pending JS handler for share results, set by callWeChatShare and callShareDialog and fired
     * by h5_weixin_share_result with the boolean result.
     */
    public String h5WeiXinShareMethod = "";

    public JsApi(DWebView bridgeWebView) {
        mDWebView = bridgeWebView;
    }

    /**
     * Held weakly so the bridge does not keep a destroyed WebFragment alive. scrollWeb checks
     * get() before each use.
     */
    public WeakReference<WebFragment> webReference = null;

    public void setWebReference(WebFragment webFragment) {
        webReference = new WeakReference<>(webFragment);
    }

    /**
     * Read once at construction. When it is empty, callWeChatShare and callShareDialog return at
     * once without sharing.
     */
    public String wxAppId;

    public JsApi(Activity activity, DWebView bridgeWebView) {
        mActivity = activity;
        mDWebView = bridgeWebView;
        // The WeChat app id is read from shared preferences here, so a value saved after
        // construction is not seen by this instance.
        wxAppId = SpHelper.getString(BTApp.getContext(), AppConstants.wxAppidKey);
        // 注册整个js接口的eventbus
        EventBus.getDefault().register(this);
    }

    /**
     * Must pair with the two-argument constructor's register call. Otherwise EventBus keeps a
     * reference to this bridge and its Activity and keeps delivering events to it.
     */
    public void unregister() {
        EventBus.getDefault().unregister(this);
    }

    /**
     * Each subscriber below follows the same one-shot pattern. If a handler name is pending, it
     * calls that handler with no arguments and resets the field to "". A second event without a
     * new request therefore does nothing.
     */
    @SuppressWarnings("unused")
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_realname")
    private void onRealNameChanged(String data) {
        if (!TextUtils.isEmpty(realnamecall)) {
            mDWebView.callHandler(realnamecall, null, null);
            realnamecall = "";
        }
    }

    @SuppressWarnings("unused")
    @Subscriber(mode = ThreadMode.MAIN, tag = "change_phone")
    private void onPhoneChanged(String data) {
        if (!TextUtils.isEmpty(bindphone)) {
            mDWebView.callHandler(bindphone, null, null);
            bindphone = "";
        }
    }

    @SuppressWarnings("unused")
    @Subscriber(mode = ThreadMode.MAIN, tag = "buymoneycardsucc")
    private void onBuyMoneyCardSuccess(String data) {
        if (!TextUtils.isEmpty(gmsqk)) {
            mDWebView.callHandler(gmsqk, null, null);
            gmsqk = "";
        }
    }

    @SuppressWarnings("unused")
    @Subscriber(mode = ThreadMode.MAIN, tag = "gamecollecttopicfinish")
    private void gamecollecttopicfinish(String data) {
        if (!TextUtils.isEmpty(zty_method)) {
            mDWebView.callHandler(zty_method, null, null);
            zty_method = "";
        }
    }

    /**
     * Passes the share result to the page as {"shareResult": true/false}. If building the JSON
     * fails, the handler name stays pending.
     */
    @SuppressWarnings("unused")
    @Subscriber(mode = ThreadMode.MAIN, tag = "h5_weixin_share_result")
    private void h5WeixinShareResult(boolean shareResult) {
        if (!TextUtils.isEmpty(h5WeiXinShareMethod)) {
            try {
                JSONObject object = new JSONObject();
                /**
                 * 是否成功
                 */
                object.put("shareResult", shareResult);
                mDWebView.callHandler(h5WeiXinShareMethod, new Object[]{object}, null);
                h5WeiXinShareMethod = "";
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Fires only for a non-null UserData. It uses callMethod directly, so it calls whatever
     * handler the latest redirectPage set, even one sent with a different name than "login".
     */
    @SuppressWarnings("unused")
    @Subscriber(mode = ThreadMode.MAIN, tag = "login_result_data")
    private void loginSuccess(UserData userData) {
        if (userData != null && !TextUtils.isEmpty(callMethod)) {
            mDWebView.callHandler(callMethod, null, null);
            callMethod = "";
        }
    }

    @SuppressWarnings("unused")
    @Subscriber(mode = ThreadMode.MAIN, tag = "ttb_recharge_change")
    private void ttb_recharge_change(String data) {
        if (!TextUtils.isEmpty(bbt_change_jshandl)) {
            mDWebView.callHandler(bbt_change_jshandl, null, null);
            bbt_change_jshandl = "";
        }
    }

    /**
     * Lets native code call any named JS handler with no arguments, outside the pending-field
     * pattern.
     */
    public void onCall(String method_name) {
        mDWebView.callHandler(method_name, null, null);
    }

    /**
     * Host callback for closing the page. closeWebView passes the page's floatingBall flag as
     * isSetBall.
     */
    public interface CloseWeb {
        public void close(boolean isSetBall);
    }

    public CloseWeb mCloseWeb;

    public void setCloseWeb(CloseWeb closeWeb) {
        mCloseWeb = closeWeb;
    }

    /**
     * 打开浏览器
     */
    @JavascriptInterface
    public void openWebView(Object uri) {
        // A null or non-JSON argument does nothing. A missing "url" key opens WebActivity with "".
        JSONObject jsonObject = transJson(uri);
        if (jsonObject != null) {
            String uri_ = jsonObject.optString("url");

            WebActivity.jump(mActivity, uri_);
        }
    }

    /**
     * 页面跳转
     */
    @JavascriptInterface
    public void redirectPage(Object param) {
        // Expects {"name": ..., "params": ..., "callHandler": ...}. "params" is a string, which
        // some cases parse again as JSON and others use as-is.
        JSONObject jsonObject = transJson(param);
        if (jsonObject == null) {
            return;
        }
        // This overwrites any earlier pending callMethod, even for names that match no case below.
        callMethod = jsonObject.optString("callHandler");
        String name = jsonObject.optString("name");

        String mParam = jsonObject.optString("params");

        switch (name) {
            // 登录 callMethod
            case "login":
                // Opens the phone login screen only when the user is logged out. The
                // login_result_data event later fires callMethod through loginSuccess.
                if (!AppHelper.checkLogin()) {
                    PhoneLoginActivity.Companion.start(mActivity, false);
                }
                break;

            // 刷新用户数据
            case "refreshuserinfo":
                EventBus.getDefault().post("change_userinfo", "change_userinfo");
                break;

            /**
             * {"gameId":1}
             */
            // 游戏信息页 callMethod
            case "game":
                try {
                    // A params string that is not JSON is caught and logged with no navigation. A
                    // missing gameId becomes 0 through optInt.
                    JSONObject mObject = new JSONObject(mParam);
                    int gameid = mObject.optInt("gameId");
                    GameInfoActivity.jump(mActivity, gameid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            /**
             * {"specialId":1}
             */
            // 专题 callMethod
            case "special":
                try {
                    JSONObject mObject = new JSONObject(mParam);
                    int specialId = mObject.optInt("specialId");
                    // The handler is copied before the activity starts, so the
                    // gamecollecttopicfinish event can find it. For example, specialId 7 is passed
                    // on as the string "7".
                    zty_method = callMethod;
                    GameTopicActivity.Companion.start(mActivity, specialId + "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;

            // 实名验证
            case "jumpauthid":
                boolean authed = AppHelper.isAuthed();
                // Not authenticated opens VerifyIDActivity with type 1, authenticated opens it
                // with type 2. Either way the change_realname event later fires the stored
                // handler.
                int type = !authed ? 1 : 2;
                VerifyIDActivity.jump(mActivity, type);

                realnamecall = callMethod;
                break;

            /**
             * 优惠券列表
             */
            case "myvoucher":
                MyVoucherActivity.jump(mActivity);
                break;

            /**
             * 下载页
             */
            case "downloadactivity":
                DownloadActivity.jump(mActivity);
                break;
            /**
             * 消息
             */
            case "messageactivity":
                MessageActivity.Companion.jump(mActivity);
                break;
            /**
             * 充值页面
             */
            case "rechargeact":
                // Stored for the ttb_recharge_change event, which calls it after a recharge.
                bbt_change_jshandl = callMethod;
                YYRechargeActivity.Companion.launch(mActivity);
                break;
            /**
             * 充值记录
             */
            case "rechargedlist":
                RechargedListActivity.Companion.start(mActivity);
                break;

            /**
             * 我的礼包
             */
            case "mygiftlist":
                MyGiftListActivity.jump(mActivity);
                break;
            /**
             * 申请福利
             */
            case "applywelfarelist":
                ApplyWelfareListActivity.jump(mActivity);
                break;
            /**
             * 用户信息
             */
            case "userinfo":
                UserInfoActivity.jump(mActivity);
                break;
            case "jumpqiyu":
                // The raw params string goes to the chat helper unparsed.
                ServiceChatHelper.openConsultChat(mActivity, mParam);
                break;

            /**
             * 搜索页面
             */
            case "searchgame":
                SearchActivity.Companion.start(mActivity);
                break;

            /**
             * 手机管理
             */
            case "phonemanager":
                // Bound phone goes to re-authentication with CheckType.phone, unbound goes to
                // BindPhoneActivity with "2". Both paths end in the change_phone event that fires
                // this handler.
                bindphone = callMethod;
                boolean isPhoneBound = AppHelper.isPhoneBound();
                if (isPhoneBound) {
                    AuthCurrentPhoneActivity.jump(mActivity, CheckType.phone);
                } else {
                    BindPhoneActivity.jump(mActivity, "2", null);
                }
                break;

            /**
             * 设置密码
             */
            case "setpwdorsetnewpwd":
                // The password flow also depends on a bound phone: re-authenticate with
                // CheckType.pwd first, or go straight to SetNewPWDActivity.
                boolean isPhoneBound1 = AppHelper.isPhoneBound();
                if (isPhoneBound1) {
                    AuthCurrentPhoneActivity.jump(mActivity, CheckType.pwd);
                } else {
                    SetNewPWDActivity.jump(mActivity, true, "");
                }
                break;
            /**
             * 购买周卡/月卡
             */
            case "jump_buy_moneycard":
                gmsqk = callMethod;
                // The card type is chosen by a substring test on the raw params. Params containing
                // "周卡" start type 0, and anything else, including "", starts type 1.
                if (mParam.contains("周卡")) {//周卡
                    BuyMoneyCardActivity.Companion.start(mActivity, 0, true);
                } else {//月卡
                    BuyMoneyCardActivity.Companion.start(mActivity, 1, true);
                }
                break;
            case "jump_moneycard":
                MyFragment.Companion.openMoneyCardPage(mActivity);
                break;
            case "jumpwxpay":
                // Opens params as a URI with ACTION_VIEW only when WeChat is installed, otherwise
                // shows a toast. The money card page opens afterwards in both branches.
                if (AppHelper.isWeChatInstalled(mActivity)) {
                    Intent in = new Intent();
                    in.setAction(Intent.ACTION_VIEW);
                    in.setData(Uri.parse(mParam));
                    mActivity.startActivity(in);
                } else {
                    ToastUtils.show(mActivity,mActivity.getString(R.string.toast_please_first_install_wechat));
                }
                MyFragment.Companion.openMoneyCardPage(mActivity);
                break;
            case "rwdt":
                WebActivity.jump(mActivity, "https://tasks.example/mission/center");
                break;
            case "enter_room":
                // The gameId comes from params before the login check. If login is needed,
                // checkLoginOrRedirect handles the redirect and the method returns before any room
                // request.
                try {
                    JSONObject mObject = new JSONObject(mParam);
                    int gameId = mObject.optInt("gameId");
                    if (!AppHelper.checkLoginOrRedirect(mActivity)) {
                        return;
                    }
                    // The ViewModel and its observer are created only on the first enter_room
                    // call. Later calls reuse them and only call enterRoom, so the observer is
                    // never added twice. The host must be an AppCompatActivity for the casts.
                    TaskUtils.Companion.post2(() -> {
                        if (enterRoomVm == null) {
                            enterRoomVm = new ViewModelProvider((AppCompatActivity) mActivity).get(EnterRoomVM.class);
                            enterRoomVm.getEnterChartRoom().observe((AppCompatActivity) mActivity, bean -> {
                                if (bean == null) return;
                                // Result codes from the view model: 0 enters the room, -1 shows a
                                // system error, 109 asks the user to finish a step, and any other
                                // code shows the server message.
                                switch (bean.getCode()) {
                                    case 0:
                                        // Only the first item of the data list is used, and a null
                                        // item shows a system error.
                                        EnterChartBean.DataList data = bean.getDataList().get(0);
                                        if (data == null) {
                                            ToastUtils.show(mActivity,mActivity.getString(R.string.string_system_error));
                                            return;
                                        }
                                        // The success listener is set before login2 so it is in
                                        // place when the login completes. It opens the chat room
                                        // once and then removes itself, so a later login does not
                                        // open the room again.
                                        NimManager.companion.getInstanceLazy().setSuccessListener(() -> {
                                            ChartRoomActivity.Companion.jump(mActivity, data);
                                            NimManager.companion.getInstanceLazy().setSuccessListener(null);
                                        });
                                        ///跳转聊天室前需要先登录云信
                                        NimManager.companion.getInstanceLazy().login2(mActivity, data.getAccid(), data.getToken());
                                        break;
                                    case -1:
                                        ToastUtils.show(mActivity,mActivity.getString(R.string.string_system_error));
                                        break;
                                    case 109:
                                        new NimConfirmDialog(mActivity, new OKDialog.Callback() {
                                            @Override
                                            public void ok() {
                                                // Confirming with an empty URL opens identity
                                                // verification with type 1. Otherwise the returned
                                                // URL opens in WebActivity.
                                                if (TextUtils.isEmpty(bean.getData().getUrl())) {
                                                    VerifyIDActivity.jump(mActivity, 1);
                                                } else {
                                                    WebActivity.jump(mActivity, bean.getData().getUrl());
                                                }
                                            }

                                            @Override
                                            public void no() {

                                            }
                                        }, bean.getData().getTitle(), bean.getData().getContent()
                                                , BTApp.getInstances().getString(R.string.string_go_finish)).show();
                                        break;
                                    default:
                                        ToastUtils.show(mActivity, bean.getMessage());
                                        break;
                                }
                            });
                        }
                        // Runs for every enter_room call, including the first, after the observer
                        // above is in place.
                        enterRoomVm.enterRoom(gameId);
                    });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Reads welfareId, gameId and gameName from params. Missing numbers become 0 and a
            // missing name becomes "".
            case "welfare_detail":
                try {
                    JSONObject mObject = new JSONObject(mParam);
                    int welfareId = mObject.optInt("welfareId");
                    int gameid = mObject.optInt("gameId");
                    String gameName = mObject.optString("gameName");
                    WelfareDetailActivity.jump(mActivity, welfareId, gameName, gameid);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            case "game_comment_detail":
                try {
                    JSONObject mObject = new JSONObject(mParam);
                    int commentId = mObject.optInt("commentId");
                    int gameId = mObject.optInt("gameId");
                    String gameName = mObject.optString("gameName");
                    // Opens the comment's reply screen with a fixed 1 argument and the gameId
                    // converted to a string.
                    MessageReplayActivity.Companion.startWithGame(mActivity, commentId, gameName, 1, String.valueOf(gameId));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            /**
             * 账号回收
             */
            case "account_recycle":
                XiaoHaoActivity.Companion.start(mActivity);
                break;
            // Opens customer service with 0, the same helper that "jumpqiyu" uses with its params.
            case "QiYu_customer_service":
                // 在线客服
                ServiceChatHelper.openCustomerService(mActivity, 0);
                break;
        }
    }

    /**
     * Set up on the first "enter_room" request and kept for the bridge's lifetime.
     */
    public EnterRoomVM enterRoomVm;

    /**
     * toast
     */
    @JavascriptInterface
    public void Toast(Object uri) {
        // A missing "text" shows an empty toast.
        JSONObject jsonObject = transJson(uri);
        if (jsonObject != null) {
            String text = jsonObject.optString("text");
            // Android calls @JavascriptInterface methods on a WebView background thread, so the
            // toast is moved to the UI thread.
            mActivity.runOnUiThread(() -> ToastUtils.show(mActivity,"" + text));
        }
    }

    /**
     * Returns false only when the user must log in first, and true otherwise, even if parsing
     * fails. A missing or non-numeric startTime throws inside the try and ends in the catch with
     * no dialog.
     */
    @JavascriptInterface
    public boolean addCalendar(Object param) {
        JSONObject jsonObject = transJson(param);
        try {
            if (!AppHelper.checkLoginOrRedirect(mActivity)) {
                return false;
            }
            int gameid = jsonObject.optInt("gameId");
            String gamename = jsonObject.optString("gameName");
            long starttime = Long.parseLong(jsonObject.optString("startTime"));
            // The calendar event always lasts sixty thousand units after the start. For example,
            // startTime "5000" gives endtime 65000.
            long endtime = starttime + 1000 * 60;
            String title = jsonObject.optString("title");
            String description = jsonObject.optString("desc");

            // The CalendarBean is built inside the posted task, and the dialog needs an
            // AppCompatActivity host.
            TaskUtils.Companion.post2(() -> {
                CalendarBean calendarBean = new CalendarBean(gameid, starttime, endtime, title, description, gamename);
                new ReserveGameCalendarTipDialog((AppCompatActivity) mActivity, calendarBean).show();
            });
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    @JavascriptInterface
    public boolean callWeChatShare(Object params) {
        // Without a WeChat app id this returns true at once, which tells the page nothing was
        // shared. callShareDialog returns false in the same case.
        if (TextUtils.isEmpty(wxAppId)) {
            return true;
        }
        JSONObject jsonObject = transJson(params);
        try {
            String url = jsonObject.optString("url");
            String imgUrl = jsonObject.optString("imgUrl");
            String title = jsonObject.optString("title");
            String desc = jsonObject.optString("desc");
            int type = jsonObject.optInt("shapeType");
            // The result handler is stored before the share starts, whatever the shapeType, so a
            // later h5_weixin_share_result event can reach it.
            h5WeiXinShareMethod = jsonObject.optString("callHandler");

            TaskUtils.Companion.post2(new Runnable() {
                @Override
                public void run() {
                    // shapeType selects the channel: 0 and 1 are WeChat shares with 0 or 1 as the
                    // last argument, 2 copies the URL, 4 is a QQ link share and 5 is a QQ image
                    // share. Any other value, 3 included, does nothing.
                    switch (type) {
                        case 0:
                            // Set again on the posted task, to the same value as above.
                            h5WeiXinShareMethod = jsonObject.optString("callHandler");
                            ShareUtil.Companion.getInstance().shareToWeChatAsImgUrl((AppCompatActivity) mActivity, url, title,
                                    desc, imgUrl, 0);
                            break;
                        case 1:
                            h5WeiXinShareMethod = jsonObject.optString("callHandler");
                            ShareUtil.Companion.getInstance().shareToWeChatAsImgUrl((AppCompatActivity) mActivity, url, title,
                                    desc, imgUrl, 1);
                            break;
                        case 2:
                            ShareUtil.Companion.getInstance().copyToClipboard(mActivity, url);
                            break;
                        case 4:
                            ShareUtil.Companion.getInstance().shareToQq(mActivity, url, imgUrl, title, desc,1,2);
                            break;
                        // The QQ image share takes a list, so the single imgUrl is wrapped in a
                        // one-item list.
                        case 5:
                            ArrayList<String> arrayList = new ArrayList<>();
                            arrayList.add(imgUrl);
                            ShareUtil.Companion.getInstance().shareImagesToQq(mActivity, url, arrayList, title, desc);
                            break;
                    }
                }
            });


        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * Unlike callWeChatShare, this lets the user pick the channel in a dialog. The shareType
     * passed to onShare follows the same numbering as shapeType there.
     */
    @JavascriptInterface
    public boolean callShareDialog(Object param) {
        if (TextUtils.isEmpty(wxAppId)) {
            return false;
        }
        JSONObject jsonObject = transJson(param);
        try {
            String url = jsonObject.optString("url");
            String imgUrl = jsonObject.optString("imgUrl");
            String title = jsonObject.optString("title");
            String desc = jsonObject.optString("desc");

            // The pending result handler is stored before the dialog opens, so it stays set even
            // if the user dismisses the dialog without sharing.
            h5WeiXinShareMethod = jsonObject.optString("callHandler");
            TaskUtils.Companion.post2(new Runnable() {
                @Override
                public void run() {
                    ShareUtil.Companion.getInstance().showShareDialog(mActivity, new GameShareDialog.ShareListener() {
                        @Override
                        public void onShare(int shareType) {
                            switch (shareType) {
                                case 0:
                                    ShareUtil.Companion.getInstance().shareToWeChatAsImgUrl((AppCompatActivity) mActivity, url, title,
                                            desc, imgUrl, 0);
                                    break;
                                case 1:
                                    ShareUtil.Companion.getInstance().shareToWeChatAsImgUrl((AppCompatActivity) mActivity, url, title,
                                            desc, imgUrl, 1);
                                    break;
                                case 2:
                                    ShareUtil.Companion.getInstance().copyToClipboard(mActivity, url);
                                    break;
                                case 4:
                                    ShareUtil.Companion.getInstance().shareToQq(mActivity, url, imgUrl, title, desc,1,2);
                                    break;
                                case 5:
                                    ArrayList<String> arrayList = new ArrayList<>();
                                    arrayList.add(imgUrl);
                                    ShareUtil.Companion.getInstance().shareImagesToQq(mActivity, url, arrayList, title, desc);
                                    break;
                            }
                        }
                    });
                }
            });

        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }


    /**
     * 滑动WebView，更新标题颜色
     */
    @JavascriptInterface
    public void scrollWeb(Object uri) {
        // The try also catches a null from transJson, so a bad argument does nothing.
        try {
            JSONObject jsonObject = transJson(uri);
            int scrollY = jsonObject.optInt("scrollY");
            // Scroll updates reach the fragment only while it is still referenced. Otherwise they
            // are dropped.
            if (webReference != null && webReference.get() != null) {
                webReference.get().setTopScrollY(scrollY);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 刷新webfragment
     */
    @JavascriptInterface
    public void refreshWebFragment() {
        // Posts an empty payload, so listeners react to the "refresh_web_fragment" tag alone.
        EventBus.getDefault().post("", "refresh_web_fragment");
    }

    /**
     * 关闭界面
     * uri {floatingBall = false}
     */
    @JavascriptInterface
    public void closeWebView(Object uri) {
        JSONObject jsonObject = transJson(uri);
        if (jsonObject != null) {
            // A missing floatingBall defaults to false. A null or non-JSON argument closes
            // nothing.
            boolean floatingBall = jsonObject.optBoolean("floatingBall");

            // The host callback takes priority over finishing the Activity, so an embedding screen
            // can decide how to close the page.
            if (mCloseWeb != null) {
                mCloseWeb.close(floatingBall);
            } else {
                if (mActivity != null) {
                    mActivity.finish();
                }
            }
        }
    }

    /**
     * Facebook登录结果 {token, yyToken, username, isRegiest}，交给登录页后关闭界面
     */
    @JavascriptInterface
    public void facebookLoginSuccess(Object uri) {
        // Expects {token, yyToken, username, isRegiest}. Missing strings become "" and a missing
        // isRegiest becomes 0.
        JSONObject jsonObject = transJson(uri);
        if (jsonObject != null) {
            WebFaceBookLoginResult result = new WebFaceBookLoginResult(jsonObject.optString("token"),
                    jsonObject.optString("yyToken"), jsonObject.optString("username"), jsonObject.optInt("isRegiest"));
            EventBus.getDefault().post(result, "facebook_login_success");
            // Reuses the same argument, so a floatingBall key in the login result is passed to the
            // close callback too.
            closeWebView(uri);
        }
    }

    /**
     * The argument is ignored. The result is always a JSONObject, though a put that fails leaves
     * it only partly filled.
     */
    @JavascriptInterface
    public Object getDevice(Object uri) {
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("expandJson", AppHelper.getChannelInfo());
            jsonObject.put("os", 1);
            jsonObject.put("clientType", 1);
            jsonObject.put("androidId", AppHelper.getAndroidId(AppHelper.getAppContext()));
            jsonObject.put("versionName", BTApp.version);
            // The version code appears under both "version" and "versionCode", and the guest id
            // under both "guestId" and "guestid", so pages using either key read the same value.
            jsonObject.put("version", BTApp.versionCode);
            jsonObject.put("versionCode", BTApp.versionCode);
            jsonObject.put("mac", AppHelper.getMacAddress2(BTApp.getContext()));
            jsonObject.put("manufacturer", Build.MANUFACTURER);
            jsonObject.put("ua", BTApp.getUa());
            jsonObject.put("model", Build.MODEL);
            jsonObject.put("systemVersion", Build.VERSION.RELEASE);
            jsonObject.put("packageName", SystemUtils.getAppPackageName());
            jsonObject.put("networkType", NetworkUtils.getNetworkType(BTApp.getContext()));
            jsonObject.put("oaid", SpHelper.getString(BTApp.getContext(), AppConstants.oaidKey,""));
            // The same guest UUID also goes into getUser, so pages see one id from both calls.
            String guestId = UUIDManager.Companion.getLazyInstance().getUuid();
            jsonObject.put("guestId", guestId);
            jsonObject.put("guestid", guestId);

            String imei = "";
            // The IMEI field is filled only when READ_PHONE_STATE is granted, and is "" otherwise.
            if(PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(AppHelper.getAppContext(), Manifest.permission.READ_PHONE_STATE)){
                imei = AppHelper.getDeviceUuid(AppHelper.getAppContext());
            }
            jsonObject.put("imei", imei);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return jsonObject;
    }

    /**
     * Forwards the community bar offsets as a WebCommunitySpace event and always returns true.
     */
    @JavascriptInterface
    public boolean setCommunityBarMarginTop(Object uri) {
        JSONObject jsonObject = transJson(uri);
        try {
            // Missing marginTop or titleBarHeight defaults to 0.
            int marginTop = jsonObject.optInt("marginTop",0);
            int titleBarHeight = jsonObject.optInt("titleBarHeight",0);
            LogUtils.log(TAG,"setCommunityBarMarginTop marginTop:"+marginTop + ",titleBarHeight:"+titleBarHeight);
            WebCommunitySpace webCommunitySpace = new WebCommunitySpace(marginTop,titleBarHeight);
            EventBus.getDefault().post(webCommunitySpace, "refresh_community_bar_top");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 设置沉浸式状体栏为浅色（图标变色）
     */
    @JavascriptInterface
    public void setLightStyle(Object mParam) {
        // Posts colorRes as a plain string, "" when absent, on the "web_light_style" tag.
        JSONObject jsonObject = transJson(mParam);
        if (jsonObject != null) {
            String colorRes = jsonObject.optString("colorRes");

            EventBus.getDefault().post(colorRes, "web_light_style");
        }
    }

    /**
     * 设置沉浸式状体栏为深色（图标变色）
     */
    @JavascriptInterface
    public void setDarkStyle(Object mParam) {
        // Same as setLightStyle but on the "web_dark_style" tag.
        JSONObject jsonObject = transJson(mParam);
        if (jsonObject != null) {
            String colorRes = jsonObject.optString("colorRes");

            EventBus.getDefault().post(colorRes, "web_dark_style");
        }
    }

    /**
     * 给h5添加右按钮
     * @param mParam 右按钮参数
     */
    @JavascriptInterface
    public void setRightButton(Object mParam){
        // Missing keys fall back to "" for the strings and 0 for type. The result is posted whole
        // as a WebRightButtonEvent.
        JSONObject jsonObject = transJson(mParam);
        try {
            String name = jsonObject.optString("name","");
            String callBack = jsonObject.optString("callBack","");
            int type = jsonObject.optInt("type",0);
            String textColor = jsonObject.optString("textColor","");
            String bgColor = jsonObject.optString("bgColor","");
            WebRightButtonEvent webRightButtonEvent = new WebRightButtonEvent(textColor,bgColor,name,type,callBack);
            EventBus.getDefault().post(webRightButtonEvent, "web_right_button");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    /**
     * Posts isOpen as an Integer, 0 when absent, and always returns true.
     */
    @JavascriptInterface
    public boolean setCommunityOpenImgStatus(Object uri) {
        JSONObject jsonObject = transJson(uri);
        try {
            int isOpen = jsonObject.optInt("isOpen",0);
            LogUtils.log(TAG,"setCommunityOpenImgStatus: isOpen"+isOpen);
            EventBus.getDefault().post(isOpen, "refresh_community_img_open_status");
        } catch (Exception e) {
            e.printStackTrace();
        }
        return true;
    }

    /**
     * 人机验证结果回调
     */
    @JavascriptInterface
    public void Success(Object uri) {
        // Expects {ret, ticket, randstr}. A missing ret becomes 0 and missing strings become "".
        JSONObject jsonObject = transJson(uri);
        try {
            int ret = jsonObject.optInt("ret");
            String ticket = jsonObject.optString("ticket");
            jsonObject.optString("appid");
            jsonObject.optString("bizState");
            String randstr = jsonObject.optString("randstr");
            // Only ticket, ret and randstr are passed on, in that order, under the
            // "verifymachine_result" tag.
            VerifyMachineBean verifyMachineBean = new VerifyMachineBean(ticket,ret,randstr);
            EventBus.getDefault().post(verifyMachineBean, "verifymachine_result");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns the empty string when logged out and a JSONObject otherwise, so the page must handle
     * both types.
     */
    @JavascriptInterface
    public Object getUser(Object uri) {
        JSONObject userObjectTO = new JSONObject();
        boolean checkLogin = AppHelper.checkLogin();
        if (!checkLogin) {
            return "";
        }
        UserData userData = AppHelper.getUserData();
        String token = AppHelper.getToken();
        try {
            userObjectTO.put("token", token);
            // With a null UserData the result holds only the token.
            if (userData != null) {
                userObjectTO.put("mobile", userData.getMobile());
                userObjectTO.put("nickname", userData.getNickname());
                userObjectTO.put("id", userData.getId());
                userObjectTO.put("headImg", userData.getHeadImg());
                String imei = "";
                // Same READ_PHONE_STATE rule as getDevice: "" without the permission.
                if(PackageManager.PERMISSION_GRANTED == ContextCompat.checkSelfPermission(AppHelper.getAppContext(), Manifest.permission.READ_PHONE_STATE)){
                    imei = AppHelper.getDeviceUuid(AppHelper.getAppContext());
                }
                userObjectTO.put("imei",imei);
                userObjectTO.put("versionCode", BTApp.versionCode);
                userObjectTO.put("versionName", BTApp.version);
                userObjectTO.put("guestId", UUIDManager.Companion.getLazyInstance().getUuid());
                userObjectTO.put("authentication", userData.getAuthentication());
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return userObjectTO;
    }

    /**
     * Forwards an analytics event from the page. "md_name" is the event key and "eventname" is
     * passed as the extra name.
     */
    @JavascriptInterface
    public void ggsmd(Object uri) {
        JSONObject jsonObject = transJson(uri);
        if (jsonObject != null) {
            String _eventName = jsonObject.optString("md_name");
            String name = jsonObject.optString("eventname");
            JSONObject params = jsonObject.optJSONObject("params");
            // An empty md_name only logs. A params object chooses trackEvent, and its absence
            // chooses trackEventSimple.
            if (!TextUtils.isEmpty(_eventName)) {
                if (params != null) {
                    EventTracker.trackEvent(_eventName, params, name);
                } else
                    EventTracker.trackEventSimple(_eventName, name);
            } else {
                Logger.log("ggsmd:_eventName is null");
            }
        }
    }

    /**
     * Returns {"status": ...}: "2" when a required field is missing, "1" when the game is already
     * finished or installed, and "0" when a download or install was dispatched or is already in
     * progress.
     */
    @JavascriptInterface
    public Object downloadGame(Object uri) {
        JSONObject object = new JSONObject();
        try {
            JSONObject jsonObject = transJson(uri);

            String gameId = jsonObject.optString("gameId", "");
            String url = jsonObject.optString("url", "");
            String icon = jsonObject.optString("icon", "");
            String md5 = jsonObject.optString("md5", "");
            String gamename = jsonObject.optString("gameName", "");
            String packageName = jsonObject.optString("packageName", "");
            // All six fields are required. Even one empty field means status "2" and nothing is
            // started.
            if (TextUtils.isEmpty(gameId) || TextUtils.isEmpty(url) || TextUtils.isEmpty(icon) || TextUtils.isEmpty(md5) || TextUtils.isEmpty(gamename) || TextUtils.isEmpty(packageName)) {
                object.put("status", "2");
                return object;
            }

            object.put("status", "0");

            // An entry already stored for this URL is reused with its saved status. Otherwise a
            // new entry with status 0 is built from the page's fields. A gameId that is not a
            // number throws here and is caught, and status stays "0" with nothing dispatched.
            DownloadEntity downloadEntity = DownloadManager.getInstance(BTApp.getContext()).findByUrl(url);
            if (downloadEntity == null) {
                downloadEntity = new DownloadEntity();
                downloadEntity.setGameId(Integer.parseInt(gameId));
                downloadEntity.setUrl(url);
                downloadEntity.setIcon(icon);
                downloadEntity.setMd5(md5);
                downloadEntity.setPackageName(packageName);
                downloadEntity.setGameName(gamename);
                downloadEntity.setStatus(0);
            }

            // 状态 3 或已安装：返回 1
            if (downloadEntity.getStatus() == 3 || DownloadManager.isApkInstalled(BTApp.getContext(), packageName)) {
                object.put("status", "1");
                return object;
            } else if (downloadEntity.getStatus() == 2 && FileUtils.fileExists(downloadEntity.getPath())) {
                new InstallHandler(BTApp.getContext()).dispatch(downloadEntity);
                object.put("status", "0");
            } else if (downloadEntity.getStatus() == 1) {
                object.put("status", "0");
            } else {
                // Every remaining case, including a new entry with status 0, starts a direct
                // download.
                new DirectDownloadHandler(BTApp.getContext()).dispatch(downloadEntity);
                object.put("status", "0");
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return object;
    }

    /**
     * Signs the page's "param" object. Returns the encoded PostEntry as a JSON string, or "" when
     * the argument or "param" is missing.
     */
    @JavascriptInterface
    public Object jm(Object uri) {
        JSONObject jsonObject = transJson(uri);
        if (jsonObject != null) {
            JSONObject params = jsonObject.optJSONObject("param");
            if (params != null) {
                String body = params.toString();
                DataSign encrypt = new DataSign();

                // N is initialized with the same constant on every call, before the body is
                // encoded.
                N.getInstance().init("SIGN_KEY_PLACEHOLDER");
                // The body is the compact JSON text of "param", so different key order in the
                // page's object gives a different encoded result.
                PostEntry entry = encrypt.encodePost(body);
                String s = GsonUtils.Companion.toJson(entry);
                return "" + s;
            }
        }
        return "";
    }

    /**
     * Returns null for a null argument or for text that is not a JSON object. It logs the parse
     * error instead of throwing, so every caller must handle null.
     */
    public JSONObject transJson(Object uri) {
        if (uri == null) {
            return null;
        }
        JSONObject jsonObject = null;
        // Uses toString, so the page can pass either a JSON string or an object whose string form
        // is JSON.
        String str_json = uri.toString();
        try {
            jsonObject = new JSONObject(str_json);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return jsonObject;
    }

    /**
     * 更新滚动状态
     */
    @JavascriptInterface
    public void updateScrollStatus(Object uri) {
        try {
            JSONObject jsonObject = transJson(uri);
            // Enabled unless the page sends "enable": false. A bad argument is caught and nothing
            // is posted.
            boolean isEnable = jsonObject.optBoolean("enable",true);
            EventBus.getDefault().post(isEnable, "web_scroll_status");
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @SuppressWarnings("unused")
    @Subscriber(mode = ThreadMode.MAIN, tag = "Empty")
    private void onEmptyEvent(ViewExtensions ev) {
    }


}
