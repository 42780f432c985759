/*
 * Opens customer-service chat by fetching the user's data from the server and then either building
 * a web chat URL or handing user info to the Unicorn SDK. openCustomerService caches built URLs
 * per type in cachedUrls, tied to lastUserId, and clears them when the logged-in user changes. The
 * three SDK entry points differ only in their login handling. Every path parses the server JSON
 * array and appends a page-source entry before using it.
 */
package app.service;

import android.app.Activity;
import android.text.TextUtils;

import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.manager.UUIDManager;
import com.qiyukf.unicorn.api.ConsultSource;
import com.qiyukf.unicorn.api.Unicorn;
import com.qiyukf.unicorn.api.YSFUserInfo;

import app.util.AppHelper;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 客服助手类 管理客服聊天转向 添加、更新用户信息
 */
public class ServiceChatHelper {
    /**
     * Id of the user whose URLs are held in cachedUrls; empty until the first call passes the
     * checks below.
     */
    public static String lastUserId = "";
    /**
     * Built chat URLs keyed by the type argument, so each type gets its own entry.
     */
    public static Map<Integer, String> cachedUrls = new HashMap<>();

    // ==================== 公开 API ====================

    /**
     * 打开客服聊天界面
     *
     * @param activity   当前Activity
     */
    public static void openCustomerService(Activity activity, int type) {
        // Returns early unless the login check passes and the user data has a non-empty id.
        if (!AppHelper.checkLoginOrRedirect(activity)) return;
        if (AppHelper.getUserData() == null) return;
        if (TextUtils.isEmpty(AppHelper.getUserData().getId())) return;

        // The first call adopts the current id, so the comparison below treats it as the same
        // user.
        if (TextUtils.isEmpty(lastUserId)) {
            lastUserId = AppHelper.getUserData().getId();
        }
        String cachedUrl = cachedUrls.get(type);

        // Example: user A opens type 0 and the URL is cached; A's next type 0 call reuses it with
        // no network requests.
        if (lastUserId.equals(AppHelper.getUserData().getId()) && !TextUtils.isEmpty(cachedUrl)) {
            WebActivity.jump(activity, cachedUrl, true);
            return;
        }

        // A different user id drops every cached URL, so user B never reuses a URL built with A's
        // uid and token.
        if (!lastUserId.equals(AppHelper.getUserData().getId())) {
            cachedUrls.clear();
        }
        lastUserId = AppHelper.getUserData().getId();

        // Chains two requests, the encoded token first and then the user info, with the callbacks
        // on the main thread; nothing happens if either request errors or returns a nonzero code.
        UserInfoRequester.requestTokenEncode(token -> UserInfoRequester.requestUserInfo(encodeToken -> {
            String url;
            String param = "";
            try {
                // The user-info text must be a JSON array; otherwise the JSONException skips both
                // caching and the jump.
                JSONArray jsonArray = new JSONArray(encodeToken);

                JSONObject referJson = createInfoEntry("", "首页", "页面来源"); //新增来源
                jsonArray.put(referJson);

                if (AppHelper.checkLogin()) {
                    //上报uid
                    UserData userData = AppHelper.getUserData();
                    // If checkLogin fails, param stays empty and the URL carries only platformId
                    // and token.
                    param = "&uid=" + userData.getId() + "&name=" + userData.getNickname() + "&phone=" + userData.getMobile()
                            + "&data=" + jsonArray.toString();
                }

                // Type 1 selects the suggest endpoint; any other type selects the open endpoint.
                String param2 = type == 1 ? "https://kefu.service.example/suggest?" : "https://kefu.service.example/open?";
                url = param2 + "platformId=6&token=" + token + param;

                // Cached only after a successful build, so a failed attempt is retried on the next
                // call.
                cachedUrls.put(type, url);
                WebActivity.jump(activity, url, true);
            } catch (JSONException e) {
                e.printStackTrace();
            }

        }));
    }

