/*
 * Declares the HTTP endpoints the app calls, for Retrofit to turn into a working client; each
 * method binds one route and verb to a parameter style and a response type. A caller passes either
 * a prebuilt RequestBody or a map of query parameters and subscribes to the returned Observable.
 * Retrofit then sends the request and converts the response body into the declared bean or wrapper
 * type. Most paths are relative and resolve against the base URL the Retrofit instance was built
 * with, while the activity routes given as absolute URLs and the one path starting with a slash
 * resolve differently. The interface holds no state of its own, and its methods impose no call
 * order on one another.
 */
package app.net;

import com.dalsalor.yiyuan.bean.base.BaseDataListModel;
import com.dalsalor.yiyuan.bean.base.BaseDataModel;
import com.dalsalor.yiyuan.bean.base.BasePageModel;
import com.dalsalor.yiyuan.bean.base.PageData;
import com.dalsalor.yiyuan.bean.card.MoneyCardBean;
import com.dalsalor.yiyuan.bean.card.UserCardBean;
import com.dalsalor.yiyuan.bean.category.CategoryGameBean;
import com.dalsalor.yiyuan.bean.category.GameTagBean;
import com.dalsalor.yiyuan.bean.category.UserTypeBean;
import com.dalsalor.yiyuan.bean.chart.EnterChartBean;
import com.dalsalor.yiyuan.bean.chart.NimNoticeBean;
import com.dalsalor.yiyuan.bean.chart.NimQuickBean;
import com.dalsalor.yiyuan.bean.chart.NinGroupDetailBean;
import com.dalsalor.yiyuan.bean.details.FollowGameResult;
import com.dalsalor.yiyuan.bean.details.GameCommentBean;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.GameRelateResult;
import com.dalsalor.yiyuan.bean.details.GameTopicBean;
import com.dalsalor.yiyuan.bean.details.OpenServerBean;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.details.RelaSubjectBean;
import com.dalsalor.yiyuan.bean.details.ReserveRusult;
import com.dalsalor.yiyuan.bean.details.TopicCommentBean;
import com.dalsalor.yiyuan.bean.details.TopicLikeBean;
import com.dalsalor.yiyuan.bean.game.MyFollowGamesResult;
import com.dalsalor.yiyuan.bean.game.MyGameResult;
import com.dalsalor.yiyuan.bean.game.MyReserveGamesResult;
import com.dalsalor.yiyuan.bean.gift.GetGiftBean;
import com.dalsalor.yiyuan.bean.gift.GiftBean;
import com.dalsalor.yiyuan.bean.gift.GiftDetailBean;
import com.dalsalor.yiyuan.bean.gift.MyGiftBean;
import com.dalsalor.yiyuan.bean.init.InitBean;
import com.dalsalor.yiyuan.bean.login.CountryCodeBean;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.login.VerifyIMGCodeBean;
import com.dalsalor.yiyuan.bean.main.CheckVerBean;
import com.dalsalor.yiyuan.bean.main.LaunchGiftBean;
import com.dalsalor.yiyuan.bean.main.MessageStatusBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.bean.main.RankListBean;
import com.dalsalor.yiyuan.bean.main.RankTagBean;
import com.dalsalor.yiyuan.bean.message.MessageBean;
import com.dalsalor.yiyuan.bean.message.MessageDetailBean;
import com.dalsalor.yiyuan.bean.messagereplay.MessageReplayBean;
import com.dalsalor.yiyuan.bean.other.GDTokenBean;
import com.dalsalor.yiyuan.bean.pay.PayFreeBean;
import com.dalsalor.yiyuan.bean.pay.PayTypeBean;
import com.dalsalor.yiyuan.bean.recharge.RechargeData;
import com.dalsalor.yiyuan.bean.recharge.TBBListBean;
import com.dalsalor.yiyuan.bean.sdklogin.TokenBean;
import com.dalsalor.yiyuan.bean.search.SearchBean;
import com.dalsalor.yiyuan.bean.splash.ADData;
import com.dalsalor.yiyuan.bean.userinfo.CheckBean;
import com.dalsalor.yiyuan.bean.userinfo.OpenOnLineTimeResult;
import com.dalsalor.yiyuan.bean.userinfo.UserBean;
import com.dalsalor.yiyuan.bean.userinfo.UserRegcheckBean;
import com.dalsalor.yiyuan.bean.userinfo.UserUploadResult;
import com.dalsalor.yiyuan.bean.voucher.CouponBean;
import com.dalsalor.yiyuan.bean.voucher.UserVoucherBean;
import com.dalsalor.yiyuan.bean.voucher.VoucherDetailBean;
import com.dalsalor.yiyuan.bean.vpn.VpnConfigBean;
import com.dalsalor.yiyuan.bean.welfare.CheckApplyInfoResult;
import com.dalsalor.yiyuan.bean.welfare.CheckOpenServerTimeResult;
import com.dalsalor.yiyuan.bean.welfare.CheckPriceResult;
import com.dalsalor.yiyuan.bean.welfare.CommitRebateResult;
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult;
import com.dalsalor.yiyuan.bean.welfare.GetAccountResult;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;
import com.dalsalor.yiyuan.bean.welfare.RebateListResult;
import com.dalsalor.yiyuan.bean.xiaohao.XHBean;
import com.dalsalor.yiyuan.bean.xiaohao.XHHSBean;

