/*
 * Turns user actions across the app into named analytics events, and pushes user, visitor and page
 * attributes, through the GrowingIO SDK singleton. Most track methods build a fresh JSONObject of
 * attributes inside a try block that swallows or prints failures. They then pass it to trackEvent,
 * which forwards the event name and object to the SDK and writes a debug log line with a readable
 * description. trackEventSimple does the same for events with no attributes. The set methods push
 * persistent attributes instead: setUserVariables for the signed-in user, setVisitorVariables for
 * the device and install, and setGameDetailsPageVariables for the game details page. The class has
 * no fields, so no call depends on another having run first.
 */
package app.analytics;

import android.content.Context;
import android.text.TextUtils;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.main.RankTagBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.download.report.ReportException;
import com.growingio.android.sdk.collection.AbstractGrowingIO;
import com.tencent.bugly.crashreport.CrashReport;

import app.util.AppHelper;
import app.util.LogUtils;
import app.util.SpHelper;

import java.net.InetAddress;
import java.net.NetworkInterface;
import java.net.SocketException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Enumeration;

import org.json.JSONObject;

/**
 * Holds only static methods and no fields. Every method reads its inputs from its arguments,
 * AppHelper, shared preferences or the clock at call time, and keeps nothing between calls.
 */
public class EventTracker {

    /**
     * gameId is a String here, while the share, follow and download helpers take an int. The
     * game_ID attribute can therefore reach the SDK as text or as a number, depending on which
     * helper the caller uses.
     */
    public static void trackGameReplyPublishClick(String gameId, String gameName, int Publicationtype) {
        JSONObject object = new JSONObject();
        try {
            // Android's org.json removes the key when put receives a null value, so a null
            // gameName makes the event go out without game_name instead of failing. The same holds
            // for every String argument in this class.
            object.put("game_name", gameName);
            object.put("game_ID", gameId);
            object.put("Publication_type", Publicationtype);

        } catch (Exception e) {

        }
        // Runs after the catch, so the event is sent even if building the attributes failed. Any
        // keys added before the failure are kept.
        EventTracker.trackEvent("detailspage_reply_release_button_click_count", object, "游戏详情页-评价回复-发表-点击数");
    }

    /**
     * The login result code is sent as the int the caller passes; nothing here interprets or
     * checks its range.
     */
    public static void trackEmailLoginResultClick(int emailLoginResult) {
        JSONObject object = new JSONObject();
        try {
            object.put("email_Loginresult_result", emailLoginResult);

        } catch (Exception e) {

        }
        // Event keys and descriptions are fixed string literals. Renaming a key splits its data
        // from events already recorded under the old name.
        EventTracker.trackEvent("login_Email_button_click_count", object, "登录-邮箱登录-点击量");
    }