    /**
     * 打开咨询、建议聊天界面
     *
     * @param activity   当前Activity
     * @param pageSource 来源
     */
    public static void openConsultChat(Activity activity, String pageSource) {
        if (!AppHelper.checkLoginOrRedirect(activity)) return;

        // Server JSON array plus the page-source entry becomes YSFUserInfo.data; the activity and
        // source go to CustomerServiceCallback.
        UserInfoRequester.requestUserInfo(encodeToken -> {
            ConsultSource source = new ConsultSource("", "联系客服", "");
            YSFUserInfo ysfUserInfo = new YSFUserInfo();
            ysfUserInfo.userId = AppHelper.getUserId();
            ysfUserInfo.authToken = "auth-token-from-user-server";
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(encodeToken);
                JSONObject referJson = createInfoEntry("", pageSource, "页面来源"); //新增来源
                jsonArray.put(referJson);

                ysfUserInfo.data = jsonArray.toString();
                Unicorn.setUserInfo(ysfUserInfo, new CustomerServiceCallback(activity, source));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 启动客服聊天
     *
     * @param activity   当前Activity
     * @param pageSource 来源
     */
    public static void startConsultWithSource(Activity activity, String pageSource) {
        // Guests skip the network request: the data holds only the page-source entry, the user id
        // is the device UUID, and no auth token is set.
        if (!AppHelper.checkLogin()) {
            ConsultSource source = new ConsultSource("", "联系客服", "");
            YSFUserInfo ysfUserInfo = new YSFUserInfo();
            JSONArray jsonArray = new JSONArray();

            JSONObject referJson = createInfoEntry("", pageSource, "页面来源"); //新增来源
            jsonArray.put(referJson);
            ysfUserInfo.data = jsonArray.toString();

            ysfUserInfo.userId = UUIDManager.Companion.getInstance().getUuid();
            Unicorn.setUserInfo(ysfUserInfo, new CustomerServiceCallback(activity, source));
            return;
        }
        UserInfoRequester.requestUserInfo(encodeToken -> {
            ConsultSource source = new ConsultSource("", "联系客服", "");
            YSFUserInfo ysfUserInfo = new YSFUserInfo();
            ysfUserInfo.userId = AppHelper.getUserId();
            ysfUserInfo.authToken = "auth-token-from-user-server";
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(encodeToken);
                JSONObject referJson = createInfoEntry("", pageSource, "页面来源"); //新增来源
                jsonArray.put(referJson);

                ysfUserInfo.data = jsonArray.toString();
                Unicorn.setUserInfo(ysfUserInfo, new CustomerServiceCallback(activity, source));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 启动客服聊天（无登录校验）
     *
     * @param activity   当前Activity
     * @param pageSource 来源
     */
    public static void launchChatWithSource(Activity activity, String pageSource) {
        // No login check, so for a guest the user id is whatever AppHelper.getUserId returns.
        UserInfoRequester.requestUserInfo(encodeToken -> {
            ConsultSource source = new ConsultSource("", "联系客服", "");
            YSFUserInfo ysfUserInfo = new YSFUserInfo();
            ysfUserInfo.userId = AppHelper.getUserId();
            ysfUserInfo.authToken = "auth-token-from-user-server";
            JSONArray jsonArray;
            try {
                jsonArray = new JSONArray(encodeToken);

                JSONObject referJson = createInfoEntry("", pageSource, "页面来源"); //新增来源
                jsonArray.put(referJson);

                ysfUserInfo.data = jsonArray.toString();
                Unicorn.setUserInfo(ysfUserInfo, new CustomerServiceCallback(activity, source));
            } catch (JSONException e) {
                e.printStackTrace();
            }
        });
    }

    /**
     * 创建用户信息键值对条目
     *
     * @param key   键
     * @param value 值
     * @param label 标签
     * @return 构造好的 JSONObject
     */
    public static JSONObject createInfoEntry(String key, String value, String label) {
        // Keys are fixed literals, so put does not throw here; a null value leaves that key out.
        JSONObject entry = new JSONObject();
        try {
            entry.put("key", key);
            entry.put("value", value);
            entry.put("label", label);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return entry;
    }
}