import app.net.model.PopupResult;

import io.reactivex.Observable;

import java.util.List;
import java.util.Map;

import okhttp3.RequestBody;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.QueryMap;

/**
 * 所有接口放这里
 */
public interface ApiService {

    /**
     * The RequestBody is sent unchanged as the request entity, and its own media type sets the
     * Content-Type header, so the caller decides whether the payload is JSON, form data or
     * something else.
     */
    @POST("user/init")
    Observable<InitBean> initUser(@Body RequestBody body);

    /**
     * The payload is a List wrapped in BaseDataModel, while getInvestCardPage returns the same
     * MoneyCardBean inside BasePageModel; these are separate wrapper types, so a handler written
     * for one does not accept the other.
     */
    @POST("investcard/getInvestCardList")
    Observable<BaseDataModel<List<MoneyCardBean>>> getInvestCardList(@Body RequestBody body);

    /**
     * PopupResult is the response type of most action-style calls here, so one result handler can
     * serve order-status checks, code sending, binding and reporting alike.
     */
    @POST("investcard/investCardOrderStatus")
    Observable<PopupResult> getInvestCardOrderStatus(@Body RequestBody body);

    @POST("user/memberInfo")
    Observable<UserBean> getMemberInfo(@Body RequestBody body);

    /**
     * Each map entry becomes a query parameter named by its key, with the value turned into a
     * string. Retrofit throws IllegalArgumentException when the call is built if a key or value is
     * null, and an empty map adds no parameters.
     */
    @GET("investcard/getuserinfo")
    Observable<BaseDataModel<UserCardBean>> getInvestCardUserInfo(@QueryMap Map<String, Object> params);

    @GET("voucher/getvoucherdetail")
    Observable<VoucherDetailBean> getVoucherDetail(@QueryMap Map<String, Object> params);

    /**
     * getStartTestGames, getTagGamePage and getKcGamePage declare this same BaseDataModel of
     * PageData of CategoryGameBean, so one paging adapter can consume all four category lists.
     */
    @GET("category/startservice/gamepage")
    Observable<BaseDataModel<PageData<CategoryGameBean>>> getStartServiceGames(@QueryMap Map<String, Object> params);

    /**
     * Query parameters go into the URL while the body is sent separately as the entity; Retrofit
     * rejects a null body argument with IllegalArgumentException, so both arguments must be
     * supplied.
     */
    @POST("sms/app/getcode")
    Observable<PopupResult> sendSmsCode(@QueryMap Map<String, Object> params, @Body RequestBody body);

