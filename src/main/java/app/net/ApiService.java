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

import h.a.l_2;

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

    @POST("user/init")
    l_2<InitBean> initUser(@Body RequestBody body);

    @POST("investcard/getInvestCardList")
    l_2<BaseDataModel<List<MoneyCardBean>>> getInvestCardList(@Body RequestBody body);

    @POST("investcard/investCardOrderStatus")
    l_2<PopupResult> getInvestCardOrderStatus(@Body RequestBody body);

    @POST("user/memberInfo")
    l_2<UserBean> getMemberInfo(@Body RequestBody body);

    @GET("investcard/getuserinfo")
    l_2<BaseDataModel<UserCardBean>> getInvestCardUserInfo(@QueryMap Map<String, Object> params);

    @GET("voucher/getvoucherdetail")
    l_2<VoucherDetailBean> getVoucherDetail(@QueryMap Map<String, Object> params);

    @GET("category/startservice/gamepage")
    l_2<BaseDataModel<PageData<CategoryGameBean>>> getStartServiceGames(@QueryMap Map<String, Object> params);

    /**
     * This call sends query parameters and a body together. The map goes into the URL and the
     * RequestBody is sent as the POST payload, so a field placed in the wrong one is not moved
     * across.
     */
    @POST("sms/app/getcode")
    l_2<PopupResult> sendSmsCode(@QueryMap Map<String, Object> params, @Body RequestBody body);

    @GET("popup/getAppPopupV2")
    l_2<PopBean> getAppPopup(@QueryMap Map<String, Object> params);

    @POST("investcard/getinvestcard")
    l_2<BasePageModel<MoneyCardBean>> getInvestCardPage(@Body RequestBody body);

    @GET("home/getTemplates")
    l_2<RecomTopResult> getHomeTemplates(@QueryMap Map<String, Object> params);

    @POST("overseas/calculatePayFee")
    l_2<BaseDataModel<PayFreeBean>> calculatePayFee(@Body RequestBody body);

    /**
     * This call takes both a query map and a body, like sendSmsCode. Keep the split between them
     * when adding fields.
     */
    @POST("user/getsdklogintoken")
    l_2<TokenBean> getSdkLoginToken(@QueryMap Map<String, Object> params, @Body RequestBody body);

    @POST("sms/app/sendVoiceVerifyCode")
    l_2<PopupResult> sendVoiceVerifyCode(@QueryMap Map<String, Object> params, @Body RequestBody body);

    @POST("email/applogin/getcode")
    l_2<PopupResult> sendEmailLoginCode(@Body RequestBody body);

    @GET("comment/getsubjectcomment")
    l_2<TopicCommentBean> getSubjectComments(@QueryMap Map<String, Object> params);

    @GET("gameuser/recordlist")
    l_2<XHHSBean> getGameUserRecordList(@QueryMap Map<String, Object> params);

    /**
     * An absolute URL replaces the configured base URL entirely. This call always goes to that
     * host, whatever base URL the Retrofit instance uses. Changing the base URL does not redirect
     * any of the activity/... endpoints declared this way.
     */
    @GET("https://api.service.example/api/activity/validateAmount")
    l_2<CheckPriceResult> validateActivityAmount(@QueryMap Map<String, Object> params);

    @GET("subjectfront/queryrelasubject")
    l_2<RelaSubjectBean> queryRelatedSubject(@QueryMap Map<String, Object> params);

    @POST("https://api.service.example/api/activity/userApplyPage")
    l_2<RebateListResult> getUserApplyPage(@QueryMap Map<String, Object> params);

    @GET("user/getGameUsers")
    l_2<GetAccountResult> getGameUsers(@QueryMap Map<String, Object> params);

    @POST("user/sms/check")
    l_2<CheckBean> checkSmsCode(@Body RequestBody body);

    @GET("gamedetail/getnewopenserverlist")
    l_2<OpenServerBean> getNewOpenServerList(@QueryMap Map<String, Object> params);

    @POST("gameuser/redeem")
    l_2<PopupResult> redeemGameUser(@Body RequestBody body);

    @GET("voucher/getmyvoucherdetail")
    l_2<VoucherDetailBean> getMyVoucherDetail(@QueryMap Map<String, Object> params);

    @POST("recharge/ttblist")
    l_2<TBBListBean> getTtbList(@Body RequestBody body);

    @GET("members/getusertype")
    l_2<UserTypeBean> getUserType(@QueryMap Map<String, Object> params);

    @POST("user/getmemberbyemail")
    l_2<VerifyIMGCodeBean> getMemberByEmail(@Body RequestBody body);

    /**
     * The data type is Object, so the payload is left untyped and the caller has to inspect its
     * structure at runtime.
     */
    @GET("members/qyuserinfo2")
    l_2<BaseDataModel<Object>> getQyUserInfo(@QueryMap Map<String, Object> params);

    @POST("recharge/appttb")
    l_2<RechargeData> appTtbRecharge(@Body RequestBody body);

    @GET("rankinglist/tag/gamepage")
    l_2<RankListBean> getRankTagGamePage(@QueryMap Map<String, Object> params);

    /**
     * This is a GET even though the endpoint name describes an action. Any intermediate layer that
     * caches or repeats GET requests also sees it.
     */
    @GET("comment/praise")
    l_2<TopicLikeBean> praiseComment(@QueryMap Map<String, Object> params);

    @POST("gameuser/recycle")
    l_2<PopupResult> recycleGameUser(@Body RequestBody body);

    @POST("gamedownload/savegamedownrecord")
    l_2<PopupResult> saveGameDownloadRecord(@Body RequestBody body);

    @POST("version/check")
    l_2<CheckVerBean> checkVersion(@Body RequestBody body);

    @GET("user/getmobilecountrycodedata")
    l_2<BaseDataModel<List<CountryCodeBean>>> getMobileCountryCodes(@QueryMap Map<String, Object> params);

    @GET("search/searchgame")
    l_2<BasePageModel<SearchBean>> searchGame(@QueryMap Map<String, Object> params);

    @POST("gift/getGiftByGuestId")
    l_2<LaunchGiftBean> getGiftByGuestId(@Body RequestBody body);

    @GET("overseas/getOverseasPays")
    l_2<BaseDataListModel<PayTypeBean>> getOverseasPays(@QueryMap Map<String, Object> params);

    @POST("user/updateappuser")
    l_2<PopupResult> updateAppUser(@Body RequestBody body);

    @GET("subjectfront/newgetappsubjectrelbyid")
    l_2<GameTopicBean> getSubjectRelatedById(@QueryMap Map<String, Object> params);

    @GET("https://api.service.example/api/activity/activityWelfareYiYuanList")
    l_2<GameWelfareResult> getWelfareYiYuanList(@QueryMap Map<String, Object> params);

    /**
     * The query map and the body are both sent, as in sendSmsCode.
     */
    @POST("user/loginout")
    l_2<PopupResult> logout(@QueryMap Map<String, Object> params, @Body RequestBody body);

    @GET("search/hotgame")
    l_2<BasePageModel<SearchBean>> getHotGames(@QueryMap Map<String, Object> params);

    /**
     * uploadImages and uploadImagesV2 both take a prebuilt RequestBody. For file uploads the
     * caller must build the multipart body and its boundary before calling.
     */
    @POST("upload/images")
    l_2<UserUploadResult> uploadImages(@Body RequestBody body);

    @GET("message/listv3")
    l_2<MessageBean> getMessageListV3(@QueryMap Map<String, Object> params);

    @GET("message/redpoint")
    l_2<MessageStatusBean> getMessageRedPoint(@QueryMap Map<String, Object> params);

    @POST("user/findbyemail")
    l_2<PopupResult> findUserByEmail(@Body RequestBody body);

    @POST("user/updatearea")
    l_2<PopupResult> updateUserArea(@Body RequestBody body);

    @POST("upload/imagesv2")
    l_2<UserUploadResult> uploadImagesV2(@Body RequestBody body);

    @GET("yunXinImApp/getRoomDetail")
    l_2<BaseDataModel<NinGroupDetailBean>> getNimRoomDetail(@QueryMap Map<String, Object> params);

    @POST("user/regCheck")
    l_2<BaseDataModel<UserRegcheckBean>> checkUserRegistration(@Body RequestBody body);

    @POST("voucher/getvoucher/new")
    l_2<PopupResult> getVoucherNew(@Body RequestBody body);

    @GET("https://api.service.example/api/activity/applyDetail")
    l_2<JoinRebateInfoResult> getRebateApplyDetail(@QueryMap Map<String, Object> params);

    @GET("https://api.service.example/api/activity/checkWelfareMsg")
    l_2<RebateInfoResult> checkWelfareMessage(@QueryMap Map<String, Object> params);

    @GET("game/reserve")
    l_2<ReserveRusult> reserveGame(@QueryMap Map<String, Object> params);

    @POST("user/applogin/username/new")
    l_2<LoginBean> loginByUsername(@Body RequestBody body);

    @POST("user/applogin/token/new")
    l_2<LoginBean> loginByToken(@Body RequestBody body);

    @GET("voucher/qvoucherlist")
    l_2<CouponBean> getVoucherList(@QueryMap Map<String, Object> params);

    /**
     * This is a GET whose only input is the query map. Identifiers for the deleted comment travel
     * in the URL.
     */
    @GET("comment/deletecomment")
    l_2<PopupResult> deleteComment(@QueryMap Map<String, Object> params);

    @POST("user/realnameauth")
    l_2<PopupResult> realNameAuth(@Body RequestBody body);

    @POST("email/app/getcode")
    l_2<PopupResult> sendEmailCode(@Body RequestBody body);

    @POST("sms/applogin/getcode")
    l_2<PopupResult> sendSmsLoginCode(@Body RequestBody body);

    @POST("gift/getGift/new")
    l_2<GetGiftBean> getGift(@Body RequestBody body);

    @POST("investcard/investCardBuy")
    l_2<RechargeData> buyInvestCard(@Body RequestBody body);

    @POST("user/tokenencode")
    l_2<GDTokenBean> encodeToken(@Body RequestBody body);

    @GET("gift/getgiftlist")
    l_2<BasePageModel<MyGiftBean>> getGiftList(@QueryMap Map<String, Object> params);

    @GET("yunXinImApp/getRoomNoticeList")
    l_2<BaseDataModel<PageData<NimNoticeBean>>> getNimRoomNoticeList(@QueryMap Map<String, Object> params);

    @POST("user/login/password/update")
    l_2<PopupResult> updateLoginPassword(@Body RequestBody body);

    /**
     * This GET returns the same MessageBean type as the list endpoints, so callers can parse the
     * response with the same model.
     */
    @GET("message/remove")
    l_2<MessageBean> removeMessage(@QueryMap Map<String, Object> params);

    @POST("gamedownload/error/msg")
    l_2<PopupResult> reportDownloadError(@Body RequestBody body);

    @POST("gift/list")
    l_2<GiftBean> listGifts(@Body RequestBody body);

    @POST("yunXinImApp/roomMessageCount")
    l_2<PopupResult> countRoomMessages(@Body RequestBody body);

    @GET("screen/getscreen")
    l_2<BaseDataModel<ADData>> getScreen(@QueryMap Map<String, Object> params);

    @POST("yunXinImApp/messageRecall")
    l_2<PopupResult> recallMessage(@Body RequestBody body);

    @GET("category/starttest/gamepage")
    l_2<BaseDataModel<PageData<CategoryGameBean>>> getStartTestGames(@QueryMap Map<String, Object> params);

    @POST("user/applogin/onekey/new")
    l_2<LoginBean> loginByOneKey(@Body RequestBody body);

    @POST("https://api.service.example/api/activity/choiceAward")
    l_2<PopupResult> choiceAward(@Body RequestBody body);

    @POST("user/bdaccount")
    l_2<LoginBean> bindAccount(@Body RequestBody body);

    @GET("gameuser/recyclelist")
    l_2<XHBean> getRecycleList(@QueryMap Map<String, Object> params);

    @POST("user/appreg/username/new")
    l_2<LoginBean> registerByUsername(@Body RequestBody body);

    @GET("comment/getcommentdetail")
    l_2<MessageReplayBean> getCommentDetail(@QueryMap Map<String, Object> params);

    @POST("user/applogin/mobile/new")
    l_2<LoginBean> loginByMobile(@Body RequestBody body);

    @POST("user/change/nameauth")
    l_2<PopupResult> changeNameAuth(@Body RequestBody body);

    @GET("category/tag/gamepage")
    l_2<BaseDataModel<PageData<CategoryGameBean>>> getTagGamePage(@QueryMap Map<String, Object> params);

    @GET("yunXinImApp/getShortcutBarList")
    l_2<BaseDataModel<List<NimQuickBean>>> getNimShortcutBarList(@QueryMap Map<String, Object> params);

    @GET("gamesort/getfollowgamelist")
    l_2<BasePageModel<MyFollowGamesResult>> getFollowGameList(@QueryMap Map<String, Object> params);

    @POST("investcard/receiveaward")
    l_2<RechargeData> receiveInvestCardAward(@Body RequestBody body);

    @GET("rankinglist/tag/list")
    l_2<RankTagBean> getRankTagList(@QueryMap Map<String, Object> params);

    @GET("/appapi/search/hotgame")
    l_2<GameRelateResult> getRelatedHotGames(@QueryMap Map<String, Object> params);

    @GET("gamesort/myreserve")
    l_2<BasePageModel<MyReserveGamesResult>> getMyReserveGames(@QueryMap Map<String, Object> params);

    @POST("user/applogin/emailpassword/new")
    l_2<LoginBean> loginByEmailPassword(@Body RequestBody body);

    @POST("user/email/bind")
    l_2<PopupResult> bindEmail(@Body RequestBody body);

    @GET("game/follow")
    l_2<FollowGameResult> followGame(@QueryMap Map<String, Object> params);

    /**
     * An absolute URL, so it goes to that host regardless of the base URL. Its input is sent only
     * as query parameters.
     */
    @GET("https://api.service.example/api/activity/applyAgain")
    l_2<PopupResult> reapplyRebate(@QueryMap Map<String, Object> params);

    @GET("subjectfront/praise")
    l_2<TopicLikeBean> praiseSubject(@QueryMap Map<String, Object> params);

    @POST("gift/getgiftdetail")
    l_2<GiftDetailBean> getGiftDetail(@Body RequestBody body);

    @POST("yunXinImApp/reportUser")
    l_2<PopupResult> reportNimUser(@Body RequestBody body);

    @GET("https://api.service.example/api/activity/judge")
    l_2<CheckApplyInfoResult> judgeApplyInfo(@QueryMap Map<String, Object> params);

    @GET("voucher/getmyvoucher")
    l_2<UserVoucherBean> getMyVouchers(@QueryMap Map<String, Object> params);

    @GET("gamesort/mygamelist")
    l_2<BasePageModel<MyGameResult>> getMyGameList(@QueryMap Map<String, Object> params);

    @POST("spread/reportsdkevent")
    l_2<PopupResult> reportSdkEvent(@Body RequestBody body);

    @POST("home/gethomecardpage")
    l_2<RecommendListResult> getHomeCardPage(@Body RequestBody body);

    @GET("activity/reportevent")
    l_2<PopupResult> reportActivityEvent(@QueryMap Map<String, Object> params);

    @POST("user/updateopenonlinetime")
    l_2<BaseDataModel<OpenOnLineTimeResult>> updateOpenOnlineTime();

    @POST("user/mobile/bind")
    l_2<PopupResult> bindMobile(@Body RequestBody body);

    @POST("comment/addorupdatecomment")
    l_2<PopupResult> addOrUpdateComment(@Body RequestBody body);

    @POST("yunXinImApp/enterRoom")
    l_2<EnterChartBean> enterNimRoom(@Body RequestBody body);

    @GET("game/getGameDetail")
    l_2<GameInfoResult> getGameDetail(@QueryMap Map<String, Object> params);

    @POST("home/gethomepagedata")
    l_2<RecomTopResult> getHomePageData(@Body RequestBody body);

    @GET("message/listv2")
    l_2<MessageBean> getMessageListV2(@QueryMap Map<String, Object> params);

    @POST("user/email/check")
    l_2<CheckBean> checkEmail(@Body RequestBody body);

    /**
     * An absolute-URL POST with only a query map. The empty-body behaviour described for
     * getUserApplyPage applies here too.
     */
    @POST("https://api.service.example/api/activity/checkOpenserverTime")
    l_2<CheckOpenServerTimeResult> checkOpenServerTime(@QueryMap Map<String, Object> params);

    @GET("message/get")
    l_2<MessageDetailBean> getMessageDetail(@QueryMap Map<String, Object> params);

    @GET("category/kc/gamepage")
    l_2<BaseDataModel<PageData<CategoryGameBean>>> getKcGamePage(@QueryMap Map<String, Object> params);

    @GET("user/getusermobilecountrycodedata")
    l_2<BaseDataModel<CountryCodeBean>> getUserMobileCountryCode(@QueryMap Map<String, Object> params);

    @GET("comment/getgamecomment")
    l_2<GameCommentBean> getGameComments(@QueryMap Map<String, Object> params);

    @POST("https://api.service.example/api/activity/applyWelfare")
    l_2<CommitRebateResult> applyWelfare(@Body RequestBody body);

    @POST("user/appreg/email/new")
    l_2<LoginBean> registerByEmail(@Body RequestBody body);

    @GET("category/tag/list")
    l_2<BaseDataListModel<GameTagBean>> getTagList(@QueryMap Map<String, Object> params);

    @GET("recharge/ttborderstatus")
    l_2<PopupResult> getTtbOrderStatus(@QueryMap Map<String, Object> params);

    @POST("overseasVpn/getConfigInfo")
    l_2<BaseDataModel<VpnConfigBean>> getVpnConfig(@Body RequestBody body);

    @POST("search/reportclickevent")
    l_2<PopupResult> reportSearchClick(@Body RequestBody body);
}
