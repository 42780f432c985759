/*
 * Routes navigation requests from ads, home-screen links, notices and deep links to in-app
 * screens, the web view, an external browser or event-bus messages. Ad links choose between a web
 * page and a dialog from the URL's ending, while home links pick a target from an integer link
 * type, with jumpOrOpenNotice adding type 0 for the notice screen before handing other types to
 * jump2. Deep links are dispatched on the URI path, and missing or invalid query values end the
 * method without navigating. Each method is static and keeps no state between calls.
 */
package app.analytics;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.text.TextUtils;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.dialog.NewFishDialog;
import com.dalsalor.yiyuan.main.chat.activity.NimNoticeActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.norteria.yiyuan.overseas.R;

import app.util.LogUtils;

import org.simple.eventbus.EventBus;

import okhttp3.HttpUrl;

public class JumpKit {


    /**
     * 广告界面跳转
     *
     * @param context 上下文
     * @param popBean 广告数据
     */
    public static void openUrlOrDialog(Activity context, String url, PopBean popBean) {

        // A URL such as "...&popup=0" opens the web screen directly; any other ending, including
        // one with no popup parameter, shows the dialog instead.
        if (url.endsWith("popup=0")) {

            WebActivity.jump(context, url, popBean);
        } else {
            NewFishDialog.showDialog(context, url, popBean);
        }
    }

    public static void jump2(Context context, int linkType, String jumpUrl, int subjectType) {
        LogUtils.info("JumpKit", "jump()linkType = [" + linkType + "], jumpurl = [" + jumpUrl + "], subjectType = [" + subjectType + "]");
        // Link types 1 to 6, 8 and 9 each have a target, and any other value, such as 7, is
        // ignored. Types 8 and 9 cast the context to Activity, so they need an Activity caller.
        if (linkType == 1) {
            GameTopicActivity.Companion.start(context, jumpUrl);
        } else if (linkType == 2) {
            // jumpUrl must be a decimal game id here; a non-numeric value makes parseInt throw out
            // of this method.
            GameInfoActivity.jump(context, Integer.parseInt(jumpUrl));
        } else if (linkType == 3) {
            WebActivity.jump(context, jumpUrl);
        }  else if (linkType == 4) {
            // The link type itself is the event payload, so a single subscriber on this tag can
            // tell types 4, 5 and 6 apart.
            EventBus.getDefault().post(linkType, "home_to_new_class");
        } else if (linkType == 5) {
            EventBus.getDefault().post(linkType, "home_to_new_class");
        } else if (linkType == 6) {
            EventBus.getDefault().post(linkType, "home_to_new_class");
        } else if (linkType == 8) {
            //跳转到省钱卡
            MyFragment.Companion.openMoneyCardPage((Activity) context);
        } else if (linkType == 9) {
            //跳转小号界面
            XiaoHaoActivity.Companion.start((Activity) context);
        }
    }

    /**
     * 跳转
     *
     * @param context
     * @param linkType
     * @param jumpurl
     */
    public static void jumpOrOpenNotice(Context context, int linkType, String jumpurl, int subjectType) {
        // Type 0 needs an Activity context because of the cast.
        if (linkType == 0) {
            NimNoticeActivity.Companion.start((Activity) context);
        } else {
            jump2(context, linkType, jumpurl, subjectType);
        }
    }


    /**
     * 默认浏览器
     *
     * @param context 上下文
     * @param url     url
     */
    public static void openInBrowser(Context context, String url) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        Uri intentUrl = Uri.parse(url);
        intent.setData(intentUrl);

        // If no installed app can handle the URI, nothing is started, which avoids the exception
        // startActivity would throw.
        if (intent.resolveActivity(context.getPackageManager()) != null) {
            // The chooser title comes from the application's string resources, not from the passed
            // context.
            Intent chooser = Intent.createChooser(intent, BTApp.getInstances().getString(R.string.xml_please_select_browser));
            context.startActivity(chooser);
        }
    }

    public static void handleDeepLink(Activity context, Intent intent) {

        if (context == null || intent == null) {
            return;
        }

        //深度链接获取参数跳转
        Uri data = intent.getData();
        if (data != null) {
            String path = data.getPath();
            if (path == null) {
                return;
            }
            switch (path) {
                case "/vpn":
                    // Only MainActivity reacts, switching its pager to position 3.
                    if (context instanceof MainActivity) {
                        EventBus.getDefault().post(3, "to_home_pager_by_position");
                    }
                    break;
                case "/gameinfo": {
                    String gameid = data.getQueryParameter("gameId");
                    // A missing gameId ends the whole method, an empty one just skips navigation,
                    // and a non-numeric one is dropped by the catch below.
                    if (gameid == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(gameid)) {
                        int gameIdValue;
                        try {
                            gameIdValue = Integer.parseInt(gameid);
                        } catch (NumberFormatException e) {
                            return;
                        }
                        GameInfoActivity.jump(context, gameIdValue);
                    }
                    break;
                }
                case "/gametopic": {
                    String id = data.getQueryParameter("id");
                    if (id == null) {
                        return;
                    }
                    if (!TextUtils.isEmpty(id)) {
                        GameTopicActivity.Companion.start(context, id);
                    }
                    break;
                }

                case "/web":
                    String url = data.toString();
                    int i = url.indexOf("=");
                    url = url.substring(i + 1);
                    // only the app's own pages: https on a host of its domain (read as the web view reads it)
                    HttpUrl page = HttpUrl.parse(url);
                    if (!TextUtils.isEmpty(url) && page != null && page.isHttps() && page.host().endsWith(".example")) {
                        WebActivity.jump(context, url);
                    }
                    break;

                case "/mission": {
                    // Any of these parameters may be null; they are passed on as they are, and the
                    // fixed mission page opens whether or not they are present.
                    String gamName = data.getQueryParameter("game_name");
                    String gameId = data.getQueryParameter("game_id");
                    String pageSkipType = data.getQueryParameter("pageskip_type");
                    String pageId = data.getQueryParameter("page_id");
                    String pageLink = data.getQueryParameter("page_link");
                    EventTracker.trackSdkWakeUp(gamName, gameId, pageSkipType, pageId, pageLink);
                    String mUrl = "https://share.example/mission/center";
                    WebActivity.jump(context, mUrl);
                    break;
                }

                case "/saveMoney":
                    MyFragment.Companion.openMoneyCardPage(context);
                    break;

                case "/smallAccount":
                    XiaoHaoActivity.Companion.start(context);
                    break;

            }
        }
    }
}