    @GET("popup/getAppPopupV2")
    Observable<PopBean> getAppPopup(@QueryMap Map<String, Object> params);

    @POST("investcard/getinvestcard")
    Observable<BasePageModel<MoneyCardBean>> getInvestCardPage(@Body RequestBody body);

    @GET("home/getTemplates")
    Observable<RecomTopResult> getHomeTemplates(@QueryMap Map<String, Object> params);

    @POST("overseas/calculatePayFee")
    Observable<BaseDataModel<PayFreeBean>> calculatePayFee(@Body RequestBody body);

    /**
     * Uses the same split as sendSmsCode, with map entries in the query string and the body as the
     * entity, but the result is parsed as TokenBean instead of PopupResult.
     */
    @POST("user/getsdklogintoken")
    Observable<TokenBean> getSdkLoginToken(@QueryMap Map<String, Object> params, @Body RequestBody body);

    /**
     * Same shape as sendSmsCode, so a caller can switch between SMS and voice delivery by changing
     * only the method it invokes.
     */
    @POST("sms/app/sendVoiceVerifyCode")
    Observable<PopupResult> sendVoiceVerifyCode(@QueryMap Map<String, Object> params, @Body RequestBody body);

    @POST("email/applogin/getcode")
    Observable<PopupResult> sendEmailLoginCode(@Body RequestBody body);

    @GET("comment/getsubjectcomment")
    Observable<TopicCommentBean> getSubjectComments(@QueryMap Map<String, Object> params);

    @GET("gameuser/recordlist")
    Observable<XHHSBean> getGameUserRecordList(@QueryMap Map<String, Object> params);

    /**
     * An absolute URL replaces the configured base URL entirely. This call always goes to that
     * host, whatever base URL the Retrofit instance uses. Changing the base URL does not redirect
     * any of the activity/... endpoints declared this way; ApiClient's yiyuan.api.base setting does.
     */
    @GET("https://api.service.example/api/activity/validateAmount")
    Observable<CheckPriceResult> validateActivityAmount(@QueryMap Map<String, Object> params);

    @GET("subjectfront/queryrelasubject")
    Observable<RelaSubjectBean> queryRelatedSubject(@QueryMap Map<String, Object> params);

    @POST("https://api.service.example/api/activity/userApplyPage")
    Observable<RebateListResult> getUserApplyPage(@QueryMap Map<String, Object> params);

    @GET("user/getGameUsers")
    Observable<GetAccountResult> getGameUsers(@QueryMap Map<String, Object> params);

    /**
     * CheckBean is also the result type of checkEmail, so the SMS and email verification steps can
     * share one response path.
     */
    @POST("user/sms/check")
    Observable<CheckBean> checkSmsCode(@Body RequestBody body);

    @GET("gamedetail/getnewopenserverlist")
    Observable<OpenServerBean> getNewOpenServerList(@QueryMap Map<String, Object> params);

    @POST("gameuser/redeem")
    Observable<PopupResult> redeemGameUser(@Body RequestBody body);

    @GET("voucher/getmyvoucherdetail")
    Observable<VoucherDetailBean> getMyVoucherDetail(@QueryMap Map<String, Object> params);

    @POST("recharge/ttblist")
    Observable<TBBListBean> getTtbList(@Body RequestBody body);

    @GET("members/getusertype")
    Observable<UserTypeBean> getUserType(@QueryMap Map<String, Object> params);

    @POST("user/getmemberbyemail")
    Observable<VerifyIMGCodeBean> getMemberByEmail(@Body RequestBody body);

    /**
     * The payload is typed as Object, so no bean is bound to it. Callers have to inspect or cast
     * the converted value at runtime, and a change in the response shape surfaces only there.
     */
    @GET("members/qyuserinfo2")
    Observable<BaseDataModel<Object>> getQyUserInfo(@QueryMap Map<String, Object> params);

    @POST("recharge/appttb")
    Observable<RechargeData> appTtbRecharge(@Body RequestBody body);

