/*
 * Static helpers that connect screens to the stored session, the user profile, the install channel
 * and device identifiers. init must run first, because createMarkerFile and hasMarkerFile check
 * permissions against appContext. On login, saveLogin stores the login data and may write a marker
 * file. onLoginSuccess then stores the user data and passes it to analytics, push, IM and the
 * event bus. logout, clearUser and handleLoginOut undo parts of that. Most getters read
 * UserManager fresh on every call and fall back to "" when data is missing. Device identifiers
 * fall back in a chain: getDeviceUuid, then getUniqueDeviceId, then getFallbackDeviceId.
 */
package app.util;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Build;
import android.os.Environment;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;

import cn.jpush.android.api.JPushInterface;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.login.LoginData;
import com.dalsalor.yiyuan.bean.userinfo.CardData;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.manager.NimManager;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.utils.GsonUtils;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.qiyukf.unicorn.api.Unicorn;

import app.analytics.AppConstants;
import app.analytics.EventTracker;
import app.analytics.ZipCommentUtils;
import app.net.model.PopupResult;

import java.io.File;
import java.lang.reflect.Method;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.EventBus;

public class AppHelper {
    /**
     * Set by init and stays null until init runs; getAppContext returns it as is.
     */
    public static Context appContext;

    /**
     * App 统一初始化接口
     * @param context
     */
    public static void init(@NonNull Application context){
        // Only the first call takes effect; later calls with another Application are ignored.
        if (appContext == null){
            appContext = context;
        }
    }

    /**
     * 登录
     * @param context
     * @param needJump
     */
    public static void startLogin(Context context , boolean needJump) {
        // A null context silently skips opening the login screen.
        if (context == null) {
            return;
        }
        PhoneLoginActivity.Companion.start(context, needJump);
    }

    /**
     * Every failed check also posts "login_out" on the default EventBus under the tag "login_out",
     * so subscribers see a logout broadcast each time a logged-out user is checked.
     */
    public static boolean checkLogin() {
        boolean result = UserManager.Companion.getInstance().isLoggedIn();
        if (!result){
            EventBus.getDefault().post("login_out", "login_out");
        }
        return result;
    }

    public static boolean checkLoginOrRedirect(Context context){
        // Same as checkLoginOrGoto with needFinishTop false.
        return checkLoginOrGoto(context, false);
    }

    public static boolean checkLoginOrGoto(Context context, boolean needFinishTop){
        // checkLogin has already broadcast "login_out" when this is false; the login screen is
        // then opened with needFinishTop passed as its needJump flag.
        boolean isLogin = checkLogin();
        if (!isLogin){
            startLogin(context, needFinishTop);
        }
        return isLogin;
    }

    /**
     * 是否是认证用户
     * @return
     */
    public static boolean isAuthed() {
        UserData userData = getUserData();
        // False when no user data is stored, as well as when the stored user is not authed.
        return userData != null && userData.isAuth();
    }

    /**
     * 判断是否运行在模拟器上
     * @param context
     * @return
     */
    public static boolean isEmulator(Context context) {
        // An x86 ABI alone is enough to report an emulator; the other checks run only on other
        // ABIs.
        if (isX86Cpu()) {
            return true;
        }
        // Builds a dial intent; if no activity resolves it, the final clause reports an emulator.
        Intent intent = new Intent();
        intent.setData(Uri.parse("tel:123456"));
        intent.setAction(Intent.ACTION_DIAL);
        boolean canCallPhone = intent.resolveActivity(context.getPackageManager()) != null;
        // Returns true as soon as any one clause matches; the operator-name clause lowercases the
        // name from the telephony service and compares it.
        return Build.FINGERPRINT.startsWith("generic")
                || Build.FINGERPRINT.toLowerCase().contains("vbox")
                || Build.FINGERPRINT.toLowerCase().contains("test-keys")
                || Build.MODEL.contains("google_sdk")
                || Build.MODEL.contains("Emulator")
                || Build.MODEL.contains("MuMu")
                || Build.MODEL.contains("virtual")
                || Build.SERIAL.equalsIgnoreCase("android")
                || Build.MANUFACTURER.contains("Genymotion")
                || (Build.BRAND.startsWith("generic") && Build.DEVICE.startsWith("generic"))
                || "google_sdk".equals(Build.PRODUCT)
                || ((TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE))
                        .getNetworkOperatorName().toLowerCase().equals("android")
                || !canCallPhone;
    }

