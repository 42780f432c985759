/*
 * Builds request parameters and OkHttp request bodies for network calls. addCommonParams stamps a
 * caller's map with device, app, channel and user fields, and the GET, JSON POST and signed POST
 * builders each run it on the same map before returning or serializing it. The upload builder
 * instead assembles a multipart form of local files. The subscriptions map lets subclasses keep Rx
 * disposables by key.
 */
package com.dalsalor.yiyuan.base;

import android.Manifest;
import android.content.pm.PackageManager;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import cn.dalsalor.anjiukey.DataSign;
import cn.dalsalor.anjiukey.N;
import cn.dalsalor.anjiukey.PostEntry;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.manager.UUIDManager;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.dalsalor.yiyuan.utils.MacUtils;

import app.analytics.AppConstants;
import app.util.AppHelper;
import app.util.LogUtils;
import app.core.library.util.NetworkUtils;
import app.util.SpHelper;
import app.util.SystemUtils;

import io.reactivex.disposables.Disposable;

import java.io.File;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public abstract class BasePresenter<V> {

    public Map<String, Disposable> subscriptions = new HashMap<>();


    public static Map<String, Object> newParamsMap() {
        return new HashMap<String, Object>();
    }

    public static long getCurrentTime(){
        return System.currentTimeMillis();
    }

    // Adds the device, app and user fields shared by every request; urlEncode encodes expandJson for query use
    public static Map<String, Object> addCommonParams(Map<String, Object> params, boolean urlEncode) {
        // The map is changed in place and returned, so any caller value under these keys is
        // overwritten; the timestamp is read once per call.
        long timestamp = getCurrentTime();
        params.put("os", 3);
        params.put("clientType", 1);
        params.put("timestamp", timestamp);

        params.put("androidId", AppHelper.getAndroidId(AppHelper.getAppContext()));
        params.put("versionName", BTApp.version);
        params.put("version", BTApp.versionCode);
        // version and versionCode carry the same value under two keys.
        params.put("versionCode", BTApp.versionCode);
        params.put("mac", MacUtils.Companion.getInstance().getMacAddress(BTApp.getContext()));
        params.put("manufacturer", Build.MANUFACTURER);
        params.put("ua", BTApp.getUa());
        params.put("model", Build.MODEL);
        params.put("sdk_init", BTApp.CURRENT_ANDROID);
        params.put("systemVersion", Build.VERSION.RELEASE);
        params.put("packageName", SystemUtils.getAppPackageName());
        params.put("networkType",  NetworkUtils.getNetworkType(BTApp.getContext()));


        // With urlEncode the channel info is URL-encoded as UTF-8, for example a space becomes
        // '+'; if encoding threw, expandJson would be left out of the map.
        if (urlEncode) {
            try {
                params.put("expandJson", URLEncoder.encode(AppHelper.getChannelInfo(),"UTF-8"));
            } catch (UnsupportedEncodingException e) {
                e.printStackTrace();
            }
        } else {
            params.put("expandJson", AppHelper.getChannelInfo());
        }
        params.put("oaid", SpHelper.getString(BTApp.getContext(), AppConstants.oaidKey,""));
        String uuidStr = UUIDManager.Companion.getInstance().getUuid();
        // The same UUID goes out under both key spellings, guestId and guestid.
        params.put("guestId", uuidStr);
        params.put("guestid", uuidStr);
        String imei = "";
        // Without READ_PHONE_STATE granted, imei is still sent, as an empty string.
        if (ContextCompat.checkSelfPermission(AppHelper.getAppContext(), Manifest.permission.READ_PHONE_STATE) == PackageManager.PERMISSION_GRANTED) {
            imei = AppHelper.getDeviceUuid(AppHelper.getAppContext());
        }
        params.put("imei", imei);
        // userid is added only when a user id exists, so requests without one carry no such key.
        if (!TextUtils.isEmpty(AppHelper.getUserId())) {
            params.put("userid", AppHelper.getUserId());
        }
        params.put("overseasPackageType",0);
        return params;
    }

    public static Map<String, Object> buildGetParams(Map<String, Object> params) {
        addCommonParams(params, true);
        LogUtils.log("", "YiYuan GetMap:" + params);
        return params;
    }

    public static RequestBody buildPostBody(Map<String, Object> params) {
        addCommonParams(params, false);
        LogUtils.log("", "YiYuan PostBody:" + GsonUtils.Companion.toJson(params));
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.Companion.toJson(params));
    }

    public static RequestBody buildUploadBody(List<String> urlList, int type) {
        MultipartBody.Builder builder = new MultipartBody.Builder().setType(MultipartBody.FORM);
        // Each non-empty path becomes a part named files whose filename is the URL-encoded path
        // and whose content is the file at that path; empty or null entries are skipped.
        for (int index = 0; index < urlList.size(); index++) {
            String url = urlList.get(index);
            if (!TextUtils.isEmpty(url)) {
                try {
                    builder.addFormDataPart("files", URLEncoder.encode(url, "UTF-8"),
                            RequestBody.create(MediaType.parse("multipart/form-data"), new File(url)));
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                }
            }
        }
        // A type of 0 adds no type field, while type 2 adds the form field type=2; with no usable
        // paths and type 0 the builder has no parts, which OkHttp rejects when building.
        if (type != 0 ) {
            builder.addFormDataPart("type", type + "");
        }
        return builder.build();
    }


    public static RequestBody setPostParams_encode(Map<String, Object> params) {
        addCommonParams(params, false);
        DataSign dataSign = new DataSign();
        // N is initialised with a fixed key on each call before encodePost runs.
        N.getInstance().init("YOUR_SIGN_KEY");
        // The common fields are added before signing, so they are part of the JSON that encodePost
        // turns into the PostEntry sent as the body.
        PostEntry postEntry = dataSign.encodePost(GsonUtils.Companion.toJson(params));
        LogUtils.log("", "YiYuan PostBody:" + GsonUtils.Companion.toJson(postEntry));
        return RequestBody.create(MediaType.parse("application/json;charset=utf-8"), GsonUtils.Companion.toJson(postEntry));
    }




}