    @GET("rankinglist/tag/gamepage")
    Observable<RankListBean> getRankTagGamePage(@QueryMap Map<String, Object> params);

    /**
     * Subscribing is what sends the request, and each new subscription sends it again, so
     * resubscribing or retrying this Observable repeats the praise action.
     */
    @GET("comment/praise")
    Observable<TopicLikeBean> praiseComment(@QueryMap Map<String, Object> params);

    @POST("gameuser/recycle")
    Observable<PopupResult> recycleGameUser(@Body RequestBody body);

    @POST("gamedownload/savegamedownrecord")
    Observable<PopupResult> saveGameDownloadRecord(@Body RequestBody body);

    @POST("version/check")
    Observable<CheckVerBean> checkVersion(@Body RequestBody body);

    /**
     * Returns a List of CountryCodeBean, while getUserMobileCountryCode returns one
     * CountryCodeBean inside the same BaseDataModel wrapper; the two are not interchangeable at
     * the type level.
     */
    @GET("user/getmobilecountrycodedata")
    Observable<BaseDataModel<List<CountryCodeBean>>> getMobileCountryCodes(@QueryMap Map<String, Object> params);

    /**
     * getHotGames shares this BasePageModel of SearchBean, whereas getRelatedHotGames reaches a
     * similarly named path but parses the response as GameRelateResult.
     */
    @GET("search/searchgame")
    Observable<BasePageModel<SearchBean>> searchGame(@QueryMap Map<String, Object> params);

    @POST("gift/getGiftByGuestId")
    Observable<LaunchGiftBean> getGiftByGuestId(@Body RequestBody body);

    /**
     * BaseDataListModel is a different wrapper type from BaseDataModel of List, as used by
     * getInvestCardList, so list handlers must match the exact wrapper each method declares.
     */
    @GET("overseas/getOverseasPays")
    Observable<BaseDataListModel<PayTypeBean>> getOverseasPays(@QueryMap Map<String, Object> params);

    @POST("user/updateappuser")
    Observable<PopupResult> updateAppUser(@Body RequestBody body);

    @GET("subjectfront/newgetappsubjectrelbyid")
    Observable<GameTopicBean> getSubjectRelatedById(@QueryMap Map<String, Object> params);

    @GET("https://api.service.example/api/activity/activityWelfareYiYuanList")
    Observable<GameWelfareResult> getWelfareYiYuanList(@QueryMap Map<String, Object> params);

    /**
     * Session data passed in the map ends up in the URL, and any other input goes in the body.
     */
    @POST("user/loginout")
    Observable<PopupResult> logout(@QueryMap Map<String, Object> params, @Body RequestBody body);

    @GET("search/hotgame")
    Observable<BasePageModel<SearchBean>> getHotGames(@QueryMap Map<String, Object> params);

    /**
     * No multipart annotations are used, so any multipart encoding, including its boundary and
     * content type, has to be built into the RequestBody by the caller. uploadImagesV2 takes the
     * same kind of body and returns the same result type.
     */
    @POST("upload/images")
    Observable<UserUploadResult> uploadImages(@Body RequestBody body);

    /**
     * getMessageListV2 and removeMessage also return MessageBean, so the message list can be
     * refreshed from either the list or the removal response.
     */
    @GET("message/listv3")
    Observable<MessageBean> getMessageListV3(@QueryMap Map<String, Object> params);

    @GET("message/redpoint")
    Observable<MessageStatusBean> getMessageRedPoint(@QueryMap Map<String, Object> params);

    @POST("user/findbyemail")
    Observable<PopupResult> findUserByEmail(@Body RequestBody body);

    @POST("user/updatearea")
    Observable<PopupResult> updateUserArea(@Body RequestBody body);

    @POST("upload/imagesv2")
    Observable<UserUploadResult> uploadImagesV2(@Body RequestBody body);