    /**
     * CPU 架构是否为 x86
     * @return
     */
    public static boolean isX86Cpu() {
        try {
            // Reads the ABI through Build's non-public getString by reflection; any failure,
            // including a null abi, is caught and reported as false.
            Method getString = Build.class.getDeclaredMethod("getString", String.class);
            getString.setAccessible(true);
            String abi = (String) getString.invoke(new Build(), "ro.product.cpu.abi");
            return abi.contains("x86");
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    /**
     *  是否已绑定手机号
     * @return
     */
    public static boolean isPhoneBound() {
        UserData userData = getUserData();
        return userData != null && userData.bindPhone();
    }

    /**
     *  是否已绑定邮箱
     * @return
     */
    public static boolean isEmailBound() {
        UserData userData = getUserData();
        return userData != null && userData.bindEmail();
    }

    /**
     * 判断网络是否连接
     *  @param context
     * @return
     */
    public static boolean isConnected(Context context) {
        // The context is not used; the result is whatever BTApp.isConnect currently holds.
        return BTApp.isConnect;
    }

    public static boolean isWeChatInstalled(Context context) {
        final PackageManager packageManager = context.getPackageManager();// 获取packagemanager
        // Scans every installed package linearly for an exact match on the fixed package name; a
        // null list gives false.
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);// 获取所有已安装程序的包信息
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    public static void logout(Context context) {
        // Clears the analytics user id first. Stored user data, IM login and the push alias are
        // cleared only when context is non-null. The logout broadcast and customer-service logout
        // happen in both cases.
        AbstractGrowingIO.getInstance().clearUserId();
        if (null != context) {
            clearUser(context);
        }
        EventBus.getDefault().post("login_out", "login_out");
        Unicorn.logout();

    }

    public static void saveLogin(@NonNull Context context, @NonNull LoginData loginData) {
       // The marker file is written before the login data is saved; createMarkerFile does nothing
       // unless this login is flagged as a registration.
       createMarkerFile(loginData);
       UserManager.Companion.getInstance().saveLoginData(loginData);
    }

    public static void onLoginSuccess(@NonNull Context context, @NonNull UserData userData){
        // Call after saveLogin, once user data is fetched: analytics id, stored user, the
        // "login_result_data" event, then the push alias set to the username.
        AbstractGrowingIO.getInstance().setUserId(userData.getId());
        UserManager.Companion.getInstance().saveUserData(userData);
        EventBus.getDefault().post(userData, "login_result_data");
        JPushInterface.setAlias(context, 0, userData.getUsername());
        // isNotifyEnabled reads this flag when its stored selection is 2.
        SpHelper.putBoolean(BTApp.getContext(), AppConstants.isLoginKey, true);
        // IM login runs only when both the account id and the IM token are non-empty.
        if (!TextUtils.isEmpty(userData.getAccid()) && !TextUtils.isEmpty(userData.getImToken())) {
            NimManager.Companion.getInstanceLazy().login2(context, userData.getAccid(), userData.getImToken());
        }
        UserManager.Companion.getInstance().updateAreaCountry();
        EventTracker.setUserVariables();
    }

    public static boolean hasMarkerFile() {
        // Needs appContext from init. The check uses the same directory and file name that
        // createMarkerFile writes.
        if (ContextCompat.checkSelfPermission(getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
            File tokenFile = new File(Environment.getExternalStorageDirectory().
                    getAbsolutePath() + "/yxFan/", "abaaba");
            if (tokenFile.exists()) {
                String md = SystemUtils.readFileToString(tokenFile.getAbsolutePath());
                // readFileToString appends "\n" after each line, so any file with at least one
                // line, even an empty one, counts as present.
                if (!TextUtils.isEmpty(md)) {
                    return true;
                }
            }
        }

        return false;
    }

    public static void clearUser(Context context) {
        // Does not post the logout event; logout adds that.
        UserManager.Companion.getInstance().clearUserData();
        NimManager.Companion.getInstanceLazy().logout2();
        JPushInterface.deleteAlias(context, 0);
    }

    /**
     * 生成订单id
     * @param gameid
     * @return
     */
    public static String generateId(int gameid) {

        //生成六位数订单号
        Random random = new Random();
        // nextInt(900000) yields 0 to 899999, so adding 100000 always gives six digits: 100000 to
        // 999999.
        int randomPart = random.nextInt(900000) + 100000;
        //加上时间戳
        return getUserId() + gameid + System.currentTimeMillis() + randomPart;
    }

    public static int getInvestCardType(){
        UserData userData = getUserData();
        if (userData != null) {
            CardData cardData = userData.getInvestCardUserStatus();
            if (cardData != null){
                // Falls back to 1 when there is no user data or no card status.
                return cardData.getLastCardType();
            }
        }
        return 1;
    }

    public static String getAgent() {
        String agent = "";
        LoginData loginData = getLoginData();
        // Empty string when there is no login data or the agent is empty.
        if (loginData != null && !TextUtils.isEmpty(loginData.getAgent())) {
            agent = loginData.getAgent();
        }
        return agent;
    }

    public static String getAndroidId(Context context) {
        return Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID);
    }

    public static LoginData getLoginData(){
        return UserManager.Companion.getInstance().getLoginData();
    }

    public static String getChannelInfo() {
        return ChannelManager.Companion.getInstance().getChannel();
    }

    public static JSONObject getChannelJson() {
        JSONObject jsonData;
        String channel = getChannelInfo();
        // Never returns null: an empty or unparsable channel string yields an empty JSONObject.
        if (!TextUtils.isEmpty(channel)) {
            try {
                jsonData = new JSONObject(channel);
            } catch (JSONException e) {
                e.printStackTrace();
                jsonData = new JSONObject();
            }
        } else {
            jsonData = new JSONObject();
        }
        return jsonData;
    }


    public static String getChannle4SP() {
        // Returns the same value as getChannelInfo.
        return getChannelInfo();
    }

    public static String saveChannel2SP(Context context) {
        // Delegates to readChannelJson, which is what caches the channel into shared preferences
        // on first read.
        return readChannelJson(context);
    }

    public static String readChannelJson(Context context) {
        // The cached value wins. On a miss, the APK's zip comment is read and cached only if it is
        // non-empty and not the literal "null". Otherwise "" is returned and nothing is cached, so
        // the next call reads the APK again.
        String channelInfo = SpHelper.getString(context, AppConstants.chanInfoKey);
        if (TextUtils.isEmpty(channelInfo)) {
            channelInfo = ZipCommentUtils.getZipComment(ZipCommentUtils.getApkPath(context));
            if (!TextUtils.isEmpty(channelInfo) && !"null".equals(channelInfo)) {
                SpHelper.putString(context, AppConstants.chanInfoKey, channelInfo);
            } else {
                channelInfo = "";
            }
        }
        return channelInfo;
    }

    public static boolean isNotifyEnabled() {
        boolean isLogin = false;
        // Selection 1 gives true and 0 gives false. Selection 2 follows the login flag stored by
        // onLoginSuccess, and any other value gives false.
        int selectType = SpHelper.getInt(BTApp.getContext(), AppConstants.lawSelectedKey, 0);
        if (selectType == 1) {
            isLogin = true;
        } else if (selectType == 0) {
            isLogin = false;
        } else if (selectType == 2) {
            isLogin = SpHelper.getBoolean(BTApp.getContext(), AppConstants.isLoginKey, false);
        }
        return isLogin;
    }

    public static void updateUserData(@NonNull UserData object) {
        UserManager.Companion.getInstance().saveUserData(object);
    }

    public static UserData getUserData(){
       // No caching here; every getter in this class goes back to UserManager on each call.
       return UserManager.Companion.getInstance().getUserData();
    }

    public static String getUserId(){
        String id = "";
        UserData data = getUserData();
        // Empty string when there is no user or the id is empty; generateId relies on this never
        // being null.
        if (data != null && !TextUtils.isEmpty(data.getId())){
            id = data.getId();
        }
        return id;
    }

    public static String getToken() {
        String token = "";
        LoginData loginData = getLoginData();
        if (null != loginData && !TextUtils.isEmpty(loginData.getToken())) {
            token = loginData.getToken();
        }
        return token;
    }

    public static String getYyToken(){
        String yyToken = "";
        LoginData loginData = getLoginData();
        if (null != loginData && !TextUtils.isEmpty(loginData.getYyToken())) {
            yyToken = loginData.getYyToken();
        }
        return yyToken;
    }

    public static String getMobile(){
        String mobile = "";
        UserData userData = getUserData();
        // Unlike getUserId, this returns whatever the user data holds, which may be null;
        // getMobileCountryCode and getEmail behave the same way.
        if (null != userData) {
            mobile = userData.getMobile();
        }
        return mobile;
    }

    public static String getMobileCountryCode(){
        String mobileCountryCode = "";
        UserData userData = getUserData();
        if (null != userData) {
            mobileCountryCode = userData.getMobileCountryCode();
        }
        return mobileCountryCode;
    }

    public static String getUsername(){
        String username = "";
        UserData userData = getUserData();
        // Emptiness is tested on the id, not the username, so a user with an id but a null
        // username returns null.
        if (null != userData && !TextUtils.isEmpty(userData.getId())) {
           username = userData.getUsername();
        }
        return username;
    }

    public static String getEmail(){
        String email = "";
        UserData userData = getUserData();
        if (null != userData) {
            email = userData.getEmail();
        }
        return email;
    }

    /**
     * 获取注册渠道
     */
    public static String getSpreadChannel(){
        String channelStr = ChannelManager.Companion.getInstance().getChannel();
        if (!TextUtils.isEmpty(channelStr)){
            try {
                JSONObject jsonData = new JSONObject(channelStr);
                // getString throws JSONException when the "spreadChannel" key is absent; that is
                // caught and returned as "", the same as invalid JSON.
                return jsonData.getString("spreadChannel");
            } catch (JSONException e) {
                return "";
            }
        }
        return "";
    }

    /**
     * 获取注册url
     */
    public static String getSpreadUrl(){
        String channelStr = ChannelManager.Companion.getInstance().getChannel();
        if (!TextUtils.isEmpty(channelStr)){
            try {
                JSONObject jsonData = new JSONObject(channelStr);
                // Same handling as getSpreadChannel, but for the "spreadUrl" key.
                return jsonData.getString("spreadUrl");
            } catch (JSONException e) {
                return "";
            }
        }
        return "";
    }

    /**
     * 创建,初始化登录标记文件
     *
     * @param loginData
     */
    public static void createMarkerFile(@NonNull LoginData loginData) {
        // Writes only for logins flagged as registrations (getIsRegiest() == 1) and only with
        // write permission; otherwise it does nothing. The content is the current time in millis.
        if (loginData.getIsRegiest() == 1) {
            if (ContextCompat.checkSelfPermission(getAppContext(), Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                File tokenFile = new File(Environment.getExternalStorageDirectory().
                        getAbsolutePath() + "/yxFan/", "abaaba");
                FileWriter.write(tokenFile, System.currentTimeMillis()+"");
            }
        }
    }

    /**
     * 获取SN号
     */
    public static String getSerialNo() {
        String serial = null;
        try {
            // Reads "ro.serialno" through the non-public SystemProperties class by reflection; any
            // failure is swallowed and leaves null.
            Class<?> c = Class.forName("android.os.SystemProperties");
            Method get = c.getMethod("get", String.class);
            serial = (String) get.invoke(c, "ro.serialno");
        } catch (Exception e) {

        }
        return serial;
    }

    public static Context getAppContext() {
        return appContext;
    }


    /**
     * 获取设备UUID
     */
    @SuppressLint("MissingPermission")
    public static String getDeviceUuid(Context context) {
        // A null context returns null, whereas the other paths return strings.
        if (context == null) {
            return null;
        }

        //适配安卓10及以上
        if (Build.VERSION.SDK_INT > Build.VERSION_CODES.P){
            // On API 29 and above, the high 64 bits are the hash of the ANDROID_ID string. The ""
            // prefix turns null into "null" first. The low 64 bits hold the fixed constant in both
            // 32-bit halves, because << binds tighter than |. The result is stable for a given
            // ANDROID_ID.
            return new UUID(("" + Settings.Secure.getString(context.getContentResolver(), Settings.Secure.ANDROID_ID)).hashCode(), 3392903L | 3392903L << 32).toString();
        }

        String deviceId = "";
        // On older versions, the telephony device id is tried only when READ_PHONE_STATE is
        // granted.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE) ==
                PackageManager.PERMISSION_GRANTED) {
            deviceId = ((TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE)).getDeviceId();
        }
        // Null, blank, "0" and "1" (after trimming) are rejected and fall through to
        // getUniqueDeviceId.
        if (null != deviceId && !"".equals(deviceId.trim()) &&
                !"0".equals(deviceId.trim()) && !"1".equals(deviceId.trim())) {
            return deviceId;
        }
        return getUniqueDeviceId(context);
    }

    /**
     * 获取唯一标识
     *
     * @param context
     * @return
     */
    public static String getUniqueDeviceId(Context context) {
        // Without READ_PHONE_STATE this returns "" rather than trying the fallback.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.READ_PHONE_STATE)
                == PackageManager.PERMISSION_GRANTED) {
            TelephonyManager tm = (TelephonyManager) context
                    .getSystemService(Context.TELEPHONY_SERVICE);
            // Prefixing "" turns a null from the telephony calls into "null", so hashCode below
            // cannot fail on null.
            String tmDevice = "" + tm.getDeviceId();
            String tmSerial = "" + tm.getSimSerialNumber();
            String androidId = "" + Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
            // The high 64 bits are the ANDROID_ID hash; the low bits combine the device-id hash
            // shifted left by 32 with the SIM serial hash.
            UUID deviceUuid = new UUID(androidId.hashCode(),
                    ((long) tmDevice.hashCode() << 32) | tmSerial.hashCode());
            String uuid = deviceUuid.toString();
            if (!TextUtils.isEmpty(uuid)) {
                return uuid;
            }
            return getFallbackDeviceId(context);
        } else {
            return "";
        }
    }

    @SuppressLint("MissingPermission")
    public static String getFallbackDeviceId(Context context) {
        TelephonyManager tm = (TelephonyManager) context
                .getSystemService(Context.TELEPHONY_SERVICE);
        // Tries the telephony device id, then the serial from getSerialNo, then ANDROID_ID, and
        // returns the MD5 of the first non-empty one.
        String deviceId = tm.getDeviceId();
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = getSerialNo();
        }
        if (TextUtils.isEmpty(deviceId)) {
            deviceId = Settings.Secure.getString(context.getContentResolver(),
                    Settings.Secure.ANDROID_ID);
        }
        return Md5Utils.md5(deviceId.getBytes());
    }

    public static void handleLoginOut(String response){
        PopupResult result = GsonUtils.Companion.fromJson(response, PopupResult.class);
        // Only response code 1001 triggers clearUser, which clears stored data, IM and the push
        // alias but posts no logout event.
        if (result != null && result.getCode() == 1001) {
            clearUser(BTApp.getContext());
        }
    }

    public static String getMacAddress2(Context context) {
        // Returns the MAC reported by the current Wi-Fi connection info.
        WifiManager wifi = (WifiManager) context.getSystemService(Context.WIFI_SERVICE);
        WifiInfo info = wifi.getConnectionInfo();
        return info.getMacAddress();
    }

}