    /**
     * A single-attribute click event for the entry point on the not-opened card page; cardType is
     * sent as text.
     */
    public static void trackUnopenedCardActivityClick(String cardType) {
        JSONObject object = new JSONObject();
        try {
            object.put("card_type", cardType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("card_noopen_activity_click_count", object, "省钱卡-未开通页-活动入口-点击数");
    }

    /**
     * Uses trackEventSimple because the page view carries no attributes, so the SDK's name-only
     * track overload is called.
     */
    public static void trackMyGamePageview() {
        EventTracker.trackEventSimple("mygame_pageview_count", "我的游戏-浏览量");
    }

    /**
     * Takes gameId as an int, so game_ID is stored as a JSON number for this event.
     */
    public static void trackGameShareButtonClick(int gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_share_button_click_count", object, "游戏详情页-分享弹窗-点击数");
    }

    /**
     * Passes an empty JSONObject to trackEvent instead of using trackEventSimple, so the SDK's
     * attribute overload is called and the log line ends with an empty object dump.
     */
    public static void trackEmailLoginPageview() {
        EventTracker.trackEvent("login_Email_pageview_count", new JSONObject(), "登录-邮箱登录-浏览量");
    }

    /**
     * Same shape as trackUnopenedCardTypeClick, but it is sent under the event key for the page of
     * an already opened card.
     */
    public static void trackBoughtCardTypeClick(String cardType) {
        JSONObject object = new JSONObject();
        try {
            object.put("card_type", cardType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("card_bought_cardtype_click_count", object, "省钱卡-已开通-卡类型-点击数");
    }

    /**
     * Delegates to trackEventWithKey, whose parameters run name, id, description, then event key.
     * Swapping the last two would send the readable description as the event name.
     */
    public static void trackMyGameListClick(String gameName, int gameId) {
        EventTracker.trackEventWithKey(gameName, gameId, "我的游戏-具体游戏-点击数", "mygame_gamelist_click_count");
    }

    /**
     * Adds shareType as text next to the game keys. The list-share helper uses the same share_type
     * key without game keys.
     */
    public static void trackGameShareTypeClick(int gameId, String gameName, String shareType) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("share_type", shareType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_share_type_click_count", object, "游戏详情页-分享类型-点击数");
    }

    /**
     * Records whether the legal-terms checkbox was ticked when the register button was pressed.
     */
    public static void trackRegisterLegalStatusClick(boolean isChecked) {
        JSONObject object = new JSONObject();
        try {
            // The boolean is sent as one of two text labels, not as a JSON boolean. The
            // one-key-login and verification-code legal helpers use the same two labels, so all
            // three events share one value set.
            String status = isChecked ? "已选" : "未选";
            object.put("legal_terms_status", status);

        } catch (Exception e) {
            // Unlike most builders here, this one prints the stack trace of a failed put; the
            // event is still sent afterwards.
            e.printStackTrace();
        }
        EventTracker.trackEvent("login_account_register__legal_button_click_count", object, "账号注册页-注册按钮协议状态-点击数");
    }

    /**
     * Sends a recoded pay type together with the card type.
     */
    public static void trackCardPayButtonPageview(int payType, String cardType) {
        JSONObject object = new JSONObject();
        try {
            // Recodes the pay type before sending: 3 passes through unchanged, 1 becomes 2, and
            // every other value, including 2 and 0, becomes 1. For example, payType 1 sends
            // pay_type 2 and payType 2 sends 1. trackRechargePayButtonClick applies the same
            // mapping, so the two must change together.
            if (payType == 3) {
                object.put("pay_type", payType);
            } else {
                object.put("pay_type", payType == 1 ? 2 : 1);
            }
            object.put("card_type", cardType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("card_pay_button_pageview", object, "省钱卡-支付页-支付按钮-点击数");
    }

    /**
     * Pushes per-user attributes with setPeopleVariable instead of firing an event. The agent and
     * user data are read from AppHelper at call time, so the values describe the state at the
     * moment of the call and change only when it is called again.
     */
    public static void setUserVariables() {
        JSONObject object = new JSONObject();
        try {
            String agent = AppHelper.getAgent();
            // An empty or null agent becomes the fixed placeholder no_channel, so this key is
            // always present.
            object.put("login_bag_famliy_code", TextUtils.isEmpty(agent) ? "no_channel" : agent);

            UserData userData = AppHelper.getUserData();
            // Both the user data and its card status must be non-null; if either is null,
            // card_type is left out. Any lastCardType other than 1 or 2 falls to the last branch,
            // not only 0.
            if (null != userData && null != userData.getInvestCardUserStatus()) {
                int cardType = userData.getInvestCardUserStatus().getLastCardType();
                // 0未开通 1周卡 2月卡
                if (cardType == 1) {
                    object.put("card_type", "周卡");
                } else if (cardType == 2) {
                    object.put("card_type", "月卡");
                } else {
                    object.put("card_type", "未开通");
                }
            }
            // Checked separately because the card block above is skipped when only the card status
            // is null. login_region needs only the user data. A null area name drops the key.
            if (null != userData) {
                object.put("login_region", userData.getAreaChineseName());
            }

        } catch (Exception e) {
            // On failure, the error message, a fixed tag and the attributes collected so far are
            // joined with tabs and reported to Bugly as a caught exception. Nothing is rethrown.
            CrashReport.postCatchedException(new ReportException(e.getMessage() + "\t" + "用户变量" + "\t" + object.toString()));
        }
        // Runs after the catch, so the SDK receives a partial object when a getter or put failed
        // midway.
        AbstractGrowingIO.getInstance().setPeopleVariable(object);
    }

    /**
     * Same two game keys as the follow and download helpers, sent under the transfer-entry event
     * key.
     */
    public static void trackGameTransferButtonClick(int gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_transfer_button_click_count", object, "游戏详情页-转游入口-点击数");
    }

    /**
     * Same legal-terms labelling as trackRegisterLegalStatusClick, sent for the one-key login
     * page.
     */
    public static void trackOneKeyLoginLegalStatusClick(boolean isChecked) {
        JSONObject object = new JSONObject();
        try {
            String status = isChecked ? "已选" : "未选";
            object.put("legal_terms_status", status);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("login_authentication_legal_button_click_count", object, "一键登录页-一键登录协议状态-点击数");
    }

    /**
     * welfMax goes under game_welfare_amount. trackDetailsGiftButtonClick and
     * trackDetailsVoucherButtonClick take their amount in the same third position but use their
     * own amount keys.
     */
    public static void trackGameRebateEntryClick(String gameName, int gameId, int welfMax) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_welfare_amount", welfMax);
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_rebate_button_click_count", object, "游戏详情页-充值返利入口-点击数");
    }

    /**
     * versionRenewType is passed through as text. The close, page-view and update-now popup
     * helpers all use this exact key string, so their events share one attribute.
     */
    public static void trackVersionPopupCloseClick(String versionRenewType) {
        JSONObject object = new JSONObject();
        try {
            object.put("verson_renew_type", versionRenewType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("version_popup_close_button_click_count", object, "版本更新弹窗-取消-按钮-点击数");
    }

    /**
     * gameId is a String, as in all the comment and reply helpers. Those helpers put game_name
     * before game_ID; the order inside the JSON has no effect on the values.
     */
    public static void trackWriteCommentButtonClick(String gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_writecomment_button_click_count", object, "游戏详情页-写评价-点击数");
    }

    /**
     * A click with no attributes, sent with an empty object through trackEvent.
     */
    public static void trackOtherAccountLoginClick() {
        EventTracker.trackEvent("login_otheraccount_button_click_count", new JSONObject(), "一键登录页-其他账号-点击数");
    }

    /**
     * Builds the two game keys that most details-page helpers share, with an int game ID.
     */
    public static void trackGameFollowButtonClick(String gameName, int gameId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_follow_button_click_count", object, "游戏详情页-关注按钮-点击数");
    }

    /**
     * Page view of the version popup. The update type uses the same key as the popup's button
     * events.
     */
    public static void trackVersionPopupPageview(String versionRenewType) {
        JSONObject object = new JSONObject();
        try {
            object.put("verson_renew_type", versionRenewType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("version_popup_pageview_count", object, "版本更新弹窗-浏览量");
    }

    /**
     * Page view of the comment-writing page, with game name and String ID.
     */
    public static void trackWriteCommentPageview(String gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_writecomment_pageview_count", object, "游戏详情页-写评价页-浏览量");
    }

    /**
     * Legal-terms state recorded when a verification code is requested. The failure handling
     * matches the other legal helpers.
     */
    public static void trackVerificationCodeLegalStatusClick(boolean isChecked) {
        JSONObject object = new JSONObject();
        try {
            String status = isChecked ? "已选" : "未选";
            object.put("legal_terms_status", status);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("login_verificationcode_legal_button_click_count", object, "手机验证码登录页-获取验证码协议状态-点击数");
    }

    /**
     * Records which details tab was tapped, together with the game keys.
     */
    public static void trackGameTabButtonClick(String gameName, int gameId, int tabType) {
        JSONObject object = new JSONObject();
        try {
            // game_tab_name carries the integer tabType as passed. The comment-area helpers put a
            // String tab name under this same key.
            object.put("game_tab_name", tabType);
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_tab_button_click_count", object, "游戏详情页-分tab-点击数");
    }

    /**
     * Click on the popup's update-now button; the attribute matches the other version-popup
     * events.
     */
    public static void trackVersionUpdateNowClick(String versionRenewType) {
        JSONObject object = new JSONObject();
        try {
            object.put("verson_renew_type", versionRenewType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("version_popup_pupdate_button_click_count", object, "版本更新弹窗-立即更新-按钮-点击数");
    }

    /**
     * Records a published review together with the number of attached pictures.
     */
    public static void trackWriteCommentReleaseClick(String gameId, String gameName, String picturessize) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);
            // picturessize is a String, so pic_count is sent as text, not as a number.
            object.put("pic_count", picturessize);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_writecomment_release_click_count", object, "游戏详情页-写评价页-发表-点击数");
    }

    /**
     * Page view of a game's gift page, with int ID and name.
     */
    public static void trackGiftPagePageview(String gameName, int gameId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_giftpage_pageview_count", object, "游戏详情页-礼包页浏览量");
    }

    /**
     * Details-page download button click, with int game ID and name.
     */
    public static void trackGameDownloadButtonClick(String gameName, int gameId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_download_button_click_count", object, "游戏详情页-下载按钮-点击数");
    }

    /**
     * Reply-writing click on the details page, using the String game ID convention of the comment
     * helpers.
     */
    public static void trackWriteReplyButtonClick(String gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_writereply_button_click_count", object, "游戏详情页-写评价回复-点击数");
    }

    /**
     * Adds the gift ID as an int beside the game keys. The group-welfare helpers send game_gift_ID
     * as a String.
     */
    public static void trackGiftMoreButtonClick(String gameName, int gameId, int gameGiftId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_gift_ID", gameGiftId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_giftpage_more_button_click_count", object, "游戏详情页-礼包页-进入礼包详情-点击数");
    }

    /**
     * Click on the download-list entry of the details page, with the standard game keys.
     */
    public static void trackDownloadListButtonClick(String gameName, int gameId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_download_list_button_click_count", object, "游戏详情页-下载入口-点击数");
    }

    /**
     * Sets a page-level variable for the game details page instead of firing an event. The same
     * literal page name is used both as the SDK page key and as the page_name attribute.
     */
    public static void setGameDetailsPageVariables(int gameId, GameInfoResult.DataBean mGameInfo, String gameTags) {
        JSONObject object = new JSONObject();
        try {
            object.put("detailspage_game_ID", gameId);
            // A null mGameInfo throws here. Because setPageVariable sits inside the try, nothing
            // is set for the page in that case.
            object.put("detailspage_game_name", mGameInfo.getGameName());
            object.put("detailspage_game_label", gameTags);
            object.put("page_name", "游戏详情页");
            // Runs only when every put above succeeded. setUserVariables, by contrast, pushes its
            // object even after a failure.
            AbstractGrowingIO.getInstance().setPageVariable("游戏详情页", object);

        } catch (Exception ignored) {
        }

    }

    /**
     * A page-level click with no attributes, sent through trackEventSimple.
     */
    public static void trackAccountLinkNotTieClick() {
        EventTracker.trackEventSimple("linkaccount_nottie_click_count", "绑定账号页-不绑定-点击数");
    }

    /**
     * Records a welfare application from the welfare tab, keyed by the int welfare ID.
     */
    public static void trackRebateApplyButtonClick(String gameName, int gameId, int welfareID) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_welfare_ID", welfareID);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_rebatepage_apply_button_count", object, "游戏详情页-福利页-申请福利-点击数");
    }

    /**
     * Walks every network interface and each of its addresses in the order the platform lists
     * them, and returns the first address that is not loopback. The result can be IPv4 or IPv6 and
     * comes from whichever interface is listed first.
     */
    public static String getLocalIpAddress() {
        try {
            for (Enumeration<NetworkInterface> en = NetworkInterface.getNetworkInterfaces(); en.hasMoreElements(); ) {
                NetworkInterface intf = en.nextElement();
                for (Enumeration<InetAddress> enumIpAddr = intf.getInetAddresses(); enumIpAddr.hasMoreElements(); ) {
                    InetAddress inetAddress = enumIpAddr.nextElement();
                    if (!inetAddress.isLoopbackAddress()) {
                        // Returns from inside both loops, so once a match is found no later
                        // interface or address is examined.
                        return inetAddress.getHostAddress().toString();
                    }
                }
            }
        } catch (SocketException ex) {
            ex.printStackTrace();
        }
        // Reached when every address is loopback, when there are no interfaces, or when
        // enumeration threw SocketException. A null here drops guest_IP from the visitor
        // attributes.
        return null;
    }

    /**
     * Records a gift claim on the gift page together with its outcome.
     */
    public static void trackGiftReceiveClick(String gameName, int gameId, int mGiftId, boolean isSuccessful) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_gift_ID", mGiftId);
            // Success is coded 1 and failure 2. trackGiftDetailsReceiveClick uses the same coding,
            // while trackSearchResultCount uses the reverse.
            object.put("game_gift_receive_result", (isSuccessful) ? 1 : 2);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_giftpage_receive_button_click_count", object, "游戏详情页-礼包页-领取礼包-点击数");
    }

    /**
     * Page view of the welfare application page, with the same three keys as its apply-button
     * events.
     */
    public static void trackRebateApplyPageview(String gameName, int gameId, int welfareID) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_welfare_ID", welfareID);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_rebateapplydetails_pageview_count", object, "福利申请页-浏览量");
    }

    /**
     * A home-page detail click with no attributes, sent through trackEventSimple.
     */
    public static void trackHomeDetailsMoreClick() {
        EventTracker.trackEventSimple("home_Details_More_count", "首页-单游戏详情-更多-点击数");
    }

    /**
     * Same keys and the same 1/2 success coding as trackGiftReceiveClick, sent under the
     * gift-details event key.
     */
    public static void trackGiftDetailsReceiveClick(String gameName, int gameId, int mGiftId, boolean isSuccessful) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_gift_ID", mGiftId);
            object.put("game_gift_receive_result", isSuccessful ? 1 : 2);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_giftdetails_receive_button_click_count", object, "礼包详情页-领取礼包-点击数");
    }

    /**
     * Apply click on the welfare details page, keyed by the int welfare ID.
     */
    public static void trackRebateDetailsApplyClick(String gameName, int gameId, int welfareID) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_welfare_ID", welfareID);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_rebatedetails_apply_button_click_count", object, "福利详情页-申请按钮-点击数");
    }

    /**
     * Start-game click from the home detail view; no attributes.
     */
    public static void trackHomeStartGameClick() {
        EventTracker.trackEventSimple("home_Details_Startgame_count", "首页-单游戏详情-开始游戏-点击数");
    }

    /**
     * Copy-button click in the gift-claim dialog on the gift page, with the game and gift IDs.
     */
    public static void trackGiftCopyClick(String gameName, int gameId, int mGiftId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_gift_ID", mGiftId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_giftpage_copy_button_click_count", object, "游戏详情页-礼包页-礼包领取弹框复制按钮-点击数");
    }

    /**
     * Page view of the welfare details page.
     */
    public static void trackRebateDetailsPageview(String gameName, int gameId, int welfareId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_welfare_ID", welfareId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_rebatedetails_pageview_count", object, "福利详情页浏览量");
    }

    /**
     * Floating-ball click on the home page; no attributes.
     */
    public static void trackHomeFloatClick() {
        EventTracker.trackEventSimple("home_Float_count", "首页-浮球-点击数");
    }

    /**
     * Copy click in the claim dialog of the gift details page. The attributes mirror
     * trackGiftCopyClick.
     */
    public static void trackGiftDetailsCopyClick(String gameName, int gameId, int giftID) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_gift_ID", giftID);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_giftdetails_copy_button_click_count", object, "礼包详情页-礼包领取弹框复制按钮-点击数");
    }

    /**
     * Every argument is a String, so IDs, amounts and the result are sent as text exactly as the
     * caller formatted them. trackRecoveryRedeemClick sends the same shape with redeem_result
     * instead of recovery_result.
     */
    public static void trackRecoveryRecycleClick(String gameName, String gameId, String trumpetName, String trumpetId, String recoveryResult, String trumpetRecharge, String recoveryIncome) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);
            object.put("trumpet_name", trumpetName);
            object.put("trumpet_ID", trumpetId);
            object.put("recovery_result", recoveryResult);
            object.put("trumpet_recharge", trumpetRecharge);
            object.put("recovery_income", recoveryIncome);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("personal_recovery_recyclebutton_click_count", object, "个人中心-小号回收页-回收按钮-点击数");
    }

    /**
     * Home-page area switch. The personal-center version sends the same area_name key under its
     * own event.
     */
    public static void trackHomeChangeAreaClick(String areaName) {
        JSONObject object = new JSONObject();
        try {
            object.put("area_name", areaName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_Changearea_click_count", object, "首页-地区选择");
    }

    /**
     * Page view of the gift details page, with the int gift ID.
     */
    public static void trackGiftDetailsPageview(String gameName, int gameId, int GiftID) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_gift_ID", GiftID);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_giftdetails_pageview_count", object, "礼包详情页浏览量");
    }

    /**
     * Page view of a game's welfare tab.
     */
    public static void trackRebatePagePageview(String gameName, int gameId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_rebatepage_pageview_count", object, "游戏详情页-福利页浏览量");
    }

    /**
     * The third argument is an int, and it is stored under home_Details_name as given.
     */
    public static void trackHomeDetailsOutstockView(int gameId, String gameName, int giftName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("home_Details_name", giftName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_Details_Outstock_count", object, "首页-单游戏详情-浏览量");
    }

    /**
     * Click on the claim-records button of the gift details page.
     */
    public static void trackGiftRecordsButtonClick(String gameName, int gameId, int giftID) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_gift_ID", giftID);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_giftdetails_records_button_click_count", object, "礼包详情页-领取记录按钮-点击数");
    }

    /**
     * Page view of the account-linking page; no attributes.
     */
    public static void trackAccountLinkPageview() {
        EventTracker.trackEventSimple("linkaccount_pageview_count", "绑定账号页-浏览量");
    }

    /**
     * Pause-download click in the home detail view; no attributes.
     */
    public static void trackHomeDetailsPauseDownloadClick() {
        EventTracker.trackEventSimple("home_Details_Pausedownload_count", "首页-单游戏详情-暂停下载-点击数");
    }

    /**
     * The date is whatever int the date tab supplies; no formatting or conversion happens here.
     */
    public static void trackOpenServerDateTabClick(int date) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_openserver_date", date);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("classify_openserver_list_datebutton_click_count", object, "找游戏页-开服列表-日期tab-点击数");
    }

    /**
     * Reads name and score through getData(). If the result or its data is null, the
     * NullPointerException is swallowed after game_ID is already set, so the event still goes out
     * carrying only the ID.
     */
    public static void trackGameDetailsPageview(GameInfoResult mGameInfoBean, int gameId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", mGameInfoBean.getData().getGameName());
            object.put("game_score", mGameInfoBean.getData().getGameScore());

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_pageview_count", object, "游戏详情页浏览量");
    }

    /**
     * Page view when the home detail view is opened a second time, with the game keys.
     */
    public static void trackHomeDetailsSecondOutstockView(int gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_Details_SecondtimeOutstock_count", object, "首页-二次打开单游戏详情-浏览量");
    }

    /**
     * Same as trackOpenServerDateTabClick, but for the open-test list, with its own date key.
     */
    public static void trackOpenTestDateTabClick(int date) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_opentest_date", date);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("classify_opentest_list_datebutton_click_count", object, "找游戏页-开测列表-日期tab-点击数");
    }

    /**
     * Click from the search results list into a game's details page.
     */
    public static void trackSearchResultClick(String gameName, int gameId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("search_resultlist_click_count", object, "搜索-搜索列表-进入详情页点击数");
    }

    /**
     * View-button click in the home detail view, sent with an empty object.
     */
    public static void trackHomeDetailsViewClick() {
        EventTracker.trackEvent("home_Details_View_click_count", new JSONObject(), "首页-单游戏详情-查看按钮-点击数");
    }

    /**
     * The int tab type is sent under classify_tab_name, the same key the game-list click uses for
     * its tab.
     */
    public static void trackClassifyHomepageView(int tabType) {
        JSONObject object = new JSONObject();
        try {
            object.put("classify_tab_name", tabType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("classify_homepage_pageview_count", object, "找游戏页浏览量");
    }

    /**
     * If bean is null, the first getter throws and the event is sent with an empty object.
     * trackTopMenuPageview behaves the same way.
     */
    public static void trackTopMenuClick(RecomTopResult.TemplateListBean bean) {
        JSONObject object = new JSONObject();
        try {
            object.put("topmemu_ID", bean.getId());
            object.put("topmemu_type", bean.getLinkType());
            object.put("topmemu_name", bean.getName());

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_topmemu_click_count", object, "首页-顶部菜单-点击数");
    }

    /**
     * Close click in the home detail view; no attributes.
     */
    public static void trackHomeDetailsCloseClick() {
        EventTracker.trackEvent("home_Details_close_click_count", new JSONObject(), "首页-单游戏详情-关闭-点击数");
    }

    /**
     * gamePlace records the tapped game's position within the card, next to the card's int ID and
     * name.
     */
    public static void trackMultiGameCardClick(int contentcardId, String contentcardName, int gamePlace, int gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("card_ID", contentcardId);
            object.put("card_name", contentcardName);
            object.put("card_gameplace", gamePlace);
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_cardlist_multigames_card_click_count", object, "首页-卡片列表区-多游戏卡片-点击数");
    }

    /**
     * Same three menu keys as trackTopMenuClick, sent as a view event.
     */
    public static void trackTopMenuPageview(RecomTopResult.TemplateListBean bean) {
        JSONObject object = new JSONObject();
        try {
            object.put("topmemu_ID", bean.getId());
            object.put("topmemu_type", bean.getLinkType());
            object.put("topmemu_name", bean.getName());

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_topmemu_pageview_count", object, "首页-顶部菜单-浏览数");
    }

    /**
     * Click on the activation-code copy action in the home detail view, with game and gift IDs.
     */
    public static void trackHomeDetailsCopyClick(int gameId, String gameName, int giftID) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_gift_ID", giftID);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_Details_copy_count", object, "首页-单游戏详情-激活码复制-点击数");
    }

    /**
     * Page view of a label page, with the label's name and int ID.
     */
    public static void trackClassifyLabelPageview(String labelName, int labelId) {
        JSONObject object = new JSONObject();
        try {
            object.put("classify_label_name", labelName);
            object.put("classify_label_ID", labelId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("classify_label_pageview_count", object, "找游戏页-标签浏览量");
    }

    /**
     * Bind click on the account-linking page; no attributes.
     */
    public static void trackAccountTieClick() {
        EventTracker.trackEventSimple("linkaccount_tie_click_count", "绑定账号页-绑定-点击数");
    }

    /**
     * Receive-button click in the home detail view, sent with an empty object.
     */
    public static void trackHomeDetailsReceiveClick() {
        EventTracker.trackEvent("home_Details_receive_click_count", new JSONObject(), "首页-单游戏详情-领取按钮-点击数");
    }

    /**
     * Delegates with an empty label ID and label name. trackClassifyGameListClick skips empty
     * strings, so this event carries no classify_label keys.
     */
    public static void trackClassifyGameDefaultClick(String gameName, int gameId, int tabName) {
        trackClassifyGameListClick(gameName, gameId, tabName, "", "");
    }

    /**
     * tagId and tagName are sent as the leaderboard ID and name, together with the game keys.
     */
    public static void trackLeaderboardGameClick(int tagId, String tagName, int gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("leaderboard_ID", tagId);
            object.put("leaderboard_name", tagName);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("leaderboard_gamelist_click_count", object, "排行榜-点击进入游戏详情页-点击数");
    }

    /**
     * Activation-code claim in the home detail view, with game and gift IDs.
     */
    public static void trackHomeDetailsReceiveCodeClick(int gameId, String gameName, int giftID) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_gift_ID", giftID);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_Details_receive_count", object, "首页-单游戏详情-领取激活码-点击数");
    }

    /**
     * Records the tab, game and optional label of a game chosen on the find-game page.
     */
    public static void trackClassifyGameListClick(String gameName, int gameId, int tabName, String labelid, String labelName) {
        JSONObject object = new JSONObject();
        try {
            object.put("classify_tab_name", tabName);
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            // TextUtils.isEmpty treats both null and "" as absent, so each label key is added only
            // when it has text. labelid is sent as a String, while trackClassifyLabelPageview
            // sends the label ID as an int.
            if (!TextUtils.isEmpty(labelName)) {
                object.put("classify_label_name", labelName);
            }
            if (!TextUtils.isEmpty(labelid)) {
                object.put("classify_label_ID", labelid);
            }

        } catch (Exception e) {

        }
        EventTracker.trackEvent("classify_gamelist_click_count", object, "找游戏页-点击进入游戏详情页-点击数");
    }

    /**
     * Reads the ID and name from the tag entry. A null taglist leaves the object empty, but the
     * event is still sent.
     */
    public static void trackLeaderboardLabelPageview(RankTagBean.DataList taglist) {
        JSONObject object = new JSONObject();
        try {
            object.put("leaderboard_ID", taglist.getId());
            object.put("leaderboard_name", taglist.getName());

        } catch (Exception e) {

        }
        EventTracker.trackEvent("leaderboard_label_pageview_count", object, "排行榜-标签浏览量");
    }

    public static void trackHomeDetailsStartDownloadClick() {
        EventTracker.trackEventSimple("home_Details_startdownload_count", "首页-单游戏详情-开始下载-点击数");
    }

    /**
     * welfareMax is stored under game_gift_amount; the parameter name does not change the key.
     */
    public static void trackDetailsGiftButtonClick(String gameName, int gameId, int welfareMax) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_gift_amount", welfareMax);
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_gift_button_click_count", object, "游戏详情页-礼包入口-点击数");
    }

    /**
     * Records each search with its keyword and a result code.
     */
    public static void trackSearchResultCount(boolean isRetrievalSuccessful, String searchKeyword) {
        JSONObject object = new JSONObject();
        try {
            object.put("search_keyword", searchKeyword);
            // A successful retrieval is coded 2 and a failed one 1, the reverse of the
            // gift-receive helpers.
            object.put("search_result", isRetrievalSuccessful ? 2 : 1);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("search_resultlist_count", object, "搜索-搜索列表-搜索次数");
    }

    /**
     * The card ID arrives as a String here, while trackMultiGameCardClick and trackCouponCardClick
     * take an int, so the JSON type of card_ID depends on which helper is called.
     */
    public static void trackContentCardClick(String contentcardId, String contentcardName, int cType) {
        JSONObject object = new JSONObject();
        try {
            object.put("card_ID", contentcardId);
            object.put("card_name", contentcardName);
            object.put("pageskip_type", cType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_cardlist_content_card_click_count", object, "首页-卡片列表区-内容卡片-点击数");
    }

    /**
     * Couponmax is stored under game_voucher_amount, in the same position the gift and rebate
     * helpers use for their amounts.
     */
    public static void trackDetailsVoucherButtonClick(String gameName, int gameId, int Couponmax) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_voucher_amount", Couponmax);
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_voucher_button_click_count", object, "游戏详情页-优惠券入口-点击数");
    }

    /**
     * Sound-toggle click on the video control; no attributes.
     */
    public static void trackVideoSoundClick() {
        EventTracker.trackEvent("video_sound_click_count", new JSONObject(), "视频控件——声音组件点击数");
    }

    /**
     * Coupon card click with int card and game IDs and the jump type.
     */
    public static void trackCouponCardClick(int coupocardId, String coupocardName, int gameId, String gameName, int cType) {
        JSONObject object = new JSONObject();
        try {
            object.put("card_ID", coupocardId);
            object.put("card_name", coupocardName);
            object.put("game_name", gameName);
            object.put("game_ID", gameId);
            object.put("pageskip_type", cType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_cardlist_coupon_card_click_count", object, "首页-卡片列表区-代金券卡片-点击数");
    }

    /**
     * Apply-button click on the welfare application page. It differs from
     * trackRebateApplyButtonClick only in its event key.
     */
    public static void trackRebateApplyButtonCountClick(String gameName, int gameId, int welfareId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("game_welfare_ID", welfareId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_rebateapplydetails_apply_button_count", object, "福利申请页-申请按钮-点击数");
    }

    /**
     * Click on an item in the received-likes list, with its content type as text.
     */
    public static void trackLikesReceivedClick(String contentType) {
        JSONObject object = new JSONObject();
        try {
            object.put("content_type", contentType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("message_Likesreceived_page_click_count", object, "消息中心-收到的赞-具体内容-点击量");
    }

    /**
     * Coupon claim from a home coupon card, with the int coupon ID.
     */
    public static void trackCouponReceiveClick(int gameId, String gameName, int Couponid) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);
            object.put("coupon_ID", Couponid);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_cardlist_coupon_card_recieve_click_count", object, "首页-卡片列表区-代金券卡片-领取代金券-点击数");
    }

    /**
     * Records the login result code and whether the user was sent on elsewhere after sign-in.
     */
    public static void trackLoginSignInButtonClick(int loginResult, boolean isLeave) {
        JSONObject object = new JSONObject();
        try {
            object.put("loginreg_result", loginResult);
            // isLeave becomes one of two text labels under signin_jupm_type. The register, one-key
            // login and verification-code helpers use the same pattern.
            object.put("signin_jupm_type", (isLeave) ? "是" : "否");

        } catch (Exception e) {

        }
        EventTracker.trackEvent("login_account_signin_signinbutton_click_count", object, "账号登录页-登录按钮-点击数");
    }

    /**
     * Page view that follows tapping a like or reply message, with the function and content types
     * as text.
     */
    public static void trackMessageLikeClickPageview(String functionType, String contentType) {
        JSONObject object = new JSONObject();
        try {
            object.put("function_type", functionType);
            object.put("content_type", contentType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("message_like_click_pageview_count", object, "消息中心页-点赞/回复-具体内容点击-浏览量");
    }

    /**
     * Page view of the calendar-permission prompt, with the int calendar type.
     */
    public static void trackReservationCalendarAuthPageview(String gameName, int getcalendarType) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("getcalendar_type", getcalendarType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("Reservation_authorize_pageview_count", object, "预约游戏-获取日历授权-浏览量");
    }

    /**
     * Like trackContentCardClick, the card ID here is a String, and game keys are added beside it.
     */
    public static void trackNewGameCardClick(String contentcardId, String contentcardName, int gameId, String gameName, int cType) {
        JSONObject object = new JSONObject();
        try {
            object.put("card_ID", contentcardId);
            object.put("card_name", contentcardName);
            object.put("game_name", gameName);
            object.put("game_ID", gameId);
            object.put("pageskip_type", cType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_cardlist_newgame_card_click_count", object, "首页-卡片列表区-新游卡片-点击数");
    }

    /**
     * Same attributes as trackLoginSignInButtonClick, sent for the register button.
     */
    public static void trackRegisterButtonClick(int loginResult, boolean isLeave) {
        JSONObject object = new JSONObject();
        try {
            object.put("loginreg_result", loginResult);
            object.put("signin_jupm_type", (isLeave) ? "是" : "否");

        } catch (Exception e) {

        }
        EventTracker.trackEvent("login_account_register_registerbutton_click_count", object, "账号注册页-注册按钮-点击数");
    }

    /**
     * The flag becomes one of two text labels, so version_status is never a JSON boolean.
     */
    public static void trackCheckVersionClick(boolean nowIsLast) {
        JSONObject object = new JSONObject();
        try {
            object.put("version_status", (nowIsLast) ? "最新版本" : "非最新");

        } catch (Exception e) {

        }
        EventTracker.trackEvent("personal_about_checkVersion_click_count", object, "个人中心关于一元-检测版本更新-点击数");
    }

    /**
     * The popup choice is sent as an int under Tickcalendar_type, with the game name.
     */
    public static void trackReservationPopupClick(String gameName, int popuptype) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("Tickcalendar_type", popuptype);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("Reservation_popup_pageview_click_count", object, "预约游戏-预约提醒弹窗-点击数");
    }

    /**
     * Bulletin click in a group chat. The close and page-view bulletin helpers send the same three
     * keys.
     */
    public static void trackImBulletinClick(String groupName, String groupId, String title) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_name", groupName);
            object.put("im_ID", groupId);
            object.put("bulletin_name", title);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_bulletin_click_count", object, "游戏群聊-群聊公告-点击数");
    }

    /**
     * Same result and jump attributes as the sign-in helper, under the one-key login event key.
     */
    public static void trackOneKeyLoginButtonClick(int loginResult, boolean isLeave) {
        JSONObject object = new JSONObject();
        try {
            object.put("loginreg_result", loginResult);
            object.put("signin_jupm_type", (isLeave) ? "是" : "否");

        } catch (Exception e) {

        }
        EventTracker.trackEvent("login_authentication_button_click_count", object, "一键登录页-一键登录-点击数");
    }

    /**
     * The binding-or-changing result is sent as the int given.
     */
    public static void trackEmailBindChangeClick(int emailBindingOrchange) {
        JSONObject object = new JSONObject();
        try {
            object.put("email_bindingOrchange_result", emailBindingOrchange);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("personal_account_emai_click_count", object, "个人中心-账号信息-绑定邮箱-点击量");
    }

    /**
     * Page view of the reservation reminder popup, with the game name only.
     */
    public static void trackReservationPopupPageview(String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("Reservation_popup_pageview_count", object, "预约游戏-预约提醒弹窗-浏览量");
    }

    /**
     * Bulletin page view in a group chat, with group name, ID and bulletin title.
     */
    public static void trackImBulletinPageview(String groupName, String groupId, String title) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_name", groupName);
            object.put("im_ID", groupId);
            object.put("bulletin_name", title);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_bulletin_pageview_count", object, "游戏群聊-群聊公告-浏览数");
    }

    /**
     * Records the icon's ID, position, name and jump type, followed by destination details chosen
     * by the jump type.
     */
    public static void trackHomeIconClick(int iconID, int iconplace, String iconName, int cType, String secpageID, String secpageLink) {
        JSONObject object = new JSONObject();
        try {
            object.put("icon_ID", iconID);
            object.put("icon_place", iconplace);
            object.put("icon_name", iconName);
            object.put("pageskip_type", cType);
            // For cType 1, page_ID and page_link both take secpageLink. For 2, no destination keys
            // are added. For 3, page_ID takes secpageID and page_link takes secpageLink. Any other
            // value matches no case, so the event carries only the icon keys and pageskip_type.
            switch (cType) {
                case 1://页面类型
                    object.put("page_ID", secpageLink);
                    object.put("page_link", secpageLink);
                    break;
                case 2://游戏类型
                    break;
                case 3://链接类型
                    object.put("page_ID", secpageID);
                    object.put("page_link", secpageLink);
                    break;
            }

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_icon_click_count", object, "首页-金刚区ICON-点击数");
    }

    /**
     * The identity-verification status is sent as the int given.
     */
    public static void trackIdentityPageview(int idf) {
        JSONObject object = new JSONObject();
        try {
            object.put("identify_status", idf);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("personal_account_identity_pageview_count", object, "个人中心-账号信息-实名认证-浏览量");
    }

    /**
     * Result of the email-binding confirm step, sent as the int given.
     */
    public static void trackEmailBindCompleteClick(int emailBindResult) {
        JSONObject object = new JSONObject();
        try {
            object.put("email_Bind_result", emailBindResult);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("account_emai_complete_click_count", object, "绑定邮箱页-确定-点击量");
    }

    /**
     * Close click on a group-chat bulletin, with the same keys as the other bulletin events.
     */
    public static void trackImBulletinCloseClick(String groupName, String groupId, String title) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_name", groupName);
            object.put("im_ID", groupId);
            object.put("bulletin_name", title);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_bulletin_shutdown_click_count", object, "游戏群聊-群聊公告-关闭-点击数");
    }

    /**
     * Records the jump type of a featured-game tap, then keys that depend on that type.
     */
    public static void trackHomeKeyGameClick(int gameId, String gameName, int cType, String secpageID, String secpageLink) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageskip_type", cType);
            // Game ID and name are added only for cType 2. For example, cType 2 with gameId 57
            // sends pageskip_type 2, game_ID 57 and game_name, and no page keys. Types 1 and 3 add
            // page keys instead.
            switch (cType) {
                case 1://页面类型
                    object.put("page_ID", secpageLink);
                    object.put("page_link", secpageLink);
                    break;
                case 2://游戏类型
                    object.put("game_ID", gameId);
                    object.put("game_name", gameName);
                    break;
                case 3://链接类型
                    object.put("page_ID", secpageID);
                    object.put("page_link", secpageLink);
                    break;
            }

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_keygame_click_count", object, "首页-重点游戏区-点击数");
    }

    /**
     * Submit click on the identity-verification page; no attributes.
     */
    public static void trackIdentitySubmitClick() {
        EventTracker.trackEventSimple("personal_account_identity_sub_click_count", "个人中心-账号信息-实名认证-提交-点击数");
    }

    /**
     * Verification-code request on the email-binding page, sent with an empty object.
     */
    public static void trackEmailVerificationCodeClick() {
        EventTracker.trackEvent("account_emai_verificationcode_click_count", new JSONObject(), "绑定邮箱页-获取验证码-点击量");
    }

    /**
     * Copy action in a group chat; no attributes.
     */
    public static void trackImCopyClick() {
        EventTracker.trackEvent("im_copy_click_count", new JSONObject(), "游戏群聊-复制-点击数");
    }

    public static void trackMultiGameMoreButtonClick(int contentcardId, String contentcardName, String secpageID, String secpageLink, int cType) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageskip_type", cType);
            // Card ID and name are added after the switch, so they are present whatever the jump
            // type is.
            switch (cType) {
                case 1://页面类型
                    object.put("page_ID", secpageLink);
                    object.put("page_link", secpageLink);
                    break;
                case 2://游戏类型
                    break;
                case 3://链接类型
                    object.put("page_ID", secpageLink);
                    object.put("page_link", secpageLink);
                    break;
            }
            object.put("card_ID", contentcardId);
            object.put("card_name", contentcardName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_cardlist_multigames_more_button_click_count", object, "首页-卡片列表区-多游戏卡片更多按钮-点击数");
    }

    /**
     * Same area_name key as trackHomeChangeAreaClick, sent under the personal-center event key.
     */
    public static void trackPersonalChangeAreaClick(String areaName) {
        JSONObject object = new JSONObject();
        try {
            object.put("area_name", areaName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("personal_area_Changearea_click_count", object, "个人中心-地区-更改地区-点击量");
    }

    /**
     * Result of the email-replacement step, sent as the int given.
     */
    public static void trackReplaceEmailCompleteClick(int replaceResult) {
        JSONObject object = new JSONObject();
        try {
            object.put("email_replace_result", replaceResult);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("account_replaceemai_complete_click_count", object, "更换绑定邮箱页-下一步-点击量");
    }

    /**
     * Message-delete action in a group chat; no attributes.
     */
    public static void trackImDeleteClick() {
        EventTracker.trackEvent("im_delete_click_count", new JSONObject(), "游戏群聊-删除消息-点击数");
    }

    public static void trackSingleGameCardClick(int contentcardId, String contentcardName, String secpageID, String secpageLink, int cType, String gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageskip_type", cType);
            // The same three-way split as trackHomeKeyGameClick, but the game ID and name arrive
            // as Strings. The card keys follow the switch in every case.
            switch (cType) {
                case 1://页面类型
                    object.put("page_ID", secpageLink);
                    object.put("page_link", secpageLink);
                    break;
                case 2://游戏类型
                    object.put("game_ID", gameId);
                    object.put("game_name", gameName);
                    break;
                case 3://链接类型
                    object.put("page_ID", secpageID);
                    object.put("page_link", secpageLink);
                    break;
            }
            object.put("card_ID", contentcardId);
            object.put("card_name", contentcardName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_cardlist_singlegame_click_count", object, "首页-卡片列表区-单游戏卡片-点击数");
    }

    /**
     * Area entry click in the personal center, sent with an empty object.
     */
    public static void trackPersonalAreaClick() {
        EventTracker.trackEvent("personal_area_click_count", new JSONObject(), "个人中心-地区-点击量");
    }

    /**
     * Verification-code request on the replace-email page; no attributes.
     */
    public static void trackReplaceEmailVerificationCodeClick() {
        EventTracker.trackEvent("account_replaceemai_verificationcode_click_count", new JSONObject(), "更换绑定邮箱页-获取验证码-点击量");
    }

    /**
     * Emoji click in a group chat, with group ID and name.
     */
    public static void trackImEmojiClick(String groupId, String groupName) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", groupId);
            object.put("im_name", groupName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_emoji_click_count", object, "游戏群聊-表情-点击数");
    }

    public static void trackActivityCardClick(int contentcardId, String contentcardName, int gameId, String gameName, int cType) {
        JSONObject object = new JSONObject();
        try {
            object.put("pageskip_type", cType);
            switch (cType) {
                case 1://页面类型
                    object.put("page_ID", gameName);
                    object.put("page_link", gameName);
                    break;
                case 2://游戏类型
                    break;
                case 3://链接类型
                    object.put("page_ID", gameName);
                    object.put("page_link", gameName);
                    break;
            }
            // Appended after the switch, so card_ID and card_name are present for every jump type.
            object.put("card_ID", contentcardId);
            object.put("card_name", contentcardName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_cardlist_activity_card_click_count", object, "首页-卡片列表区-活动类卡片-点击数");
    }

    /**
     * The acceleration status is an int; the reason and the chosen opening and closing times are
     * sent as the caller's strings. These keys start with capitals, unlike most keys here.
     */
    public static void trackGameAccelerationClick(int accelerationStatus, String unotReason, String selectdOpneTiem, String selectdCloseTiem) {
        JSONObject object = new JSONObject();
        try {
            object.put("Service_status", accelerationStatus);
            object.put("Not_reason", unotReason);
            object.put("Opening_time", selectdOpneTiem);
            object.put("Closing_time", selectdCloseTiem);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("personal_game_acceleration_click_count", object, "个人中心-游戏加速-点击数");
    }

    /**
     * Click on a featured game's video, with name and int ID.
     */
    public static void trackChoiceGameVideoClick(String gameName, int gameId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("classify_choice_Gamevideo_click_count", object, "找游戏页-精选游戏-游戏视频-点击量");
    }

    /**
     * groupWelfareId is a String, so game_gift_ID is text here, but a number in the details-page
     * gift helpers.
     */
    public static void trackGroupWelfareCancelClick(String groupWelfareId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_gift_ID", groupWelfareId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_groupwelfare_cancel_click_count", object, "游戏群聊-入群礼包-取消按钮-点击数");
    }

    /**
     * The verification-code result reuses the loginreg_result key of the login helpers.
     */
    public static void trackVerificationCodeGetCodeClick(int verificationCodeResult, boolean isLeave) {
        JSONObject object = new JSONObject();
        try {
            object.put("loginreg_result", verificationCodeResult);
            object.put("signin_jupm_type", (isLeave) ? "是" : "否");

        } catch (Exception e) {

        }
        EventTracker.trackEvent("login_verificationcode_getcode_button_click_count", object, "手机验证码登录页-获取验证码-点击数");
    }

    /**
     * Click on a reserved game's card in My Games.
     */
    public static void trackReservedGameCardClick(String gameName, int gameId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("personal_mygame_reserveame_Gamecard_click_count", object, "个人中心-我的游戏-预约游戏-游戏卡片-点击量");
    }

    /**
     * Click on a featured game, with the same keys as its video click.
     */
    public static void trackChoiceGameClick(String gameName, int gameId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("classify_choice_click_count", object, "找游戏页-精选游戏-点击量");
    }

    /**
     * Copy click on the join-group gift, with the String gift ID.
     */
    public static void trackGroupWelfareCopyClick(String groupWelfareId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_gift_ID", groupWelfareId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_groupwelfare_copy_click_count", object, "游戏群聊-入群礼包-复制按钮-点击数");
    }

    /**
     * Same String-only shape as trackRecoveryRecycleClick, but the outcome goes under
     * redeem_result.
     */
    public static void trackRecoveryRedeemClick(String gameName, String gameId, String trumpetName, String trumpetId, String redeemResult, String trumpetRecharge, String recoveryIncome) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);
            object.put("trumpet_name", trumpetName);
            object.put("trumpet_ID", trumpetId);
            object.put("redeem_result", redeemResult);
            object.put("trumpet_recharge", trumpetRecharge);
            object.put("recovery_income", recoveryIncome);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("recoveryrecord_redeembutton_click_count", object, "回收记录页-赎回按钮-点击数");
    }

    /**
     * Records a reservation cancellation with its outcome.
     */
    public static void trackCancelReservationClick(String gameName, boolean cancelSuccess) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            // A successful cancellation is coded 1 and a failed one 2.
            object.put("Cancelreservation_type", cancelSuccess ? 1 : 2);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("personal_mygame_reserveame_cancel_click_count", object, "个人中心-我的游戏-预约游戏-取消预约弹窗-点击数");
    }

    /**
     * The featured-page type is sent as the int given.
     */
    public static void trackChoicePageview(int choiseType) {
        JSONObject object = new JSONObject();
        try {
            object.put("choice_type", choiseType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("classify_choice_pageview_count", object, "找游戏页-精选游戏-浏览量");
    }

    /**
     * Page view of the join-group gift, with the String gift ID.
     */
    public static void trackGroupWelfarePageview(String groupWelfareId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_gift_ID", groupWelfareId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_groupwelfare_pageview_count", object, "游戏群聊-入群礼包-浏览数");
    }

    /**
     * topicid is a String here; trackTopicGameDownloadClick takes it as an int for the same key.
     */
    public static void trackTopicGameClick(int gameId, String gameName, String topicid, String topicName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("topic_ID", topicid);
            object.put("topic_name", topicName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("topicpage_game_click_count", object, "专题页-具体游戏-点击数");
    }

    /**
     * The int argument is stored under mygame_name as given.
     */
    public static void trackMyGameReserveClick(int reserveButton) {
        JSONObject object = new JSONObject();
        try {
            object.put("mygame_name", reserveButton);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("personal_mygame_reserveame_click_count", object, "个人中心-我的游戏-预约游戏-点击量");
    }

    /**
     * Download click on the accelerator entry, with the accelerator name as text.
     */
    public static void trackVpnDownloadClick(String vpnName) {
        JSONObject object = new JSONObject();
        try {
            object.put("VPN_name", vpnName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_VPN__download_click_count", object, "游戏详情页-加速器入口-下载-点击数");
    }

    /**
     * Image-upload click in a group chat.
     */
    public static void trackImImageUploadClick(String groupId, String groupName) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", groupId);
            object.put("im_name", groupName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_image_click_count", object, "游戏群聊-上传图片-点击数");
    }

    /**
     * Records banner ID, name and jump type, then destination keys chosen by the jump type, then
     * the banner type.
     */
    public static void trackHomeBannerClick(int bannerId, String banner, int interactionType, int bannerTyoe, String secPageId, String secCatLink, String secGameId, String secGameidName) {
        JSONObject object = new JSONObject();
        try {
            object.put("banner_ID", bannerId);
            object.put("banner_name", banner);
            object.put("pageskip_type", interactionType);
            // Type 1 uses secCatLink for both page keys. Type 2 adds the secondary game ID and
            // name, both Strings. Type 3 uses secPageId for page_ID and secCatLink for page_link.
            // banner_type is added after the switch in every case.
            switch (interactionType) {
                case 1://页面类型
                    object.put("page_ID", secCatLink);
                    object.put("page_link", secCatLink);
                    break;
                case 2://游戏类型
                    object.put("game_ID", secGameId);
                    object.put("game_name", secGameidName);
                    break;
                case 3://链接类型
                    object.put("page_ID", secPageId);
                    object.put("page_link", secCatLink);
                    break;
            }
            object.put("banner_type", bannerTyoe);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("home_banner_click_count", object, "首页-BANNER-点击数");
    }

    /**
     * The download-button state is sent as an int under mygame_download.
     */
    public static void trackReservedGameDownloadClick(String gameName, int gameId, int downloadButton) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);
            object.put("mygame_download", downloadButton);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("personal_mygame_reserveame_download_click_count", object, "个人中心-我的游戏-预约游戏-下载按钮-点击量");
    }

    /**
     * Activity entry click, carrying the page ID and link as text with the game keys.
     */
    public static void trackDetailsActivityButtonClick(int gameId, String gameName, String pageid, String pageLink) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("page_ID", pageid);
            object.put("page_link", pageLink);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_activity_button_click_count", object, "游戏详情页-活动入口-点击数");
    }

    /**
     * Page view of a group chat.
     */
    public static void trackImPageview(String groupId, String groupName) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", groupId);
            object.put("im_name", groupName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_pageview_count", object, "游戏群聊-浏览量");
    }

    /**
     * Applies the same pay-type recoding as trackCardPayButtonPageview: 3 stays 3, 1 becomes 2,
     * and anything else becomes 1. For example, rechargeCount 100 with payType 1 sends pay_type 2
     * and recharge_count 100.
     */
    public static void trackRechargePayButtonClick(int rechargeCount, int payType) {
        JSONObject object = new JSONObject();
        try {
            if (payType == 3) {
                object.put("pay_type", payType);
            } else {
                object.put("pay_type", payType == 1 ? 2 : 1);
            }
            object.put("recharge_count", rechargeCount);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("moneyrecharge_pay_button_click_count", object, "平台币充值-支付-点击数");
    }

    /**
     * Page view of the reserved-games list; no attributes.
     */
    public static void trackMyGameReservePageview() {
        EventTracker.trackEvent("personal_mygame_reserveame_pageview_count", new JSONObject(), "个人中心-我的游戏-预约游戏-浏览量");
    }

    /**
     * Page view of the review list, with String game ID.
     */
    public static void trackDetailsCommentPageview(String gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_comment_pageview_count", object, "游戏详情页-看评价页-浏览量");
    }

    /**
     * The reminder type is sent as the int given.
     */
    public static void trackImRemindClick(int remindtype) {
        JSONObject object = new JSONObject();
        try {
            object.put("remind_type", remindtype);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_remind_click_count", object, "游戏群聊-消息提醒-点击数");
    }

    /**
     * Timeout count and jump type are both sent as the caller's strings.
     */
    public static void trackLoginAuthTimeout(String timeCount, String jupmType) {
        JSONObject object = new JSONObject();
        try {
            object.put("timeout_count", timeCount);
            object.put("login_jupm_type", jupmType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("login_authentication_timeout_count", object, "一键登录-超时跳转");
    }

    /**
     * The new-message type and count are sent as ints. trackImListDetailsClick sends the same two
     * keys.
     */
    public static void trackMyImClick(int remindType, int newMessageCount) {
        JSONObject object = new JSONObject();
        try {
            object.put("newmessage_type", remindType);
            object.put("newmessage_count", newMessageCount);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("personal_myim_click_count", object, "个人中心-我的群聊-点击数");
    }

    /**
     * Page view of a single review's detail page.
     */
    public static void trackCommentDetailPageview(String gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_commentdetail_pageview_count", object, "游戏详情页-评价详情页-浏览量");
    }

    /**
     * Page view of the reminder setting, with the same key as its click event.
     */
    public static void trackImRemindPageview(int remindtype) {
        JSONObject object = new JSONObject();
        try {
            object.put("remind_type", remindtype);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_remind_pageview_count", object, "游戏群聊-消息提醒-浏览量");
    }

    /**
     * Splash-page status, with page name, int ID, jump type and interface status.
     */
    public static void trackStartPageStatus(String pageName, int pageId, int cType, int interStatus) {
        JSONObject object = new JSONObject();
        try {
            object.put("startpage_name", pageName);
            object.put("startpage_ID", pageId);
            object.put("pageskip_type", cType);
            object.put("Interface_status", interStatus);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("startpage_pagestatus_count", object, "闪屏页-状态");
    }

    /**
     * The result code is stored under email_login_result, the key trackEmailRegisterClick also
     * uses.
     */
    public static void trackEmailVerificationDoneClick(int emailLoginResult) {
        JSONObject object = new JSONObject();
        try {
            object.put("email_login_result", emailLoginResult);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("registered_Email_Verification_button_click_count", object, "注册-邮箱注册-填写验证码-完成-点击量");
    }

    /**
     * Click on the scoring-rules button of the review page.
     */
    public static void trackCommentRuleClick(String gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_commentrule_button_click_count", object, "游戏详情页-看评价页-评分规则-点击数");
    }

    /**
     * The int argument is stored under report_type.
     */
    public static void trackImReportClick(int remindType) {
        JSONObject object = new JSONObject();
        try {
            object.put("report_type", remindType);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_report_click_count", object, "游戏群聊-消息举报-点击数");
    }

    /**
     * Sends the raw millisecond count and a half-second bucket label for it.
     */
    public static void trackLoginAuthSpendTime(long spendTime) {
        JSONObject object = new JSONObject();
        try {
            object.put("spendtime_count", spendTime);
            String info = "";
            // The chain is tested from the top, so each later lower bound is already implied by
            // the failed test above it. For example, 1700 fails the tests below 1000 and below
            // 1500 and lands in 1.5-2. Any value from 8000 up takes the last label, and a negative
            // value falls into the first bucket, so every long gets a label and the empty start
            // value is never sent.
            if (spendTime < 1000) {
                info = "1s内";
            } else if (spendTime >= 1000 && spendTime < 1500) {
                info = "1-1.5";
            } else if (spendTime >= 1500 && spendTime < 2000) {
                info = "1.5-2";
            } else if (spendTime >= 2000 && spendTime < 2500) {
                info = "2-2.5";
            } else if (spendTime >= 2500 && spendTime < 3000) {
                info = "2.5-3";
            } else if (spendTime >= 3000 && spendTime < 3500) {
                info = "3-3.5";
            } else if (spendTime >= 3500 && spendTime < 4000) {
                info = "3.5-4";
            } else if (spendTime >= 4000 && spendTime < 4500) {
                info = "4-4.5";
            } else if (spendTime >= 4500 && spendTime < 5000) {
                info = "4.5-5";
            } else if (spendTime >= 5000 && spendTime < 5500) {
                info = "5-5.5";
            } else if (spendTime >= 5500 && spendTime < 6000) {
                info = "5.5-6";
            } else if (spendTime >= 6000 && spendTime < 6500) {
                info = "6-6.5";
            } else if (spendTime >= 6500 && spendTime < 7000) {
                info = "6.5-7";
            } else if (spendTime >= 7000 && spendTime < 7500) {
                info = "7-7.5";
            } else if (spendTime >= 7500 && spendTime < 8000) {
                info = "7.5-8";
            } else if (spendTime >= 8000) {
                info = "8s以上";
            }
            object.put("timeinterval_count", info);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("login_authentication_spendtime_count", object, "一键登录页-耗时统计");
    }

    /**
     * Resend-code click in email registration; no attributes.
     */
    public static void trackEmailVerificationResendClick() {
        EventTracker.trackEvent("registered_Email_Verification_click_count", new JSONObject(), "注册-邮箱注册-重新获取验证码-点击量");
    }

    /**
     * The chosen sort order is sent as text.
     */
    public static void trackCommentSortClick(String gameId, String gameName, String sort) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);
            object.put("comment_sort", sort);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_commentsort_button_click_count", object, "游戏详情页-看评价页-排序-点击数");
    }

    /**
     * Send-button click in a group chat.
     */
    public static void trackImSendClick(String groupId, String groupName) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", groupId);
            object.put("im_name", groupName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_send_click_count", object, "游戏群聊-发送-点击数");
    }

    /**
     * The topic type is sent as an int. trackGameNewsButtonClick uses the same key.
     */
    public static void trackTopicPageview(int topicType) {
        JSONObject object = new JSONObject();
        try {
            object.put("topic_type", topicType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("topicpage_pageview_count", object, "专题页-浏览量");
    }

    /**
     * Sends the result code and the shown error reminder text.
     */
    public static void trackEmailRegisterClick(int emailLoginResult, String errorReminder) {
        JSONObject object = new JSONObject();
        try {
            object.put("email_login_result", emailLoginResult);
            object.put("email_Errorreminder_result", errorReminder);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("registered_Email_button_click_count", object, "注册-邮箱注册-注册-点击量");
    }

    /**
     * Reply-delete click, with String game ID.
     */
    public static void trackDeleteReplyClick(String gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_deletereply_button_click_count", object, "游戏详情页-删评价回复-点击数");
    }

    /**
     * The shortcut-bar title is sent as text with the group keys.
     */
    public static void trackImShortcutBarClick(String groupId, String groupName, String titleName) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", groupId);
            object.put("im_name", groupName);
            object.put("shortcutbar_name", titleName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("im_shortcutbar_click_count", object, "游戏群聊-快捷栏-点击数");
    }

    /**
     * hotGameSearch is sent under search_hotgame as given.
     */
    public static void trackHotGameSearchClick(int gameId, String gameName, int hotGameSearch) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("search_hotgame", hotGameSearch);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("search_hotgame_click_count", object, "搜索-搜索页-热门搜索-点击数");
    }

    /**
     * The reservation button state is sent as an int.
     */
    public static void trackReservationButtonClick(int reservationButton) {
        JSONObject object = new JSONObject();
        try {
            object.put("Reservation_Button", reservationButton);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("Reservation_Reservationbutton_click_count", object, "预约游戏详情页-预约按钮-点击量");
    }

    /**
     * Reply-button click on a review, with String game ID; failed puts are printed.
     */
    public static void trackEvaluateReplyButtonClick(String gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("detailspage_evaluate_reply_Button_click_count", object, "游戏详情页-评价回复-按钮-点击数");
    }

    /**
     * Message-recall action; no attributes.
     */
    public static void trackImWithdrawClick() {
        EventTracker.trackEvent("im_withdraw_click_count", new JSONObject(), "游戏群聊-撤回-点击数");
    }

    /**
     * Click on the open-server entry of the details page.
     */
    public static void trackOpenServerButtonClick(int gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_openserver_button_click_count", object, "游戏详情页-开服入口-点击数");
    }

    /**
     * Sent under an event key ending in click_count although it is described as a page view; the
     * key string is what the SDK receives.
     */
    public static void trackReservationPageview(String gameName, int gameId) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("Reservation_click_count", object, "预约游戏详情页-浏览量");
    }

    /**
     * isSuccessful is an int and is stored as given, not recoded.
     */
    public static void trackGroupEntranceClick(int gameId, String gameName, int isSuccessful) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("groupentrance_receive_result", isSuccessful);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("detailspage_groupentrance_click_count", object, "游戏详情-进群入口-点击数");
    }

    /**
     * Bulletin click from the group details screen, with group name and ID.
     */
    public static void trackImDetailsBulletinClick(String groupName, String groupId) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_name", groupName);
            object.put("im_ID", groupId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("imdetails_bulletin_click_count", object, "群聊详情-群公告-点击数");
    }

    /**
     * The chosen recharge amount is sent as an int.
     */
    public static void trackRechargeCountClick(int rechargeCount) {
        JSONObject object = new JSONObject();
        try {
            object.put("recharge_count", rechargeCount);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("moneyrecharge_recharge_count_button_click_count", object, "平台币充值-充值数量-点击数");
    }

    /**
     * Every attribute is a String as received from the SDK wake-up, including the jump type.
     */
    public static void trackSdkWakeUp(String gameName, String gameId, String pageskipType, String secpageID, String secpageLink) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);
            object.put("pageskip_type", pageskipType);
            object.put("page_ID", secpageID);
            object.put("page_link", secpageLink);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("sdk_wakeup_count", object, "SDK唤醒APP");
    }

    /**
     * Cancel click on the newbie-task popup; no attributes.
     */
    public static void trackNewbieTaskCancelClick() {
        EventTracker.trackEvent("detailspage_limitpopup_cancel_click_count", new JSONObject(), "游戏详情-新手任务弹框-取消-点击数");
    }

    /**
     * The outcome is a String and is stored as given.
     */
    public static void trackImDetailsClearMessageClick(String groupId, String groupName, String isSuccessful) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", groupId);
            object.put("im_name", groupName);
            object.put("clearmessage_receive_result", isSuccessful);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("imdetails_clearmessage_click_count", object, "群聊详情-清空聊天记录-点击数");
    }

    /**
     * Click on the VIP price entry of the details page.
     */
    public static void trackVipPriceButtonClick(int gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_vipprice_button_click_count", object, "游戏详情页-VIP价格入口-点击数");
    }

    /**
     * Builds device and install attributes and passes them to setVisitor. mContext is used only
     * for the emulator check. The other values come from the arguments, AppHelper, shared
     * preferences and the clock at call time.
     */
    public static void setVisitorVariables(Context mContext, String androidId, String imei, String pid, String AdId) {
        AbstractGrowingIO permenantAttrObj = AbstractGrowingIO.getInstance();
        JSONObject attributes = new JSONObject();
        try {
            // An emulator gives 1 and a real device 2.
            attributes.put("device_type", AppHelper.isEmulator(mContext) ? 1 : 2);//设备类型
            attributes.put("guest_ID", androidId);//设备id
            attributes.put("spring_channel", AppHelper.getSpreadChannel());//投放渠道
            // Both channel keys receive the same getSpreadChannel value.
            attributes.put("spread_channel", AppHelper.getSpreadChannel());//（推广组ID）
            attributes.put("login_state", AppHelper.isAuthed() ? 1 : 2);//登录状态
            // Can put null when no non-loopback address exists, and org.json then leaves guest_IP
            // out.
            attributes.put("guest_IP", getLocalIpAddress());//设备IP
            // optString falls back to an empty string when the channel JSON has no channel entry.
            attributes.put("install_bag_family_code", AppHelper.getChannelJson().optString("channel", ""));//安装包渠道号
            attributes.put("device_imei", imei);//安卓设备码
            // Read with the app-wide context and an empty default, so a missing value is sent as
            // an empty string.
            attributes.put("device_oaid", SpHelper.getString(BTApp.getContext(), AppConstants.oaidKey, ""));//设备oaid
            attributes.put("operation_time", getCurrentTimeString());//操作时间
            attributes.put("ad_platform", pid);//广告平台
            // A null AdId becomes an empty string, so this key is always sent. pid is put as is
            // and drops out when null.
            attributes.put("visit_region", AdId == null ? "" : AdId);//访问地区

            UserData userData = AppHelper.getUserData();
            // Unlike setUserVariables, card types other than 1 or 2 add no card_type key at all.
            if (null != userData && null != userData.getInvestCardUserStatus()) {
                int cardType = userData.getInvestCardUserStatus().getLastCardType();
                // 0未开通 1周卡 2月卡
                if (cardType == 1) {
                    attributes.put("card_type", "周卡");
                } else if (cardType == 2) {
                    attributes.put("card_type", "月卡");
                }
            }

        } catch (Exception e) {

        }
        // Called after the catch, so partial attributes are still applied if a put or getter
        // threw.
        permenantAttrObj.setVisitor(attributes);
    }

    /**
     * Complete-button click on the newbie-task popup; no attributes.
     */
    public static void trackNewbieTaskCompleteClick() {
        EventTracker.trackEvent("detailspage_limitpopup_complete_click_count", new JSONObject(), "游戏详情-新手任务弹框-去完成按钮-点击数");
    }

    /**
     * Stores its outcome under the same clearmessage_receive_result key as
     * trackImDetailsClearMessageClick, so the two events are told apart only by their event keys.
     */
    public static void trackImDetailsDropoutClick(String groupId, String groupName, String isSuccessful) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_ID", groupId);
            object.put("im_name", groupName);
            object.put("clearmessage_receive_result", isSuccessful);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("imdetails_dropout_click_count", object, "群聊详情-退出群聊-点击数");
    }

    /**
     * The category ID and name are passed in the gameId and gameName parameters and stored under
     * classify keys.
     */
    public static void trackHotClassifySearchClick(int gameId, String gameName, int hotGameSearch) {
        JSONObject object = new JSONObject();
        try {
            object.put("classify_ID", gameId);
            object.put("classify_name", gameName);
            object.put("search_hotclassify", hotGameSearch);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("search_hotclassify_click_count", object, "搜索-搜索页-热门游戏分类-点击数");
    }

    /**
     * Formats the current wall-clock time in the device's default time zone as slash-separated
     * date fields and 24-hour time. A new SimpleDateFormat is created on each call, so no instance
     * of that non-thread-safe class is shared between callers.
     */
    public static String getCurrentTimeString() {
        SimpleDateFormat df = new SimpleDateFormat("yyyy/MM/dd HH:mm:ss");//设置日期格式
        long currentTime = System.currentTimeMillis();
        return df.format(new Date(currentTime));
    }

    /**
     * Page view of the newbie-task popup; no attributes.
     */
    public static void trackNewbieTaskPageview() {
        EventTracker.trackEvent("detailspage_limitpopup_pageview_count", new JSONObject(), "游戏详情-新手任务弹框-浏览量");
    }

    /**
     * Page view of the member list, with group name and ID.
     */
    public static void trackImDetailsMemberListPageview(String groupId, String groupName) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_name", groupName);
            object.put("im_ID", groupId);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("imdetails_pageview_count", object, "群聊详情-群成员列表-浏览量");
    }

    /**
     * groupNum records the related game's position under detailspage_relategame_place.
     */
    public static void trackRelatedGameButtonClick(int gameId, String gameName, int groupNum) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("detailspage_relategame_place", groupNum);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_relategame_button_click_count", object, "游戏详情页-相关游戏-点击数");
    }

    /**
     * Message-publish click on a topic page, with String topic ID.
     */
    public static void trackTopicMessageButtonClick(String topicId, String topicName) {
        JSONObject object = new JSONObject();
        try {
            object.put("topic_ID", topicId);
            object.put("topic_name", topicName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("topicpage_Messagebutton_click_count", object, "专题页-留言发布按钮-点击量");
    }

    /**
     * Mixes an int topic type with a String topic ID and name, and adds the news item's position.
     */
    public static void trackGameNewsButtonClick(int gameId, String gameName, int topicType, String topicId, String topicName, int newGroup) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("topic_type", topicType);
            object.put("topic_ID", topicId);
            object.put("topic_name", topicName);
            object.put("news_place", newGroup);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_news_button_click_count", object, "游戏详情页-相关资讯-点击数");
    }

    /**
     * The same new-message keys as trackMyImClick, plus the group name and ID.
     */
    public static void trackImListDetailsClick(String imName, String imId, int newMessageType, int newMessageCount) {
        JSONObject object = new JSONObject();
        try {
            object.put("im_name", imName);
            object.put("im_ID", imId);
            object.put("newmessage_type", newMessageType);
            object.put("newmessage_count", newMessageCount);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("imlist_imdetails_click_count", object, "群聊列表-群聊详情入口-点击数");
    }

    /**
     * Splash-page click, with the same name, ID and jump keys as trackStartPageStatus.
     */
    public static void trackStartPageClick(String secpageTitle, int secpage, int cType) {
        JSONObject object = new JSONObject();
        try {
            object.put("startpage_name", secpageTitle);
            object.put("startpage_ID", secpage);
            object.put("pageskip_type", cType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("startpage_click_count", object, "闪屏页-点击数");
    }

    /**
     * The int topicid makes topic_ID a number here, unlike trackTopicGameClick.
     */
    public static void trackTopicGameDownloadClick(int gameId, String gameName, int topicid, String topicName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);
            object.put("topic_ID", topicid);
            object.put("topic_name", topicName);

        } catch (Exception e) {
            e.printStackTrace();
        }
        EventTracker.trackEvent("topicpage_game_download_click_count", object, "专题页-具体游戏-下载按钮-点击数");
    }

    /**
     * View-all click in the review area.
     */
    public static void trackReadCommentAllButtonClick(String gameId, String gameName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_readcomment_all_button_click_count", object, "游戏详情页-读评价-查看全部-点击数");
    }

    /**
     * The join type and group count are sent as ints.
     */
    public static void trackImListPageview(int joinGroup, int groupCount) {
        JSONObject object = new JSONObject();
        try {
            object.put("joingroup_type", joinGroup);
            object.put("group_count", groupCount);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("imlist_pageview_count", object, "群聊列表-浏览数");
    }

    /**
     * Whether the SDK middle page found a login becomes one of two text labels.
     */
    public static void trackSdkMiddlePageStatus(boolean haveLogin) {
        JSONObject object = new JSONObject();
        try {
            object.put("middle_login_status", haveLogin ? "是" : "否");

        } catch (Exception e) {

        }
        EventTracker.trackEvent("sdk_middle_status", object, "SDK调起中间页状态");
    }

    /**
     * Name-only event: calls the SDK's single-argument track and logs under the GGSMD tag.
     * description goes only into the log and is never sent.
     */
    public static void trackEventSimple(String eventName, String description) {
        AbstractGrowingIO.getInstance().track(eventName);
        LogUtils.log("GGSMD", "track: " + eventName + "\n" + description);
    }

    /**
     * tabName is a String under game_tab_name, while trackGameTabButtonClick puts an int there.
     */
    public static void trackReadCommentButtonClick(String gameId, String gameName, String tabName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);
            object.put("game_tab_name", tabName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_readcomment_button_click_count", object, "游戏详情页-评价区域-点击数");
    }

    /**
     * Page view of the list-share dialog; no attributes.
     */
    public static void trackListShareDialogPageview() {
        EventTracker.trackEventSimple("listShare_pageview_count", "列表分享-弹窗-浏览量");
    }

    /**
     * The authorization flag becomes one of two text labels.
     */
    public static void trackOpenPageAuthorizePageview(boolean isAuthorize) {
        JSONObject object = new JSONObject();
        try {
            object.put("authorize_type", isAuthorize ? "是" : "否");

        } catch (Exception e) {

        }
        EventTracker.trackEvent("openpage_pageview_count", object, "开屏页-授权状态");
    }

    /**
     * The common sink for the track helpers: the SDK receives the event name and attribute object,
     * and LogUtils receives the same data plus the description. object must be non-null because
     * its toString builds the log line.
     */
    public static void trackEvent(String eventName, JSONObject object, String description) {
        AbstractGrowingIO.getInstance().track(eventName, object);
        LogUtils.log("GGSMD", "track: " + eventName + "\n" + description + "\n" + object.toString());
    }

    /**
     * Same keys as trackReadCommentButtonClick, sent for the more button.
     */
    public static void trackReadCommentMoreButtonClick(String gameId, String gameName, String tabName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_name", gameName);
            object.put("game_ID", gameId);
            object.put("game_tab_name", tabName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("detailspage_readcomment_more_button_click_count", object, "游戏详情页-读评价-更多按钮-点击数");
    }

    /**
     * The share type is sent as text, without game keys.
     */
    public static void trackListShareTypeClick(String shareType) {
        JSONObject object = new JSONObject();
        try {
            object.put("share_type", shareType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("listShare_type_click_count", object, "列表分享-分享类型-点击数");
    }

    /**
     * Card-type click on the not-opened card page, with cardType as text.
     */
    public static void trackUnopenedCardTypeClick(String cardType) {
        JSONObject object = new JSONObject();
        try {
            object.put("card_type", cardType);

        } catch (Exception e) {

        }
        EventTracker.trackEvent("card_noopen_cardtype_click_count", object, "省钱卡-未开通页-卡类型-点击数");
    }

    /**
     * Generic builder for events that need only an int game_ID and game_name. Its parameters put
     * description before the event key, the reverse of trackEvent's order.
     */
    public static void trackEventWithKey(String gameName, int gameId, String description, String trackEventName) {
        JSONObject object = new JSONObject();
        try {
            object.put("game_ID", gameId);
            object.put("game_name", gameName);

        } catch (Exception e) {

        }
        EventTracker.trackEvent(trackEventName, object, description);
    }
}