    @GET("yunXinImApp/getRoomDetail")
    Observable<BaseDataModel<NinGroupDetailBean>> getNimRoomDetail(@QueryMap Map<String, Object> params);

    @POST("user/regCheck")
    Observable<BaseDataModel<UserRegcheckBean>> checkUserRegistration(@Body RequestBody body);

    @POST("voucher/getvoucher/new")
    Observable<PopupResult> getVoucherNew(@Body RequestBody body);

    @GET("https://api.service.example/api/activity/applyDetail")
    Observable<JoinRebateInfoResult> getRebateApplyDetail(@QueryMap Map<String, Object> params);

    @GET("https://api.service.example/api/activity/checkWelfareMsg")
    Observable<RebateInfoResult> checkWelfareMsg(@QueryMap Map<String, Object> params);

    /**
     * GET carrying no body, so the game to reserve and any user data must be put into the
     * parameter map.
     */
    @GET("game/reserve")
    Observable<ReserveRusult> reserveGame(@QueryMap Map<String, Object> params);

    /**
     * Every login and registration method here, along with bindAccount, returns LoginBean, so one
     * handler can process the outcome of each sign-in path.
     */
    @POST("user/applogin/username/new")
    Observable<LoginBean> loginByUsername(@Body RequestBody body);

    @POST("user/applogin/token/new")
    Observable<LoginBean> loginByToken(@Body RequestBody body);

    @GET("voucher/qvoucherlist")
    Observable<CouponBean> getVoucherList(@QueryMap Map<String, Object> params);

    @GET("comment/deletecomment")
    Observable<PopupResult> deleteComment(@QueryMap Map<String, Object> params);

    @POST("user/realnameauth")
    Observable<PopupResult> realNameAuth(@Body RequestBody body);

    @POST("email/app/getcode")
    Observable<PopupResult> sendEmailCode(@Body RequestBody body);

    @POST("sms/applogin/getcode")
    Observable<PopupResult> sendSmsLoginCode(@Body RequestBody body);

    @POST("gift/getGift/new")
    Observable<GetGiftBean> getGift(@Body RequestBody body);

    @POST("investcard/investCardBuy")
    Observable<RechargeData> buyInvestCard(@Body RequestBody body);

    @POST("user/tokenencode")
    Observable<GDTokenBean> encodeToken(@Body RequestBody body);

    @GET("gift/getgiftlist")
    Observable<BasePageModel<MyGiftBean>> getGiftList(@QueryMap Map<String, Object> params);

    @GET("yunXinImApp/getRoomNoticeList")
    Observable<BaseDataModel<PageData<NimNoticeBean>>> getNimRoomNoticeList(@QueryMap Map<String, Object> params);

    @POST("user/login/password/update")
    Observable<PopupResult> updateLoginPassword(@Body RequestBody body);

    /**
     * Removal answers with the same MessageBean type as the list calls instead of PopupResult.
     */
    @GET("message/remove")
    Observable<MessageBean> removeMessage(@QueryMap Map<String, Object> params);

    @POST("gamedownload/error/msg")
    Observable<PopupResult> reportDownloadError(@Body RequestBody body);

    @POST("gift/list")
    Observable<GiftBean> listGifts(@Body RequestBody body);

    @POST("yunXinImApp/roomMessageCount")
    Observable<PopupResult> countRoomMessages(@Body RequestBody body);

    @GET("screen/getscreen")
    Observable<BaseDataModel<ADData>> getScreen(@QueryMap Map<String, Object> params);

    @POST("yunXinImApp/messageRecall")
    Observable<PopupResult> recallMessage(@Body RequestBody body);

    @GET("category/starttest/gamepage")
    Observable<BaseDataModel<PageData<CategoryGameBean>>> getStartTestGames(@QueryMap Map<String, Object> params);

    @POST("user/applogin/onekey/new")
    Observable<LoginBean> loginByOneKey(@Body RequestBody body);

