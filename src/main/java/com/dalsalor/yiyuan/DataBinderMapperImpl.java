/*
 * Maps Android layout resource ids to the data binding classes that wrap inflated views, and
 * answers the reverse and name lookups that the data binding runtime asks for. getDataBinder turns
 * an R.layout id into a dense internal id from 1 to 105 through INTERNAL_LAYOUT_ID_LOOKUP. It then
 * passes that id to one of three switch methods, chosen by groups of 50. Each switch case checks
 * the root view's tag against an exact "layout/<name>_0" string before building the matching
 * BindingImpl. The nested InnerLayoutIdLookup and InnerBrLookup tables are filled once in static
 * initializers and serve getLayoutId and convertBrIdToString.
 */
package com.dalsalor.yiyuan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.dalsalor.yiyuan.databinding.ActMessageReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ActMyGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.ActNimChartRoomBindingImpl;
import com.dalsalor.yiyuan.databinding.ActTopicParentBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityDzhfBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityJoinRebateInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMainBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityMessageDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityNewOpenSerBindingImpl;
import com.dalsalor.yiyuan.databinding.ActivityUserinfoBindingImpl;
import com.dalsalor.yiyuan.databinding.CardNewGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogAreaSelectBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogBottomheadBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogFullscreenVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogLaunchGameBindingImpl;
import com.dalsalor.yiyuan.databinding.DialogRechargeGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.FloatDownViewBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentGiftDetailBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentGiftListBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentHome4BindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentRecommendMainBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.FragmentTopicFullBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoAdvertisementBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoInfoV2BindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoItemTransferBindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoSublayoutV2BindingImpl;
import com.dalsalor.yiyuan.databinding.GameinfoTopBarV2BindingImpl;
import com.dalsalor.yiyuan.databinding.ItemAcceleratorDownloadBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemAreaLoactionBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassLayoutTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemClassSelectedLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCommentAddImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemCountryCodeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemDzhfBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameAccontBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTagBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameTopicTopBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameinfoCommentBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGameinfoReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGift1BindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemGiftDetailCodeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemHomeExpressBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemImgBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMessageReplayBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyFollowGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyGameInfoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyGiftBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemMyvoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameSubCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemNewGameVideoSubCardBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpenServiceBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOpentestLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemOtherLoginTypeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPayMycardOptionsBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemPayTypeBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRankGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRecommendSingleGameVideoBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemRelateGameBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemReserveGamesBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemShowpBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemTopicMessageBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVideoTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemVoucherdetailBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemWelfareTopicBindingImpl;
import com.dalsalor.yiyuan.databinding.ItemXyflBindingImpl;
import com.dalsalor.yiyuan.databinding.LayoutGameShareBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupMemberlistBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupNoticeListBindingImpl;
import com.dalsalor.yiyuan.databinding.NimActivityGroupSettingBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartBottomBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartInputBarBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartKitBindingImpl;
import com.dalsalor.yiyuan.databinding.NimChartTitleBindingImpl;
import com.dalsalor.yiyuan.databinding.NimDialogEntergroupGifcopyBindingImpl;
import com.dalsalor.yiyuan.databinding.NimFetchMoreItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimGoneItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimGroupItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimImgItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemEmojiBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupMemberBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemGroupNoticeBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemKitBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemOperatorBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemReportTypeBindingImpl;
import com.dalsalor.yiyuan.databinding.NimItemUserinfoBindingImpl;
import com.dalsalor.yiyuan.databinding.NimNotificationItemBindingImpl;
import com.dalsalor.yiyuan.databinding.NimPopMoreOperatorBindingImpl;
import com.dalsalor.yiyuan.databinding.NimSettingMemberItemBindingImpl;
import com.dalsalor.yiyuan.databinding.SearchLayoutBindingImpl;
import com.dalsalor.yiyuan.databinding.TbbItemBindingImpl;
import com.dalsalor.yiyuan.databinding.TopicFullMessageHeaderBindingImpl;
import com.dalsalor.yiyuan.databinding.TopicMessageHeaderBindingImpl;
import com.norteria.yiyuan.overseas.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * The lookup overrides return null or 0 for layouts and ids this mapper does not know, rather than
 * throwing, and a caller can read that as not found. Each layout is wired in four places that must
 * agree: its LAYOUT_ constant, its entry in INTERNAL_LAYOUT_ID_LOOKUP, its case in the switch
 * method for its group, and its tag in InnerLayoutIdLookup. Missing any one of these makes the
 * layout unbindable or unreachable by tag.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1, not 0, because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not own. The ids run without gaps to 105, in
   * case-sensitive alphabetical order of the layout names. Their values decide which switch method
   * handles each layout, so renumbering moves cases between methods.
   */
  private static final int LAYOUT_ACTMESSAGEREPLAY = 1;

  private static final int LAYOUT_ACTMYGROUP = 2;

  private static final int LAYOUT_ACTNIMCHARTROOM = 3;

  private static final int LAYOUT_ACTTOPICPARENT = 4;

  private static final int LAYOUT_ACTIVITYDZHF = 5;

  private static final int LAYOUT_ACTIVITYJOINREBATEINFO = 6;

  private static final int LAYOUT_ACTIVITYMAIN = 7;

  private static final int LAYOUT_ACTIVITYMESSAGE = 8;

  private static final int LAYOUT_ACTIVITYMESSAGEDETAIL = 9;

  private static final int LAYOUT_ACTIVITYNEWOPENSER = 10;

  private static final int LAYOUT_ACTIVITYUSERINFO = 11;

  private static final int LAYOUT_CARDNEWGAME = 12;

  private static final int LAYOUT_DIALOGAREASELECT = 13;

  private static final int LAYOUT_DIALOGBOTTOMHEAD = 14;

  private static final int LAYOUT_DIALOGFULLSCREENVIDEO = 15;

  private static final int LAYOUT_DIALOGLAUNCHGAME = 16;

  private static final int LAYOUT_DIALOGRECHARGEGIFT = 17;

  private static final int LAYOUT_FLOATDOWNVIEW = 18;

  private static final int LAYOUT_FRAGMENTGIFTDETAIL = 19;

  private static final int LAYOUT_FRAGMENTGIFTLIST = 20;

  /**
   * Each constant is LAYOUT_ plus the layout name upper-cased with its underscores removed, so
   * fragment_home_4 becomes LAYOUT_FRAGMENTHOME4 and keeps its trailing digit.
   */
  private static final int LAYOUT_FRAGMENTHOME4 = 21;

  private static final int LAYOUT_FRAGMENTRECOMMENDMAIN = 22;

  private static final int LAYOUT_FRAGMENTTOPIC = 23;

  private static final int LAYOUT_FRAGMENTTOPICFULL = 24;

  private static final int LAYOUT_GAMEINFOADVERTISEMENT = 25;

  private static final int LAYOUT_GAMEINFOCOMMENT = 26;

  private static final int LAYOUT_GAMEINFOINFOV2 = 27;

  private static final int LAYOUT_GAMEINFOITEMTRANSFER = 28;

  private static final int LAYOUT_GAMEINFOSUBLAYOUTV2 = 29;

  private static final int LAYOUT_GAMEINFOTOPBARV2 = 30;

  private static final int LAYOUT_ITEMACCELERATORDOWNLOAD = 31;

  private static final int LAYOUT_ITEMAREALOACTION = 32;

  private static final int LAYOUT_ITEMCLASSLAYOUT = 33;

  private static final int LAYOUT_ITEMCLASSLAYOUTTOP = 34;

  private static final int LAYOUT_ITEMCLASSSELECTEDLAYOUT = 35;

  private static final int LAYOUT_ITEMCOMMENTADDIMG = 36;

  private static final int LAYOUT_ITEMCOUNTRYCODE = 37;

  private static final int LAYOUT_ITEMDZHF = 38;

  private static final int LAYOUT_ITEMGAMEACCONT = 39;

  private static final int LAYOUT_ITEMGAMETAG = 40;

  private static final int LAYOUT_ITEMGAMETOPIC = 41;

  private static final int LAYOUT_ITEMGAMETOPICHEADER = 42;

  private static final int LAYOUT_ITEMGAMETOPICTOP = 43;

  private static final int LAYOUT_ITEMGAMEINFOCOMMENT = 44;

  private static final int LAYOUT_ITEMGAMEINFOREPLAY = 45;

  /**
   * item_gift is 46 and item_gift1 is 47. In the sorted order, "item_gift" comes before
   * "item_gift1", which comes before "item_gift_detail_code", because the digit 1 sorts below the
   * underscore.
   */
  private static final int LAYOUT_ITEMGIFT = 46;

  private static final int LAYOUT_ITEMGIFT1 = 47;

  private static final int LAYOUT_ITEMGIFTDETAILCODE = 48;

  private static final int LAYOUT_ITEMHOMEEXPRESS = 49;

  /**
   * 50 is the last id handled by internalGetViewDataBinding0, since (50 - 1) / 50 is 0 in integer
   * division. If a new layout were slotted into the sorted order ahead of this one, item_img would
   * become 51 and move into the second switch method.
   */
  private static final int LAYOUT_ITEMIMG = 50;

  /**
   * 51 is the first id of the second group: (51 - 1) / 50 is 1, so item_message is built by
   * internalGetViewDataBinding1.
   */
  private static final int LAYOUT_ITEMMESSAGE = 51;

  private static final int LAYOUT_ITEMMESSAGEREPLAY = 52;

  private static final int LAYOUT_ITEMMYFOLLOWGAMES = 53;

  private static final int LAYOUT_ITEMMYGAMEINFO = 54;

  private static final int LAYOUT_ITEMMYGIFT = 55;

  private static final int LAYOUT_ITEMMYVOUCHER = 56;

  private static final int LAYOUT_ITEMNEWGAMECARD = 57;

  private static final int LAYOUT_ITEMNEWGAMESUBCARD = 58;

  private static final int LAYOUT_ITEMNEWGAMEVIDEOSUBCARD = 59;

  private static final int LAYOUT_ITEMOPENSERVICE = 60;

  private static final int LAYOUT_ITEMOPENTESTLAYOUT = 61;

  private static final int LAYOUT_ITEMOTHERLOGINTYPE = 62;

  private static final int LAYOUT_ITEMPAYMYCARDOPTIONS = 63;

  private static final int LAYOUT_ITEMPAYTYPE = 64;

  private static final int LAYOUT_ITEMRANKGAME = 65;

  private static final int LAYOUT_ITEMRECOMMENDSINGLEGAME = 66;

  private static final int LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO = 67;

  private static final int LAYOUT_ITEMRELATEGAME = 68;

  private static final int LAYOUT_ITEMRESERVEGAMES = 69;

  private static final int LAYOUT_ITEMSHOWP = 70;

  private static final int LAYOUT_ITEMTOPICMESSAGE = 71;

  private static final int LAYOUT_ITEMVIDEOTOPIC = 72;

  private static final int LAYOUT_ITEMVOUCHER = 73;

  private static final int LAYOUT_ITEMVOUCHERDETAIL = 74;

  private static final int LAYOUT_ITEMWELFARETOPIC = 75;

  private static final int LAYOUT_ITEMXYFL = 76;

  /**
   * The layout layout_game_share yields the doubled prefix LAYOUT_LAYOUTGAMESHARE under the same
   * naming rule as the other constants.
   */
  private static final int LAYOUT_LAYOUTGAMESHARE = 77;

  private static final int LAYOUT_NIMACTIVITYGROUPMEMBERLIST = 78;

  private static final int LAYOUT_NIMACTIVITYGROUPNOTICELIST = 79;

  private static final int LAYOUT_NIMACTIVITYGROUPSETTING = 80;

  private static final int LAYOUT_NIMCHARTBOTTOM = 81;

  private static final int LAYOUT_NIMCHARTEMOJI = 82;

  private static final int LAYOUT_NIMCHARTINPUTBAR = 83;

  private static final int LAYOUT_NIMCHARTKIT = 84;

  private static final int LAYOUT_NIMCHARTTITLE = 85;

  private static final int LAYOUT_NIMDIALOGENTERGROUPGIFCOPY = 86;

  private static final int LAYOUT_NIMFETCHMOREITEM = 87;

  private static final int LAYOUT_NIMGONEITEM = 88;

  private static final int LAYOUT_NIMGROUPITEM = 89;

  /**
   * nim_img_item, id 90, is the one layout whose binding class is built from a View array. Both
   * getDataBinder overloads can create it; the single-view overload wraps its view in a
   * one-element array.
   */
  private static final int LAYOUT_NIMIMGITEM = 90;

  private static final int LAYOUT_NIMITEMEMOJI = 91;

  private static final int LAYOUT_NIMITEMGROUP = 92;

  private static final int LAYOUT_NIMITEMGROUPMEMBER = 93;

  private static final int LAYOUT_NIMITEMGROUPNOTICE = 94;

  private static final int LAYOUT_NIMITEMKIT = 95;

  private static final int LAYOUT_NIMITEMOPERATOR = 96;

  private static final int LAYOUT_NIMITEMREPORTTYPE = 97;

  private static final int LAYOUT_NIMITEMUSERINFO = 98;

  private static final int LAYOUT_NIMNOTIFICATIONITEM = 99;

  /**
   * 100 closes the second group, since (100 - 1) / 50 is 1.
   */
  private static final int LAYOUT_NIMPOPMOREOPERATOR = 100;

  /**
   * 101 through 105 form the third group, because (101 - 1) / 50 is 2; they are handled by
   * internalGetViewDataBinding2.
   */
  private static final int LAYOUT_NIMSETTINGMEMBERITEM = 101;

  private static final int LAYOUT_SEARCHLAYOUT = 102;

  private static final int LAYOUT_TBBITEM = 103;

  private static final int LAYOUT_TOPICFULLMESSAGEHEADER = 104;

  /**
   * 105 is the highest id and equals the initial capacity given to INTERNAL_LAYOUT_ID_LOOKUP and
   * InnerLayoutIdLookup.sKeys. Those capacities are only sizing hints, so a 106th layout would
   * still fit. It would fall in the third group, since (106 - 1) / 50 is 2.
   */
  private static final int LAYOUT_TOPICMESSAGEHEADER = 105;

  /**
   * Translates R.layout ids, which are large, sparse values assigned at build time, into the dense
   * ids 1 to 105 that the switch methods use. The table is public, static and mutable. It is
   * filled by the static block below when the class is initialized, and the methods here only read
   * it afterwards. A resource id absent from it reads back as 0.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(105);

  static {
    // Each put pairs one R.layout field with its LAYOUT_ constant. Here act_message_replay maps to
    // 1, so getDataBinder with R.layout.act_message_replay reaches the first case of
    // internalGetViewDataBinding0. A second put with the same key would overwrite the earlier
    // mapping.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_message_replay, LAYOUT_ACTMESSAGEREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_my_group, LAYOUT_ACTMYGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_nim_chart_room, LAYOUT_ACTNIMCHARTROOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.act_topic_parent, LAYOUT_ACTTOPICPARENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_dzhf, LAYOUT_ACTIVITYDZHF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_join_rebate_info, LAYOUT_ACTIVITYJOINREBATEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_main, LAYOUT_ACTIVITYMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message, LAYOUT_ACTIVITYMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_message_detail, LAYOUT_ACTIVITYMESSAGEDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_new_open_ser, LAYOUT_ACTIVITYNEWOPENSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_userinfo, LAYOUT_ACTIVITYUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.card_new_game, LAYOUT_CARDNEWGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_area_select, LAYOUT_DIALOGAREASELECT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_bottomhead, LAYOUT_DIALOGBOTTOMHEAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_fullscreen_video, LAYOUT_DIALOGFULLSCREENVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_launch_game, LAYOUT_DIALOGLAUNCHGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.dialog_recharge_gift, LAYOUT_DIALOGRECHARGEGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.float_down_view, LAYOUT_FLOATDOWNVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_detail, LAYOUT_FRAGMENTGIFTDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_gift_list, LAYOUT_FRAGMENTGIFTLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_home_4, LAYOUT_FRAGMENTHOME4);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_recommend_main, LAYOUT_FRAGMENTRECOMMENDMAIN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic, LAYOUT_FRAGMENTTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.fragment_topic_full, LAYOUT_FRAGMENTTOPICFULL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_advertisement, LAYOUT_GAMEINFOADVERTISEMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_comment, LAYOUT_GAMEINFOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_info_v2, LAYOUT_GAMEINFOINFOV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_item_transfer, LAYOUT_GAMEINFOITEMTRANSFER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_sublayout_v2, LAYOUT_GAMEINFOSUBLAYOUTV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.gameinfo_top_bar_v2, LAYOUT_GAMEINFOTOPBARV2);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_accelerator_download, LAYOUT_ITEMACCELERATORDOWNLOAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_area_loaction, LAYOUT_ITEMAREALOACTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_layout, LAYOUT_ITEMCLASSLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_layout_top, LAYOUT_ITEMCLASSLAYOUTTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_class_selected_layout, LAYOUT_ITEMCLASSSELECTEDLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_comment_add_img, LAYOUT_ITEMCOMMENTADDIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_country_code, LAYOUT_ITEMCOUNTRYCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_dzhf, LAYOUT_ITEMDZHF);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_accont, LAYOUT_ITEMGAMEACCONT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_tag, LAYOUT_ITEMGAMETAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_topic, LAYOUT_ITEMGAMETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_topic_header, LAYOUT_ITEMGAMETOPICHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_game_topic_top, LAYOUT_ITEMGAMETOPICTOP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gameinfo_comment, LAYOUT_ITEMGAMEINFOCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gameinfo_replay, LAYOUT_ITEMGAMEINFOREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift, LAYOUT_ITEMGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift1, LAYOUT_ITEMGIFT1);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_gift_detail_code, LAYOUT_ITEMGIFTDETAILCODE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_home_express, LAYOUT_ITEMHOMEEXPRESS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_img, LAYOUT_ITEMIMG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message, LAYOUT_ITEMMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_message_replay, LAYOUT_ITEMMESSAGEREPLAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_follow_games, LAYOUT_ITEMMYFOLLOWGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_game_info, LAYOUT_ITEMMYGAMEINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_my_gift, LAYOUT_ITEMMYGIFT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_myvoucher, LAYOUT_ITEMMYVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_game_card, LAYOUT_ITEMNEWGAMECARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_game_sub_card, LAYOUT_ITEMNEWGAMESUBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_new_game_video_sub_card, LAYOUT_ITEMNEWGAMEVIDEOSUBCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_open_service, LAYOUT_ITEMOPENSERVICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_opentest_layout, LAYOUT_ITEMOPENTESTLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_other_login_type, LAYOUT_ITEMOTHERLOGINTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_mycard_options, LAYOUT_ITEMPAYMYCARDOPTIONS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_pay_type, LAYOUT_ITEMPAYTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_rank_game, LAYOUT_ITEMRANKGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_single_game, LAYOUT_ITEMRECOMMENDSINGLEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_recommend_single_game_video, LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_relate_game, LAYOUT_ITEMRELATEGAME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_reserve_games, LAYOUT_ITEMRESERVEGAMES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_showp, LAYOUT_ITEMSHOWP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_topic_message, LAYOUT_ITEMTOPICMESSAGE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_video_topic, LAYOUT_ITEMVIDEOTOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucher, LAYOUT_ITEMVOUCHER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_voucherdetail, LAYOUT_ITEMVOUCHERDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_welfare_topic, LAYOUT_ITEMWELFARETOPIC);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_xyfl, LAYOUT_ITEMXYFL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.layout_game_share, LAYOUT_LAYOUTGAMESHARE);
    // The nim_ layouts, ids 78 to 101, straddle the 100 boundary. All but nim_setting_member_item
    // land in the second switch method, and that one lands in the third.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_group_memberlist, LAYOUT_NIMACTIVITYGROUPMEMBERLIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_group_notice_list, LAYOUT_NIMACTIVITYGROUPNOTICELIST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_activity_group_setting, LAYOUT_NIMACTIVITYGROUPSETTING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_bottom, LAYOUT_NIMCHARTBOTTOM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_emoji, LAYOUT_NIMCHARTEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_input_bar, LAYOUT_NIMCHARTINPUTBAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_kit, LAYOUT_NIMCHARTKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_chart_title, LAYOUT_NIMCHARTTITLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_dialog_entergroup_gifcopy, LAYOUT_NIMDIALOGENTERGROUPGIFCOPY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_fetch_more_item, LAYOUT_NIMFETCHMOREITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_gone_item, LAYOUT_NIMGONEITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_group_item, LAYOUT_NIMGROUPITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_img_item, LAYOUT_NIMIMGITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_emoji, LAYOUT_NIMITEMEMOJI);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_group, LAYOUT_NIMITEMGROUP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_group_member, LAYOUT_NIMITEMGROUPMEMBER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_group_notice, LAYOUT_NIMITEMGROUPNOTICE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_kit, LAYOUT_NIMITEMKIT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_operator, LAYOUT_NIMITEMOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_report_type, LAYOUT_NIMITEMREPORTTYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_item_userinfo, LAYOUT_NIMITEMUSERINFO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_notification_item, LAYOUT_NIMNOTIFICATIONITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_pop_more_operator, LAYOUT_NIMPOPMOREOPERATOR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.nim_setting_member_item, LAYOUT_NIMSETTINGMEMBERITEM);
    // search_layout is id 102, so (102 - 1) / 50 is 2 and it is built in
    // internalGetViewDataBinding2.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.search_layout, LAYOUT_SEARCHLAYOUT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.tbb_item, LAYOUT_TBBITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_full_message_header, LAYOUT_TOPICFULLMESSAGEHEADER);
    // After this last put the table holds 105 entries, one for each LAYOUT_ constant above.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.topic_message_header, LAYOUT_TOPICMESSAGEHEADER);
  }

  /**
   * Builds the binding for internal ids 1 to 50. The view's tag must equal "layout/" plus the
   * layout name plus "_0". String.equals returns false for a null tag or a tag that is not a
   * String, so such tags fail the check and raise IllegalArgumentException. An id outside 1 to 50
   * matches no case and yields null. The method is public, so a direct caller skips the null-tag
   * check in getDataBinder.
   */
  public final ViewDataBinding internalGetViewDataBinding0(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Dispatch uses the internal id alone. The tag only confirms that the view came from the
    // layout the id stands for, which catches a view passed with the wrong layout id.
    switch(internalId) {
      // Each case has the same shape: compare the tag, then either construct the binding or throw.
      // Since each branch ends in return or throw, no case falls through to the next.
      case  LAYOUT_ACTMESSAGEREPLAY: {
        if ("layout/act_message_replay_0".equals(tag)) {
          return new ActMessageReplayBindingImpl(component, view);
        }
        // Reached when the tag differs, for example when a view tagged "layout/act_my_group_0" is
        // passed with R.layout.act_message_replay. The message embeds the received tag so that the
        // mismatch can be traced.
        throw new IllegalArgumentException("The tag for act_message_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTMYGROUP: {
        if ("layout/act_my_group_0".equals(tag)) {
          return new ActMyGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_my_group is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTNIMCHARTROOM: {
        if ("layout/act_nim_chart_room_0".equals(tag)) {
          return new ActNimChartRoomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_nim_chart_room is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTTOPICPARENT: {
        if ("layout/act_topic_parent_0".equals(tag)) {
          return new ActTopicParentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for act_topic_parent is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYDZHF: {
        if ("layout/activity_dzhf_0".equals(tag)) {
          return new ActivityDzhfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_dzhf is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYJOINREBATEINFO: {
        if ("layout/activity_join_rebate_info_0".equals(tag)) {
          return new ActivityJoinRebateInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_join_rebate_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMAIN: {
        if ("layout/activity_main_0".equals(tag)) {
          return new ActivityMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_main is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGE: {
        if ("layout/activity_message_0".equals(tag)) {
          return new ActivityMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYMESSAGEDETAIL: {
        if ("layout/activity_message_detail_0".equals(tag)) {
          return new ActivityMessageDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_message_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYNEWOPENSER: {
        if ("layout/activity_new_open_ser_0".equals(tag)) {
          return new ActivityNewOpenSerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_new_open_ser is invalid. Received: " + tag);
      }
      case  LAYOUT_ACTIVITYUSERINFO: {
        if ("layout/activity_userinfo_0".equals(tag)) {
          return new ActivityUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_CARDNEWGAME: {
        if ("layout/card_new_game_0".equals(tag)) {
          return new CardNewGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for card_new_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGAREASELECT: {
        if ("layout/dialog_area_select_0".equals(tag)) {
          return new DialogAreaSelectBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_area_select is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGBOTTOMHEAD: {
        if ("layout/dialog_bottomhead_0".equals(tag)) {
          return new DialogBottomheadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_bottomhead is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGFULLSCREENVIDEO: {
        if ("layout/dialog_fullscreen_video_0".equals(tag)) {
          return new DialogFullscreenVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_fullscreen_video is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGLAUNCHGAME: {
        if ("layout/dialog_launch_game_0".equals(tag)) {
          return new DialogLaunchGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_launch_game is invalid. Received: " + tag);
      }
      case  LAYOUT_DIALOGRECHARGEGIFT: {
        if ("layout/dialog_recharge_gift_0".equals(tag)) {
          return new DialogRechargeGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_recharge_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_FLOATDOWNVIEW: {
        if ("layout/float_down_view_0".equals(tag)) {
          return new FloatDownViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for float_down_view is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTDETAIL: {
        if ("layout/fragment_gift_detail_0".equals(tag)) {
          return new FragmentGiftDetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_detail is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTGIFTLIST: {
        if ("layout/fragment_gift_list_0".equals(tag)) {
          return new FragmentGiftListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_gift_list is invalid. Received: " + tag);
      }
      // The name fragment_home_4 already ends in a digit, so its tag is
      // "layout/fragment_home_4_0", and the check compares that whole string.
      case  LAYOUT_FRAGMENTHOME4: {
        if ("layout/fragment_home_4_0".equals(tag)) {
          return new FragmentHome4BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_home_4 is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTRECOMMENDMAIN: {
        if ("layout/fragment_recommend_main_0".equals(tag)) {
          return new FragmentRecommendMainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_recommend_main is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPIC: {
        if ("layout/fragment_topic_0".equals(tag)) {
          return new FragmentTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_FRAGMENTTOPICFULL: {
        if ("layout/fragment_topic_full_0".equals(tag)) {
          return new FragmentTopicFullBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for fragment_topic_full is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOADVERTISEMENT: {
        if ("layout/gameinfo_advertisement_0".equals(tag)) {
          return new GameinfoAdvertisementBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_advertisement is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOCOMMENT: {
        if ("layout/gameinfo_comment_0".equals(tag)) {
          return new GameinfoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOINFOV2: {
        if ("layout/gameinfo_info_v2_0".equals(tag)) {
          return new GameinfoInfoV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_info_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOITEMTRANSFER: {
        if ("layout/gameinfo_item_transfer_0".equals(tag)) {
          return new GameinfoItemTransferBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_item_transfer is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOSUBLAYOUTV2: {
        if ("layout/gameinfo_sublayout_v2_0".equals(tag)) {
          return new GameinfoSublayoutV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_sublayout_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_GAMEINFOTOPBARV2: {
        if ("layout/gameinfo_top_bar_v2_0".equals(tag)) {
          return new GameinfoTopBarV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for gameinfo_top_bar_v2 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMACCELERATORDOWNLOAD: {
        if ("layout/item_accelerator_download_0".equals(tag)) {
          return new ItemAcceleratorDownloadBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_accelerator_download is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMAREALOACTION: {
        if ("layout/item_area_loaction_0".equals(tag)) {
          return new ItemAreaLoactionBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_area_loaction is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSLAYOUT: {
        if ("layout/item_class_layout_0".equals(tag)) {
          return new ItemClassLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSLAYOUTTOP: {
        if ("layout/item_class_layout_top_0".equals(tag)) {
          return new ItemClassLayoutTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_layout_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCLASSSELECTEDLAYOUT: {
        if ("layout/item_class_selected_layout_0".equals(tag)) {
          return new ItemClassSelectedLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_class_selected_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOMMENTADDIMG: {
        if ("layout/item_comment_add_img_0".equals(tag)) {
          return new ItemCommentAddImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_comment_add_img is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMCOUNTRYCODE: {
        if ("layout/item_country_code_0".equals(tag)) {
          return new ItemCountryCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_country_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMDZHF: {
        if ("layout/item_dzhf_0".equals(tag)) {
          return new ItemDzhfBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_dzhf is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEACCONT: {
        if ("layout/item_game_accont_0".equals(tag)) {
          return new ItemGameAccontBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_accont is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETAG: {
        if ("layout/item_game_tag_0".equals(tag)) {
          return new ItemGameTagBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_tag is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETOPIC: {
        if ("layout/item_game_topic_0".equals(tag)) {
          return new ItemGameTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETOPICHEADER: {
        if ("layout/item_game_topic_header_0".equals(tag)) {
          return new ItemGameTopicHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_topic_header is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMETOPICTOP: {
        if ("layout/item_game_topic_top_0".equals(tag)) {
          return new ItemGameTopicTopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_game_topic_top is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEINFOCOMMENT: {
        if ("layout/item_gameinfo_comment_0".equals(tag)) {
          return new ItemGameinfoCommentBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gameinfo_comment is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGAMEINFOREPLAY: {
        if ("layout/item_gameinfo_replay_0".equals(tag)) {
          return new ItemGameinfoReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gameinfo_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFT: {
        if ("layout/item_gift_0".equals(tag)) {
          return new ItemGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift is invalid. Received: " + tag);
      }
      // item_gift1 and item_gift are separate cases with the separate tags "layout/item_gift1_0"
      // and "layout/item_gift_0". Because equals compares whole strings, neither tag is accepted
      // for the other layout.
      case  LAYOUT_ITEMGIFT1: {
        if ("layout/item_gift1_0".equals(tag)) {
          return new ItemGift1BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift1 is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMGIFTDETAILCODE: {
        if ("layout/item_gift_detail_code_0".equals(tag)) {
          return new ItemGiftDetailCodeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_gift_detail_code is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMHOMEEXPRESS: {
        if ("layout/item_home_express_0".equals(tag)) {
          return new ItemHomeExpressBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_home_express is invalid. Received: " + tag);
      }
      // item_img, id 50, is the last case in this method; getDataBinder sends id 51 to
      // internalGetViewDataBinding1.
      case  LAYOUT_ITEMIMG: {
        if ("layout/item_img_0".equals(tag)) {
          return new ItemImgBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_img is invalid. Received: " + tag);
      }
    }
    // Returned for any id this switch does not cover. getDataBinder only calls this method with
    // ids 1 to 50, so null comes back only from a direct call with an id outside that range.
    return null;
  }

  /**
   * Follows the pattern of internalGetViewDataBinding0 for internal ids 51 to 100. A matching tag
   * yields the binding; a wrong, null or non-String tag throws IllegalArgumentException; an id
   * outside the range returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding1(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // item_message is id 51, the first of this group, reached because (51 - 1) / 50 is 1.
      case  LAYOUT_ITEMMESSAGE: {
        if ("layout/item_message_0".equals(tag)) {
          return new ItemMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMESSAGEREPLAY: {
        if ("layout/item_message_replay_0".equals(tag)) {
          return new ItemMessageReplayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_message_replay is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYFOLLOWGAMES: {
        if ("layout/item_my_follow_games_0".equals(tag)) {
          return new ItemMyFollowGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_follow_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGAMEINFO: {
        if ("layout/item_my_game_info_0".equals(tag)) {
          return new ItemMyGameInfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_game_info is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYGIFT: {
        if ("layout/item_my_gift_0".equals(tag)) {
          return new ItemMyGiftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_my_gift is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMMYVOUCHER: {
        if ("layout/item_myvoucher_0".equals(tag)) {
          return new ItemMyvoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_myvoucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWGAMECARD: {
        if ("layout/item_new_game_card_0".equals(tag)) {
          return new ItemNewGameCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWGAMESUBCARD: {
        if ("layout/item_new_game_sub_card_0".equals(tag)) {
          return new ItemNewGameSubCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_sub_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMNEWGAMEVIDEOSUBCARD: {
        if ("layout/item_new_game_video_sub_card_0".equals(tag)) {
          return new ItemNewGameVideoSubCardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_new_game_video_sub_card is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENSERVICE: {
        if ("layout/item_open_service_0".equals(tag)) {
          return new ItemOpenServiceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_open_service is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOPENTESTLAYOUT: {
        if ("layout/item_opentest_layout_0".equals(tag)) {
          return new ItemOpentestLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_opentest_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMOTHERLOGINTYPE: {
        if ("layout/item_other_login_type_0".equals(tag)) {
          return new ItemOtherLoginTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_other_login_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYMYCARDOPTIONS: {
        if ("layout/item_pay_mycard_options_0".equals(tag)) {
          return new ItemPayMycardOptionsBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_mycard_options is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMPAYTYPE: {
        if ("layout/item_pay_type_0".equals(tag)) {
          return new ItemPayTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_pay_type is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRANKGAME: {
        if ("layout/item_rank_game_0".equals(tag)) {
          return new ItemRankGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_rank_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDSINGLEGAME: {
        if ("layout/item_recommend_single_game_0".equals(tag)) {
          return new ItemRecommendSingleGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_single_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRECOMMENDSINGLEGAMEVIDEO: {
        if ("layout/item_recommend_single_game_video_0".equals(tag)) {
          return new ItemRecommendSingleGameVideoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_recommend_single_game_video is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRELATEGAME: {
        if ("layout/item_relate_game_0".equals(tag)) {
          return new ItemRelateGameBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_relate_game is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMRESERVEGAMES: {
        if ("layout/item_reserve_games_0".equals(tag)) {
          return new ItemReserveGamesBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_reserve_games is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMSHOWP: {
        if ("layout/item_showp_0".equals(tag)) {
          return new ItemShowpBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_showp is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMTOPICMESSAGE: {
        if ("layout/item_topic_message_0".equals(tag)) {
          return new ItemTopicMessageBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_topic_message is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVIDEOTOPIC: {
        if ("layout/item_video_topic_0".equals(tag)) {
          return new ItemVideoTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_video_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHER: {
        if ("layout/item_voucher_0".equals(tag)) {
          return new ItemVoucherBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucher is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMVOUCHERDETAIL: {
        if ("layout/item_voucherdetail_0".equals(tag)) {
          return new ItemVoucherdetailBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_voucherdetail is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMWELFARETOPIC: {
        if ("layout/item_welfare_topic_0".equals(tag)) {
          return new ItemWelfareTopicBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_welfare_topic is invalid. Received: " + tag);
      }
      case  LAYOUT_ITEMXYFL: {
        if ("layout/item_xyfl_0".equals(tag)) {
          return new ItemXyflBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_xyfl is invalid. Received: " + tag);
      }
      case  LAYOUT_LAYOUTGAMESHARE: {
        if ("layout/layout_game_share_0".equals(tag)) {
          return new LayoutGameShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_game_share is invalid. Received: " + tag);
      }
      // nim_activity_group_memberlist begins the run of nim_ layouts at id 78. These are checked
      // and built the same way as the others.
      case  LAYOUT_NIMACTIVITYGROUPMEMBERLIST: {
        if ("layout/nim_activity_group_memberlist_0".equals(tag)) {
          return new NimActivityGroupMemberlistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_activity_group_memberlist is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMACTIVITYGROUPNOTICELIST: {
        if ("layout/nim_activity_group_notice_list_0".equals(tag)) {
          return new NimActivityGroupNoticeListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_activity_group_notice_list is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMACTIVITYGROUPSETTING: {
        if ("layout/nim_activity_group_setting_0".equals(tag)) {
          return new NimActivityGroupSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_activity_group_setting is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTBOTTOM: {
        if ("layout/nim_chart_bottom_0".equals(tag)) {
          return new NimChartBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_bottom is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTEMOJI: {
        if ("layout/nim_chart_emoji_0".equals(tag)) {
          return new NimChartEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTINPUTBAR: {
        if ("layout/nim_chart_input_bar_0".equals(tag)) {
          return new NimChartInputBarBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_input_bar is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTKIT: {
        if ("layout/nim_chart_kit_0".equals(tag)) {
          return new NimChartKitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_kit is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMCHARTTITLE: {
        if ("layout/nim_chart_title_0".equals(tag)) {
          return new NimChartTitleBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_chart_title is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMDIALOGENTERGROUPGIFCOPY: {
        if ("layout/nim_dialog_entergroup_gifcopy_0".equals(tag)) {
          return new NimDialogEntergroupGifcopyBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_dialog_entergroup_gifcopy is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMFETCHMOREITEM: {
        if ("layout/nim_fetch_more_item_0".equals(tag)) {
          return new NimFetchMoreItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_fetch_more_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMGONEITEM: {
        if ("layout/nim_gone_item_0".equals(tag)) {
          return new NimGoneItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_gone_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMGROUPITEM: {
        if ("layout/nim_group_item_0".equals(tag)) {
          return new NimGroupItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_group_item is invalid. Received: " + tag);
      }
      // nim_img_item is id 90. Unlike the other cases, its binding constructor takes a View array,
      // so the single view is wrapped in a new one-element array. The array overload of
      // getDataBinder builds the same class from the caller's array directly.
      case  LAYOUT_NIMIMGITEM: {
        if ("layout/nim_img_item_0".equals(tag)) {
          // The new array holds only this view, so the binding receives exactly one root.
          return new NimImgItemBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for nim_img_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMEMOJI: {
        if ("layout/nim_item_emoji_0".equals(tag)) {
          return new NimItemEmojiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_emoji is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMGROUP: {
        if ("layout/nim_item_group_0".equals(tag)) {
          return new NimItemGroupBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMGROUPMEMBER: {
        if ("layout/nim_item_group_member_0".equals(tag)) {
          return new NimItemGroupMemberBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group_member is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMGROUPNOTICE: {
        if ("layout/nim_item_group_notice_0".equals(tag)) {
          return new NimItemGroupNoticeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_group_notice is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMKIT: {
        if ("layout/nim_item_kit_0".equals(tag)) {
          return new NimItemKitBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_kit is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMOPERATOR: {
        if ("layout/nim_item_operator_0".equals(tag)) {
          return new NimItemOperatorBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_operator is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMREPORTTYPE: {
        if ("layout/nim_item_report_type_0".equals(tag)) {
          return new NimItemReportTypeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_report_type is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMITEMUSERINFO: {
        if ("layout/nim_item_userinfo_0".equals(tag)) {
          return new NimItemUserinfoBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_item_userinfo is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMNOTIFICATIONITEM: {
        if ("layout/nim_notification_item_0".equals(tag)) {
          return new NimNotificationItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_notification_item is invalid. Received: " + tag);
      }
      case  LAYOUT_NIMPOPMOREOPERATOR: {
        if ("layout/nim_pop_more_operator_0".equals(tag)) {
          return new NimPopMoreOperatorBindingImpl(component, view);
        }
        // nim_pop_more_operator, id 100, ends this group, since (100 - 1) / 50 is 1.
        throw new IllegalArgumentException("The tag for nim_pop_more_operator is invalid. Received: " + tag);
      }
    }
    // Null for ids outside 51 to 100; getDataBinder never passes such ids to this method.
    return null;
  }

  /**
   * Handles the five ids 101 to 105 with the same tag rule as the other two switch methods; any
   * other id returns null.
   */
  public final ViewDataBinding internalGetViewDataBinding2(DataBindingComponent component, View view,
      int internalId, Object tag) {
    switch(internalId) {
      // nim_setting_member_item, id 101, is the only nim_ layout handled here rather than in
      // internalGetViewDataBinding1. It sorts after nim_pop_more_operator, which takes id 100.
      case  LAYOUT_NIMSETTINGMEMBERITEM: {
        if ("layout/nim_setting_member_item_0".equals(tag)) {
          return new NimSettingMemberItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for nim_setting_member_item is invalid. Received: " + tag);
      }
      case  LAYOUT_SEARCHLAYOUT: {
        if ("layout/search_layout_0".equals(tag)) {
          return new SearchLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for search_layout is invalid. Received: " + tag);
      }
      case  LAYOUT_TBBITEM: {
        if ("layout/tbb_item_0".equals(tag)) {
          return new TbbItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for tbb_item is invalid. Received: " + tag);
      }
      case  LAYOUT_TOPICFULLMESSAGEHEADER: {
        if ("layout/topic_full_message_header_0".equals(tag)) {
          return new TopicFullMessageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_full_message_header is invalid. Received: " + tag);
      }
      // topic_message_header, id 105, is the final case in the whole mapping.
      case  LAYOUT_TOPICMESSAGEHEADER: {
        if ("layout/topic_message_header_0".equals(tag)) {
          return new TopicMessageHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for topic_message_header is invalid. Received: " + tag);
      }
    }
    // Null for ids outside 101 to 105.
    return null;
  }

  /**
   * Binds a single root view. An unknown resource id translates to 0, and the method returns null
   * without touching the view, so the tag is read only for layouts this mapper owns. For a known
   * layout, a null tag raises RuntimeException. Otherwise the internal id selects one of three
   * switch methods in groups of 50.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get yields 0 for a key it lacks, and the next test reads that 0 as an unknown
    // layout.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // A value above 0 means the resource id is registered here; 0 is the missing-key default and
    // is never a LAYOUT_ constant.
    if(localizedLayoutId > 0) {
      // The tag is read only after the lookup succeeds; its value is checked against the layout
      // name inside the chosen switch method.
      final Object tag = view.getTag();
      if(tag == null) {
        // A null tag is refused here with RuntimeException, before any switch method runs. A
        // non-null tag with the wrong value is refused later with IllegalArgumentException.
        throw new RuntimeException("view must have a tag");
      }
      // layouts are handled in groups of 50 per method
      int methodIndex = (localizedLayoutId - 1) / 50;
      // Worked examples: id 1 gives (1 - 1) / 50 = 0, id 50 gives 49 / 50 = 0, id 51 gives 50 / 50
      // = 1, id 100 gives 99 / 50 = 1, and id 105 gives 104 / 50 = 2. Subtracting 1 first keeps
      // each multiple of 50 in the lower group. Index 0 covers ids 1 to 50.
      if (methodIndex == 0) {
        return internalGetViewDataBinding0(component, view, localizedLayoutId, tag);
      }
      // Index 1 covers ids 51 to 100.
      if (methodIndex == 1) {
        return internalGetViewDataBinding1(component, view, localizedLayoutId, tag);
      }
      // Index 2 covers ids 101 to 150, of which only 101 to 105 exist. An index of 3 or more would
      // match no branch and fall through to the null below.
      if (methodIndex == 2) {
        return internalGetViewDataBinding2(component, view, localizedLayoutId, tag);
      }
    }
    // Null means this mapper has no binding for the resource id. A known id with a bad tag never
    // reaches here, because it throws instead.
    return null;
  }

  /**
   * Binds a layout whose binding is built from several root views. A null or empty array returns
   * null before any lookup. The tag is taken from the first view only. nim_img_item is the only
   * layout with a case here, so any other known layout falls out of the switch and also returns
   * null.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] view, int layoutId) {
    // Checked first so that reading view[0] below cannot fail on a null or empty array.
    if(view == null || view.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // As in the single-view overload, 0 means an unknown resource id, and the method returns null
    // without reading any tag.
    if(localizedLayoutId > 0) {
      // Only view[0] is read; tags on later views in the array are not checked.
      final Object tag = view[0].getTag();
      if(tag == null) {
        // A null tag on the first view throws RuntimeException, the same as in the single-view
        // overload.
        throw new RuntimeException("view must have a tag");
      }
      // The internal id is switched on directly, without the groups of 50 used by the single-view
      // overload, because only one case exists.
      switch(localizedLayoutId) {
        case  LAYOUT_NIMIMGITEM: {
          if ("layout/nim_img_item_0".equals(tag)) {
            // The caller's array is passed on as given, unlike the single-view path, which builds
            // a one-element array.
            return new NimImgItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nim_img_item is invalid. Received: " + tag);
        }
      }
    }
    // Reached for an unknown resource id, or for a known layout other than nim_img_item.
    return null;
  }

  /**
   * Reverse lookup from a tag string such as "layout/item_gift_0" to the R.layout id registered
   * for it. A null tag, or a tag missing from InnerLayoutIdLookup, yields 0, which callers can
   * read as no layout.
   */
  @Override
  public int getLayoutId(String tag) {
    // HashMap.get(null) would also return null here because no null key is stored, so this check
    // only reaches the same 0 earlier.
    if (tag == null) {
      return 0;
    }
    // HashMap.get returns null for an unknown key. The conditional turns that null into 0 and
    // otherwise unboxes the Integer.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Turns a binding variable id into its name through InnerBrLookup; for example, 7 gives "data"
   * and 62 gives "vm".
   */
  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for an absent key, so ids outside 0 to 62 come back as null
    // rather than throwing.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists two other mappers: the androidx base adapters mapper and the mapper from
   * com.chad.library. Each call builds a new ArrayList with fresh mapper instances, sized for
   * exactly these two entries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * Holds binding variable names indexed by id. The ids run from 0 to 62 with no gaps, giving 63
   * entries, which matches the SparseArray capacity. After 0, the names follow case-sensitive
   * alphabetical order, with uppercase letters sorting before lowercase.
   */
  public static class InnerBrLookup {
    /**
     * Public, static and mutable, filled by the static block below on first use of this nested
     * class, not when the outer class loads.
     */
    public static final SparseArray<String> sKeys = new SparseArray<String>(63);

    static {
      // Id 0 is "_all", the id the data binding library reserves for a change to all properties,
      // placed ahead of the named variables.
      sKeys.put(0, "_all");
      sKeys.put(1, "alpha1");
      sKeys.put(2, "alpha2");
      sKeys.put(3, "barClick");
      sKeys.put(4, "click");
      sKeys.put(5, "clickListener");
      sKeys.put(6, "content");
      sKeys.put(7, "data");
      sKeys.put(8, "desc");
      sKeys.put(9, "emptyUrl");
      sKeys.put(10, "game");
      sKeys.put(11, "gameIcon");
      sKeys.put(12, "gameSpeedOpenStatus");
      sKeys.put(13, "gameTimeStatus");
      sKeys.put(14, "gift");
      sKeys.put(15, "haveImg");
      sKeys.put(16, "isEmpty");
      sKeys.put(17, "isGoneMessage");
      sKeys.put(18, "isLastSelect");
      sKeys.put(19, "isManager");
      sKeys.put(20, "isMoreMessage");
      sKeys.put(21, "isMyMessage");
      sKeys.put(22, "isNewGame");
      sKeys.put(23, "isOldGift");
      sKeys.put(24, "isSelect");
      sKeys.put(25, "isTop");
      sKeys.put(26, "item");
      // Names are stored exactly as spelled, including "itemclidk", and convertBrIdToString
      // returns them unchanged.
      sKeys.put(27, "itemclidk");
      sKeys.put(28, "loadFinish");
      sKeys.put(29, "member");
      sKeys.put(30, "messageNum");
      sKeys.put(31, "newMessage");
      sKeys.put(32, "onClick");
      sKeys.put(33, "onItemClick");
      // onClick (32), onItemClick (33) and onclickItem (34) are three distinct entries, so a
      // binding must use the id of the exact spelling it declares.
      sKeys.put(34, "onclickItem");
      sKeys.put(35, "phoneLogin");
      sKeys.put(36, "showCopy");
      sKeys.put(37, "showDelete");
      sKeys.put(38, "showLeft");
      sKeys.put(39, "showLoading");
      sKeys.put(40, "showMore");
      sKeys.put(41, "showReplayNum");
      sKeys.put(42, "showRevoke");
      sKeys.put(43, "showRoot");
      sKeys.put(44, "showShape");
      sKeys.put(45, "showSplit");
      sKeys.put(46, "showTabLayout");
      sKeys.put(47, "showTime");
      sKeys.put(48, "showTitleLayout");
      sKeys.put(49, "showTop");
      sKeys.put(50, "showType");
      sKeys.put(51, "showUnRead");
      sKeys.put(52, "src");
      sKeys.put(53, "tip");
      sKeys.put(54, "title");
      sKeys.put(55, "titleAlpha");
      sKeys.put(56, "type");
      sKeys.put(57, "unRead");
      sKeys.put(58, "url");
      sKeys.put(59, "user");
      // userInfo (60) and userinfo (61) differ only in letter case and have separate ids.
      sKeys.put(60, "userInfo");
      sKeys.put(61, "userinfo");
      // vm, id 62, is the highest id, so convertBrIdToString(63) returns null.
      sKeys.put(62, "vm");
    }
  }

  /**
   * Maps each tag string to its R.layout id for getLayoutId. It holds one entry for each of the
   * 105 layouts, and each key is the same literal that the matching switch case compares against.
   * A tag accepted by getDataBinder therefore also resolves here. Like InnerBrLookup, it is filled
   * when this nested class is first used.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(105);

    static {
      // Example: "layout/act_message_replay_0" resolves to R.layout.act_message_replay, which
      // INTERNAL_LAYOUT_ID_LOOKUP would turn into 1. getLayoutId returns the resource id, not the
      // internal one.
      sKeys.put("layout/act_message_replay_0", R.layout.act_message_replay);
      sKeys.put("layout/act_my_group_0", R.layout.act_my_group);
      sKeys.put("layout/act_nim_chart_room_0", R.layout.act_nim_chart_room);
      sKeys.put("layout/act_topic_parent_0", R.layout.act_topic_parent);
      sKeys.put("layout/activity_dzhf_0", R.layout.activity_dzhf);
      sKeys.put("layout/activity_join_rebate_info_0", R.layout.activity_join_rebate_info);
      sKeys.put("layout/activity_main_0", R.layout.activity_main);
      sKeys.put("layout/activity_message_0", R.layout.activity_message);
      sKeys.put("layout/activity_message_detail_0", R.layout.activity_message_detail);
      sKeys.put("layout/activity_new_open_ser_0", R.layout.activity_new_open_ser);
      sKeys.put("layout/activity_userinfo_0", R.layout.activity_userinfo);
      sKeys.put("layout/card_new_game_0", R.layout.card_new_game);
      sKeys.put("layout/dialog_area_select_0", R.layout.dialog_area_select);
      sKeys.put("layout/dialog_bottomhead_0", R.layout.dialog_bottomhead);
      sKeys.put("layout/dialog_fullscreen_video_0", R.layout.dialog_fullscreen_video);
      sKeys.put("layout/dialog_launch_game_0", R.layout.dialog_launch_game);
      sKeys.put("layout/dialog_recharge_gift_0", R.layout.dialog_recharge_gift);
      sKeys.put("layout/float_down_view_0", R.layout.float_down_view);
      sKeys.put("layout/fragment_gift_detail_0", R.layout.fragment_gift_detail);
      sKeys.put("layout/fragment_gift_list_0", R.layout.fragment_gift_list);
      sKeys.put("layout/fragment_home_4_0", R.layout.fragment_home_4);
      sKeys.put("layout/fragment_recommend_main_0", R.layout.fragment_recommend_main);
      sKeys.put("layout/fragment_topic_0", R.layout.fragment_topic);
      sKeys.put("layout/fragment_topic_full_0", R.layout.fragment_topic_full);
      sKeys.put("layout/gameinfo_advertisement_0", R.layout.gameinfo_advertisement);
      sKeys.put("layout/gameinfo_comment_0", R.layout.gameinfo_comment);
      sKeys.put("layout/gameinfo_info_v2_0", R.layout.gameinfo_info_v2);
      sKeys.put("layout/gameinfo_item_transfer_0", R.layout.gameinfo_item_transfer);
      sKeys.put("layout/gameinfo_sublayout_v2_0", R.layout.gameinfo_sublayout_v2);
      sKeys.put("layout/gameinfo_top_bar_v2_0", R.layout.gameinfo_top_bar_v2);
      sKeys.put("layout/item_accelerator_download_0", R.layout.item_accelerator_download);
      sKeys.put("layout/item_area_loaction_0", R.layout.item_area_loaction);
      sKeys.put("layout/item_class_layout_0", R.layout.item_class_layout);
      sKeys.put("layout/item_class_layout_top_0", R.layout.item_class_layout_top);
      sKeys.put("layout/item_class_selected_layout_0", R.layout.item_class_selected_layout);
      sKeys.put("layout/item_comment_add_img_0", R.layout.item_comment_add_img);
      sKeys.put("layout/item_country_code_0", R.layout.item_country_code);
      sKeys.put("layout/item_dzhf_0", R.layout.item_dzhf);
      sKeys.put("layout/item_game_accont_0", R.layout.item_game_accont);
      sKeys.put("layout/item_game_tag_0", R.layout.item_game_tag);
      sKeys.put("layout/item_game_topic_0", R.layout.item_game_topic);
      sKeys.put("layout/item_game_topic_header_0", R.layout.item_game_topic_header);
      sKeys.put("layout/item_game_topic_top_0", R.layout.item_game_topic_top);
      sKeys.put("layout/item_gameinfo_comment_0", R.layout.item_gameinfo_comment);
      sKeys.put("layout/item_gameinfo_replay_0", R.layout.item_gameinfo_replay);
      sKeys.put("layout/item_gift_0", R.layout.item_gift);
      sKeys.put("layout/item_gift1_0", R.layout.item_gift1);
      sKeys.put("layout/item_gift_detail_code_0", R.layout.item_gift_detail_code);
      sKeys.put("layout/item_home_express_0", R.layout.item_home_express);
      sKeys.put("layout/item_img_0", R.layout.item_img);
      sKeys.put("layout/item_message_0", R.layout.item_message);
      sKeys.put("layout/item_message_replay_0", R.layout.item_message_replay);
      sKeys.put("layout/item_my_follow_games_0", R.layout.item_my_follow_games);
      sKeys.put("layout/item_my_game_info_0", R.layout.item_my_game_info);
      sKeys.put("layout/item_my_gift_0", R.layout.item_my_gift);
      sKeys.put("layout/item_myvoucher_0", R.layout.item_myvoucher);
      sKeys.put("layout/item_new_game_card_0", R.layout.item_new_game_card);
      sKeys.put("layout/item_new_game_sub_card_0", R.layout.item_new_game_sub_card);
      sKeys.put("layout/item_new_game_video_sub_card_0", R.layout.item_new_game_video_sub_card);
      sKeys.put("layout/item_open_service_0", R.layout.item_open_service);
      sKeys.put("layout/item_opentest_layout_0", R.layout.item_opentest_layout);
      sKeys.put("layout/item_other_login_type_0", R.layout.item_other_login_type);
      sKeys.put("layout/item_pay_mycard_options_0", R.layout.item_pay_mycard_options);
      sKeys.put("layout/item_pay_type_0", R.layout.item_pay_type);
      sKeys.put("layout/item_rank_game_0", R.layout.item_rank_game);
      sKeys.put("layout/item_recommend_single_game_0", R.layout.item_recommend_single_game);
      sKeys.put("layout/item_recommend_single_game_video_0", R.layout.item_recommend_single_game_video);
      sKeys.put("layout/item_relate_game_0", R.layout.item_relate_game);
      sKeys.put("layout/item_reserve_games_0", R.layout.item_reserve_games);
      sKeys.put("layout/item_showp_0", R.layout.item_showp);
      sKeys.put("layout/item_topic_message_0", R.layout.item_topic_message);
      sKeys.put("layout/item_video_topic_0", R.layout.item_video_topic);
      sKeys.put("layout/item_voucher_0", R.layout.item_voucher);
      sKeys.put("layout/item_voucherdetail_0", R.layout.item_voucherdetail);
      sKeys.put("layout/item_welfare_topic_0", R.layout.item_welfare_topic);
      sKeys.put("layout/item_xyfl_0", R.layout.item_xyfl);
      sKeys.put("layout/layout_game_share_0", R.layout.layout_game_share);
      sKeys.put("layout/nim_activity_group_memberlist_0", R.layout.nim_activity_group_memberlist);
      sKeys.put("layout/nim_activity_group_notice_list_0", R.layout.nim_activity_group_notice_list);
      sKeys.put("layout/nim_activity_group_setting_0", R.layout.nim_activity_group_setting);
      sKeys.put("layout/nim_chart_bottom_0", R.layout.nim_chart_bottom);
      sKeys.put("layout/nim_chart_emoji_0", R.layout.nim_chart_emoji);
      sKeys.put("layout/nim_chart_input_bar_0", R.layout.nim_chart_input_bar);
      sKeys.put("layout/nim_chart_kit_0", R.layout.nim_chart_kit);
      sKeys.put("layout/nim_chart_title_0", R.layout.nim_chart_title);
      sKeys.put("layout/nim_dialog_entergroup_gifcopy_0", R.layout.nim_dialog_entergroup_gifcopy);
      sKeys.put("layout/nim_fetch_more_item_0", R.layout.nim_fetch_more_item);
      sKeys.put("layout/nim_gone_item_0", R.layout.nim_gone_item);
      sKeys.put("layout/nim_group_item_0", R.layout.nim_group_item);
      // nim_img_item resolves by tag like any other layout, even though its binding is built from
      // a View array.
      sKeys.put("layout/nim_img_item_0", R.layout.nim_img_item);
      sKeys.put("layout/nim_item_emoji_0", R.layout.nim_item_emoji);
      sKeys.put("layout/nim_item_group_0", R.layout.nim_item_group);
      sKeys.put("layout/nim_item_group_member_0", R.layout.nim_item_group_member);
      sKeys.put("layout/nim_item_group_notice_0", R.layout.nim_item_group_notice);
      sKeys.put("layout/nim_item_kit_0", R.layout.nim_item_kit);
      sKeys.put("layout/nim_item_operator_0", R.layout.nim_item_operator);
      sKeys.put("layout/nim_item_report_type_0", R.layout.nim_item_report_type);
      sKeys.put("layout/nim_item_userinfo_0", R.layout.nim_item_userinfo);
      sKeys.put("layout/nim_notification_item_0", R.layout.nim_notification_item);
      sKeys.put("layout/nim_pop_more_operator_0", R.layout.nim_pop_more_operator);
      sKeys.put("layout/nim_setting_member_item_0", R.layout.nim_setting_member_item);
      sKeys.put("layout/search_layout_0", R.layout.search_layout);
      sKeys.put("layout/tbb_item_0", R.layout.tbb_item);
      sKeys.put("layout/topic_full_message_header_0", R.layout.topic_full_message_header);
      // Last of the 105 tag entries. A tag present in a switch case but missing here would still
      // bind through getDataBinder, yet getLayoutId would return 0 for it.
      sKeys.put("layout/topic_message_header_0", R.layout.topic_message_header);
    }
  }
}
