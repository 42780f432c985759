/*
 * Holds the shared key strings for the app's stored settings and a download folder path, all as
 * static fields read across the app. The key fields are not final, so any code can reassign them
 * at runtime.
 */
package app.analytics;

import android.os.Environment;

public class AppConstants {

    public static String oaidKey = "get_oaid";
    public static String guestIdKey = "guest_id";
    public static String loginDataKey = "login_data";
    public static String userInfoKey = "user_info";
    public static String chanInfoKey = "chan_info";
    /** 渠道号（未设置渠道时由 BTApp.checkAndUpdateChannel 写入，与渠道信息同一键） */
    public static String channelKey = "chan_info";
    public static String wxAppidKey = "wx_appid";
    public static String qqAppidKey = "qq_appid";
    public static String hideIntegralLuckyDrawKey = "hideintegralluckydraw";
    public static String lawSelectedKey = "lawSelected";
    public static String isLoginKey = "is_login";
    public static String firstOpenLaunchGameDialogKey = "key_is_first_open_launch_game_dialog";
    public static String firstOpenAppKey = "key_is_first_open_app";
    public static String emptyString = "";
    public static String jumpToufangGameKey = "jump_toufang_game";
    public static String firstInitFloatTimeKey = "first_init_float_time";
    /** 渠道首次启动已跳转过游戏详情 */
    public static String JUMP_DETAIL_DONE = "JUMP_DETAIL_DONE";

    /**
     * Built once when the class loads: the external storage root's absolute path with "/download"
     * appended.
     */
    public static final String downloadPath= Environment.getExternalStorageDirectory().getAbsolutePath()+"/download";
}