    /**
     * Absolute POST that, unlike getUserApplyPage and checkOpenServerTime, carries its input in a
     * request body rather than in query parameters.
     */
    @POST("https://api.service.example/api/activity/choiceAward")
    Observable<PopupResult> choiceAward(@Body RequestBody body);

    /**
     * Binding returns LoginBean, the same type as the login calls, so the caller receives a full
     * login result after binding.
     */
    @POST("user/bdaccount")
    Observable<LoginBean> bindAccount(@Body RequestBody body);

    @GET("gameuser/recyclelist")
    Observable<XHBean> getRecycleList(@QueryMap Map<String, Object> params);

    @POST("user/appreg/username/new")
    Observable<LoginBean> registerByUsername(@Body RequestBody body);

    @GET("comment/getcommentdetail")
    Observable<MessageReplayBean> getCommentDetail(@QueryMap Map<String, Object> params);

    @POST("user/applogin/mobile/new")
    Observable<LoginBean> loginByMobile(@Body RequestBody body);

    @POST("user/change/nameauth")
    Observable<PopupResult> changeNameAuth(@Body RequestBody body);

    @GET("category/tag/gamepage")
    Observable<BaseDataModel<PageData<CategoryGameBean>>> getTagGamePage(@QueryMap Map<String, Object> params);

    @GET("yunXinImApp/getShortcutBarList")
    Observable<BaseDataModel<List<NimQuickBean>>> getNimShortcutBarList(@QueryMap Map<String, Object> params);

    @GET("gamesort/getfollowgamelist")
    Observable<BasePageModel<MyFollowGamesResult>> getFollowGameList(@QueryMap Map<String, Object> params);

    @POST("investcard/receiveaward")
    Observable<RechargeData> receiveInvestCardAward(@Body RequestBody body);

    @GET("rankinglist/tag/list")
    Observable<RankTagBean> getRankTagList(@QueryMap Map<String, Object> params);

    /**
     * The leading slash makes Retrofit resolve this path from the host root and drop the base
     * URL's own path. With a base path of x/y/, search/hotgame resolves to x/y/search/hotgame,
     * while this path becomes appapi/search/hotgame directly under the host.
     */
    @GET("/appapi/search/hotgame")
    Observable<GameRelateResult> getRelatedHotGames(@QueryMap Map<String, Object> params);

    @GET("gamesort/myreserve")
    Observable<BasePageModel<MyReserveGamesResult>> getMyReserveGames(@QueryMap Map<String, Object> params);

    @POST("user/applogin/emailpassword/new")
    Observable<LoginBean> loginByEmailPassword(@Body RequestBody body);

    @POST("user/email/bind")
    Observable<PopupResult> bindEmail(@Body RequestBody body);

    @GET("game/follow")
    Observable<FollowGameResult> followGame(@QueryMap Map<String, Object> params);

    /**
     * A GET on an absolute URL, so it repeats the rebate application each time the Observable is
     * subscribed.
     */
    @GET("https://api.service.example/api/activity/applyAgain")
    Observable<PopupResult> reapplyRebate(@QueryMap Map<String, Object> params);

    @GET("subjectfront/praise")
    Observable<TopicLikeBean> praiseSubject(@QueryMap Map<String, Object> params);

    @POST("gift/getgiftdetail")
    Observable<GiftDetailBean> getGiftDetail(@Body RequestBody body);

    @POST("yunXinImApp/reportUser")
    Observable<PopupResult> reportNimUser(@Body RequestBody body);

    @GET("https://api.service.example/api/activity/judge")
    Observable<CheckApplyInfoResult> judgeApplyInfo(@QueryMap Map<String, Object> params);

    @GET("voucher/getmyvoucher")
    Observable<UserVoucherBean> getMyVouchers(@QueryMap Map<String, Object> params);

    @GET("gamesort/mygamelist")
    Observable<BasePageModel<MyGameResult>> getMyGameList(@QueryMap Map<String, Object> params);

    @POST("spread/reportsdkevent")
    Observable<PopupResult> reportSdkEvent(@Body RequestBody body);

    @POST("home/gethomecardpage")
    Observable<RecommendListResult> getHomeCardPage(@Body RequestBody body);

    /**
     * The path is relative, so unlike the absolute activity routes it resolves against whichever
     * base URL the Retrofit instance uses.
     */
    @GET("activity/reportevent")
    Observable<PopupResult> reportActivityEvent(@QueryMap Map<String, Object> params);

    /**
     * Takes no arguments, so the POST goes out with an empty body and no query string; anything
     * identifying the user has to come from elsewhere in the client.
     */
    @POST("user/updateopenonlinetime")
    Observable<BaseDataModel<OpenOnLineTimeResult>> updateOpenOnlineTime();

    @POST("user/mobile/bind")
    Observable<PopupResult> bindMobile(@Body RequestBody body);

    @POST("comment/addorupdatecomment")
    Observable<PopupResult> addOrUpdateComment(@Body RequestBody body);

    @POST("yunXinImApp/enterRoom")
    Observable<EnterChartBean> enterNimRoom(@Body RequestBody body);

    /**
     * All lookup keys go in the parameter map; a null value there fails before any request is
     * sent.
     */
    @GET("game/getGameDetail")
    Observable<GameInfoResult> getGameDetail(@QueryMap Map<String, Object> params);

    @POST("home/gethomepagedata")
    Observable<RecomTopResult> getHomePageData(@Body RequestBody body);

    @GET("message/listv2")
    Observable<MessageBean> getMessageListV2(@QueryMap Map<String, Object> params);

    @POST("user/email/check")
    Observable<CheckBean> checkEmail(@Body RequestBody body);

    /**
     * Another absolute POST with only a query map, so Retrofit sends an empty body and all inputs
     * go in the URL.
     */
    @POST("https://api.service.example/api/activity/checkOpenserverTime")
    Observable<CheckOpenServerTimeResult> checkOpenServerTime(@QueryMap Map<String, Object> params);

    @GET("message/get")
    Observable<MessageDetailBean> messageDetail(@QueryMap Map<String, Object> params);

    @GET("category/kc/gamepage")
    Observable<BaseDataModel<PageData<CategoryGameBean>>> getKcGamePage(@QueryMap Map<String, Object> params);

    @GET("user/getusermobilecountrycodedata")
    Observable<BaseDataModel<CountryCodeBean>> getUserMobileCountryCode(@QueryMap Map<String, Object> params);

    @GET("comment/getgamecomment")
    Observable<GameCommentBean> getGameComment(@QueryMap Map<String, Object> params);

    /**
     * The welfare application is sent as a body to the absolute activity host; the result is
     * parsed as CommitRebateResult, not PopupResult.
     */
    @POST("https://api.service.example/api/activity/applyWelfare")
    Observable<CommitRebateResult> applyWelfare(@Body RequestBody body);

    @POST("user/appreg/email/new")
    Observable<LoginBean> registerByEmail(@Body RequestBody body);

    @GET("category/tag/list")
    Observable<BaseDataListModel<GameTagBean>> getTagList(@QueryMap Map<String, Object> params);

    /**
     * Checks order status with a GET and query parameters, whereas getInvestCardOrderStatus uses a
     * POST with a body; both return PopupResult.
     */
    @GET("recharge/ttborderstatus")
    Observable<PopupResult> getTtbOrderStatus(@QueryMap Map<String, Object> params);

    /**
     * Returns VpnConfigBean inside the BaseDataModel wrapper, so callers unwrap it as they do for
     * the other BaseDataModel responses.
     */
    @POST("overseasVpn/getConfigInfo")
    Observable<BaseDataModel<VpnConfigBean>> getVpnConfig(@Body RequestBody body);

    /**
     * Fire-and-report call whose PopupResult only reflects whether the server accepted the click
     * event.
     */
    @POST("search/reportclickevent")
    Observable<PopupResult> reportSearchClick(@Body RequestBody body);
}
