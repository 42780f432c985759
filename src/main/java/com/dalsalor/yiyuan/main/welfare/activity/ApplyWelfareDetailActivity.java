/*
 * Shows the detail page of one welfare (rebate) application and lets the user act on it.
 * initViewProperty creates an AwardPresenter bound to this activity and asks it for the detail of
 * the id passed in the launch Intent. getDetail receives a JoinRebateInfoResult and rebuilds the
 * whole screen from it, mainly by branching on the handle status. One click listener routes
 * numbered actions (copy, open, expand, resubmit, submit a prize) back to the presenter or to
 * other activities. onSelect, selectPrize and checkAgain take the award choices and later results;
 * rebateResult and selectedAwards carry state between these callbacks and the click handler.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import android.content.ClipData;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.text.ClipboardManager;
import android.text.Html;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.welfare.JoinRebateInfoResult;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityJoinRebateInfoBinding;
import com.dalsalor.yiyuan.main.user.activity.ViewBigImageActivity;
import com.dalsalor.yiyuan.main.welfare.adapter.GiftCodeAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.JoinRebateInfoAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.RebateStatusAdapter;
import com.dalsalor.yiyuan.main.welfare.adapter.SelectAwardAdapter;
import com.bumptech.glide.Glide;
import com.norteria.yiyuan.overseas.R;

import app.analytics.AppLauncherHelper;
import app.net.model.PopupResult;
import app.service.ServiceChatHelper;
import app.welfare.rebate.view.JoinRebateView;
import welfare.presenter.AwardPresenter;
import app.util.AppHelper;
import app.util.DensityUtils;
import app.util.NumberFormatUtils;
import app.util.StringUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * 申请详情
 */
public class ApplyWelfareDetailActivity extends BaseActivity implements JoinRebateView, SelectAwardAdapter.OnSelectListener {

    /**
     * View binding for the layout; it is inflated in onCreate, and every later method reads it.
     */
    public ActivityJoinRebateInfoBinding binding;

    /**
     * Application id taken from the "id" extra; selectPrize reuses it to reload the detail after a
     * prize is submitted.
     */
    public int activityId;
    public AwardPresenter presenter;
    public SelectAwardAdapter selectAwardAdapter;
    public RebateStatusAdapter statusAdapter;
    public JoinRebateInfoAdapter joinRebateAdapter;
    /**
     * Latest award selection reported by SelectAwardAdapter through onSelect; click action 7 reads
     * its values for submission and returns early while it is still null.
     */
    public Map<Integer, String> selectedAwards;
    public GiftCodeAdapter giftCodeAdapter;
    /**
     * Result last passed to getDetail; click actions check it for null and checkAgain reads it to
     * fill the resubmit Intent, so getDetail must have run first.
     */
    public JoinRebateInfoResult rebateResult;


    /**
     * Starts this screen for application id, storing it under the "id" extra that initViewProperty
     * reads back.
     */
    public static void jump(Context context, int id) {
        Intent intent = new Intent(context, ApplyWelfareDetailActivity.class);
        intent.putExtra("id", id);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a non-Activity
        // context such as an application or service context, so the flag is added only in that
        // case.
        if (!(context instanceof Activity)) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    public void initData() {

    }

    /**
     * Sets up the presenter and the title bar, then triggers the first detail load. binding must
     * already exist when this runs, because it is dereferenced at once.
     */
    @Override
    public void initViewProperty() {
        //初始化P
        presenter = new AwardPresenter();
        // The presenter reports back through the JoinRebateView methods of this activity
        // (getDetail, selectPrize, checkAgain), so it needs the view before any load is started.
        presenter.setView(this);
        // Starts the selected binding variable as true; getDetail and click action 8 later switch
        // it with the height of the gift code list.
        binding.setSelected(true);
        binding.rebateList.setNestedScrollingEnabled(false);
        binding.titleLayout.setTitleText(getString(R.string.xml_apply_detail));
        binding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickRight1() {
            }

            @Override
            public void onClickRight2() {
            }

            @Override
            public void onClickBack() {
                finish();
            }
        });

        Intent intent = getIntent();
        // A missing extra gives id 0, which is still passed to loadApplyDetail.
        activityId = intent.getIntExtra("id", 0);
        String status = intent.getStringExtra("status");
        presenter.loadApplyDetail(activityId);

    }

    /**
     * binding is inflated and set as content before super.onCreate, so any code reached from the
     * base class onCreate already finds a non-null binding.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityJoinRebateInfoBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }


    @Override
    public void showErrorMessage(String errorMsg) {
    }

    /**
     * Receives the current award choice from SelectAwardAdapter, keeps it for submission and
     * updates the counter and the submit button.
     */
    @Override
    public void onSelect(Map<Integer, String> map) {
        if (map == null && rebateResult.getData().getContentDataList().size() <= 0) return;
        selectedAwards = map;
        // Only the "selected(n/" half of the counter is written here; getDetail writes the
        // "choiceNum)" half into linkText for status 7, so together they read like
        // "Selected(2/3)".
        binding.tagText.setText(getString(R.string.xml_selected) + "(" + map.size() + "/");
        // The submit view is enabled only when the count equals the first tier's choiceNum.
        // Example with choiceNum 3: size 2 disables it, size 3 enables it, and a size of 4 matches
        // neither branch, so the previous enabled state stays.
        if (map.size() < rebateResult.getData().getContentDataList().get(0).getChoiceNum()) {
            binding.totalText.setEnabled(false);
        } else if (map.size() == rebateResult.getData().getContentDataList().get(0).getChoiceNum()) {
            binding.totalText.setEnabled(true);
        }
    }

    /**
     * Rebuilds the screen from one result: status strip, delivery hint, screenshot, note, game
     * header, tier display, then a status-specific block, then the recharge info and the click
     * handler. It assumes getData(), its base, welfare and send message data are present and that
     * getContentDataList() has at least one entry wherever get(0) is read.
     */
    @Override
    public void getDetail(JoinRebateInfoResult infoResult) {
        // Kept before anything else so the click handler and checkAgain see the newest result,
        // including after a reload triggered by selectPrize.
        rebateResult = infoResult;
        // The status strip adapter gets the full status list plus the current handle status.
        statusAdapter = new RebateStatusAdapter(this, R.layout.item_rebate_status, infoResult.getData().getStatusData(), infoResult.getData().getBaseData().getHandleStatus());
        LinearLayoutManager linearLayoutManager3 = new LinearLayoutManager(this);
        linearLayoutManager3.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.listThree.setLayoutManager(linearLayoutManager3);
        binding.listThree.setAdapter(statusAdapter);


        //获取礼包途径
        if (infoResult.getData().getWelfareData().getSendType() == 1) {
            // Send type picks the delivery hint: 1 to 3 use fixed strings, 4 uses the text the
            // server supplies, and any other value leaves levelText as it was.
            binding.levelText.setText(getString(R.string.tip_inner_game_send_by_email));
        } else if (infoResult.getData().getWelfareData().getSendType() == 2) {
            binding.levelText.setText(getString(R.string.tip_inner_game_recharge_specific_role));
        } else if (infoResult.getData().getWelfareData().getSendType() == 3) {
            binding.levelText.setText(getString(R.string.tip_inner_game_get_by_bag));
        } else if (infoResult.getData().getWelfareData().getSendType() == 4) {
            binding.levelText.setText(infoResult.getData().getWelfareData().getOrtherSendType());
        }

        //充值凭证
        if (StringUtils.isNullOrEmpty(infoResult.getData().getBaseData().getScreenshotUrl())) {
            // Without a screenshot URL the screenshot row is hidden; otherwise Glide loads it into
            // closeIcon, and click action 2 opens the same URL full size.
            binding.rowOne.setVisibility(View.GONE);
        } else {
            binding.rowOne.setVisibility(View.VISIBLE);
            Glide.with(this).load(infoResult.getData().getBaseData().getScreenshotUrl()).into(binding.closeIcon);
        }

        //玩家备注
        if (StringUtils.isNullOrEmpty(infoResult.getData().getBaseData().getPlayerMsg())) {
            // The note label and the note text are shown or hidden together, so a label never
            // appears without its note.
            binding.noteText.setVisibility(View.GONE);
            binding.priceText.setVisibility(View.GONE);
        } else {
            binding.noteText.setVisibility(View.VISIBLE);
            binding.priceText.setVisibility(View.VISIBLE);
            binding.priceText.setText(infoResult.getData().getBaseData().getPlayerMsg());
        }
        //加载游戏图标
        if (!StringUtils.isNullOrEmpty(infoResult.getData().getBaseData().getGameIcon())) {
            Glide.with(this).load(infoResult.getData().getBaseData().getGameIcon()).into(binding.gameIcon);
        } else {
            // An empty icon URL falls back to the default drawable instead of leaving the view
            // showing an old image.
            binding.gameIcon.setImageResource(R.drawable.classify_list_default);
        }
        binding.detailText.setText(infoResult.getData().getBaseData().getGameName());
        // This status message is only a default; most handle status branches below overwrite
        // extraText.
        binding.extraText.setText(infoResult.getData().getBaseData().getOrderStatusMsg());
        binding.actionText.setText(infoResult.getData().getBaseData().getOrderId());

        //设置申请状态内容
        if (infoResult.getData().getWelfareData().getActivityTemplate() == 1) {  //多档位
            // Template 1 (multi-tier) lists every tier through JoinRebateInfoAdapter in listTwo
            // and hides the single-tier header; template 2 shows only the first tier's charge
            // limit and award. Other template values change neither.
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(ApplyWelfareDetailActivity.this);
            binding.listTwo.setLayoutManager(linearLayoutManager);
            joinRebateAdapter = new JoinRebateInfoAdapter(this, infoResult, infoResult.getData().getWelfareData().getActivityType());
            binding.listTwo.setAdapter(joinRebateAdapter);

            binding.rowTwo.setVisibility(View.VISIBLE);

            binding.headerLayout.setVisibility(View.GONE);
        } else if (infoResult.getData().getWelfareData().getActivityTemplate() == 2) {  //单档位
            binding.rowTwo.setVisibility(View.GONE);
            binding.headerLayout.setVisibility(View.VISIBLE);
            // The first tier's charge limit is appended directly after the localized prefix.
            binding.codeText.setText(getString(R.string.xml_at_least_recharge_money1) + infoResult.getData().getContentDataList().get(0).getChargeLimit());
            binding.remarkText.setText(infoResult.getData().getContentDataList().get(0).getAward());
        }

        // Status 1 (applying): shows firstButton and hides the other action areas. secondButton is
        // made INVISIBLE rather than GONE, so it keeps its space in the layout.
        if (infoResult.getData().getBaseData().getHandleStatus() == 1) {  //申请中
            binding.firstButton.setVisibility(View.VISIBLE);
            binding.panelOne.setVisibility(View.GONE);
            binding.rowFive.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.tipText.setVisibility(View.GONE);
            binding.secondButton.setVisibility(View.INVISIBLE);
            binding.arrowIcon.setImageResource(R.drawable.icon_rebate_status_ing);
//            此时应判断是否已达到金额,已达到则提示申请返利时间，不够则提示继续充值
            if (infoResult.getData().getBaseData().getChargeMoney() >= infoResult.getData().getContentDataList().get(0).getChargeLimit()) {

                // Single-tier case: either one tier exists or the template is 2. firstButton then
                // only states the end time after which the award is sent.
                if (infoResult.getData().getContentDataList().size() == 1 ||
                        infoResult.getData().getWelfareData().getActivityTemplate() == 2) {  //单档位
                    binding.extraText.setText(Html.fromHtml(getString(R.string.tip_you_arrive) + "<font color='#EE5251'>" + getString(R.string.cny_sign) + infoResult.getData().getContentDataList().get(0).getChargeLimit() + "</font>" + getString(R.string.tip_dang)));
                    binding.firstButton.setText(Html.fromHtml(getString(R.string.tip_act) +
                            "<font color='#141C20'>" + infoResult.getData().getWelfareData().getActivityEndTime() + "</font>" +
                            getString(R.string.tip_stop_send_award)));
                } else {  //多档位
                    // Multi-tier case: reports the first tier as reached and asks for the
                    // difference to the second tier. With limits 100 and 300 and a charge of 150,
                    // the text shows 150. It reads get(1), so this path needs at least two tiers.
                    binding.extraText.setText(Html.fromHtml(getString(R.string.tip_you_arrive) + "<font color='#EE5251'>" +
                            getString(R.string.cny_sign) + infoResult.getData().getContentDataList().get(0).getChargeLimit() +
                            "</font>" + getString(R.string.tip_dang)));
                    //                                    提示继续充值赢取更高档位，获取再多一个档位的充值差值
                    binding.firstButton.setText(Html.fromHtml(getString(R.string.tip_act) +
                            "<font color='#141C20'>" + infoResult.getData().getWelfareData().getActivityEndTime() + "</font>" +
                            getString(R.string.tip_ending_before_that_date) + "<font color='#EE5251'>" +
                            getString(R.string.tip_continue_recharge) +
                            (infoResult.getData().getContentDataList().get(1).getChargeLimit() - infoResult.getData().getBaseData().getChargeMoney()) +
                            "</font>" + getString(R.string.tip_can_get_more_big_award)));
                }

            } else {
                // The charge is below the first tier's limit. The extra text differs by activity
                // type, but both texts show the amount still missing: with limit 100 and charge
                // 60, that is 40.
                binding.extraText.setText(Html.fromHtml(getString(R.string.xml_you_miss_recharge_level)));

                // Activity type 2, or type 4 with a concrete time range (activityTimeType 1), has
                // an end date, so the text also states it; other types only state the missing
                // amount.
                if (infoResult.getData().getWelfareData().getActivityType() == 2 ||
                        (infoResult.getData().getWelfareData().getActivityType() == 4 && infoResult.getData().getWelfareData().getActivityTimeType() == 1)) {
                    binding.firstButton.setText(Html.fromHtml(getString(R.string.tip_act) +
                            "<font color='#141C20'>" + infoResult.getData().getWelfareData().getActivityEndTime() + "</font>" +
                            getString(R.string.tip_ending_before_that_date) + "<font color='#EE5251'>" +
                            getString(R.string.tip_continue_recharge) + (infoResult.getData().getContentDataList().get(0).getChargeLimit() - infoResult.getData().getBaseData().getChargeMoney()) +
                            "</font>" + getString(R.string.tip_can_get_award)));
                } else {
                    binding.firstButton.setText(Html.fromHtml(getString(R.string.tip_need) + "<font color='#EE5251'>" + getString(R.string.tip_continue_recharge) +
                            (infoResult.getData().getContentDataList().get(0).getChargeLimit() - infoResult.getData().getBaseData().getChargeMoney()) +
                            "</font>" + getString(R.string.tip_can_get_award)));
                }
            }
        } else if (infoResult.getData().getBaseData().getHandleStatus() == 2) { //平台审核中
            // Status 2 (platform review) and status 3 (passed, sent on to the game's publisher)
            // only swap the message and icon and hide every action area.
            binding.firstButton.setVisibility(View.GONE);
            binding.extraText.setText(getString(R.string.tip_platform_check_please_await));
            binding.arrowIcon.setImageResource(R.drawable.icon_rebate_status_wait);
            binding.panelOne.setVisibility(View.GONE);

            binding.rowFive.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.tipText.setVisibility(View.GONE);
            binding.secondButton.setVisibility(View.INVISIBLE);
        } else if (infoResult.getData().getBaseData().getHandleStatus() == 3) { //平台审核通过，提交游戏厂商中
            binding.firstButton.setVisibility(View.GONE);
            binding.extraText.setText(getString(R.string.tip_platform_pass_and_commit_to_game_factory_please_await));
            binding.arrowIcon.setImageResource(R.drawable.icon_rebate_status_wait2);
            binding.panelOne.setVisibility(View.GONE);

            binding.rowFive.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.secondButton.setVisibility(View.INVISIBLE);
            binding.tipText.setVisibility(View.GONE);
        } else if (infoResult.getData().getBaseData().getHandleStatus() == 4 && infoResult.getData().getSendMsgData().getGiftType() == 1) { //发放成功(礼包码)
            // Status 4 with gift type 1 (sent as gift codes). setExpanded(false) here, against
            // true in the gift type 0 branch, tells the layout which delivery style to render. A
            // status 4 with any other gift type matches no branch, so these views keep their
            // earlier state.
            binding.setExpanded(false);

            binding.firstButton.setVisibility(View.GONE);
            binding.tipText.setVisibility(View.GONE);
            // Send status 1 means the award was delivered directly, so no code panel is needed;
            // any other value shows the codes and the code message.
            if (infoResult.getData().getSendMsgData().getSendStatus() == 1) {
                binding.extraText.setText(getString(R.string.tip_award_already_send_please_check));
                binding.panelOne.setVisibility(View.GONE);
            } else {
                //礼包码列表
                giftCodeAdapter = new GiftCodeAdapter(infoResult.getData().getSendMsgData().getGiftCodes());
                // Two or more codes get the list capped at 100dp with selected true, so it shows
                // in collapsed form. Click action 8 clears the cap. With one code, selected is
                // false and the list wraps its content.
                if (infoResult.getData().getSendMsgData().getGiftCodes().size() >= 2) {
                    //设置高度
                    binding.rebateList.getLayoutParams().height = DensityUtils.dp2px(100, this);
                    binding.setSelected(true);
                } else {
                    binding.setSelected(false);
                }
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(this);
                binding.rebateList.setLayoutManager(linearLayoutManager);
                binding.rebateList.setAdapter(giftCodeAdapter);

                binding.extraText.setText(getString(R.string.tip_already_send_gift_code_need_change_at_game));
                binding.panelOne.setVisibility(View.VISIBLE);  //礼包码

                binding.statusText.setText(infoResult.getData().getSendMsgData().getCodeMsg());
            }
            // secondButton is shown only when the welfare uses automatic sending; INVISIBLE
            // otherwise keeps the layout spacing fixed.
            if (infoResult.getData().getWelfareData().getAutoSend() == 1) { //自动发送

                binding.secondButton.setVisibility(View.VISIBLE);
            } else {
                binding.secondButton.setVisibility(View.INVISIBLE);
            }
            binding.arrowIcon.setImageResource(R.drawable.icon_rebate_status_complete);
            binding.rowFive.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
        } else if (infoResult.getData().getBaseData().getHandleStatus() == 4 && infoResult.getData().getSendMsgData().getGiftType() == 0) { //发放成功(非礼包码)
            // Status 4 with gift type 0 (no gift code list): it follows the gift code branch but
            // has no list adapter. The copy view (dateText) appears only when the server sets
            // showCopy to 1.
            binding.setExpanded(true);


            binding.firstButton.setVisibility(View.GONE);
            binding.tipText.setVisibility(View.GONE);

            if (infoResult.getData().getSendMsgData().getShowCopy() == 1) { //显示复制按钮
                binding.dateText.setVisibility(View.VISIBLE);
            } else {
                binding.dateText.setVisibility(View.GONE);
            }

            if (infoResult.getData().getSendMsgData().getSendStatus() == 1) {
                binding.extraText.setText(getString(R.string.tip_award_already_send_please_check));
                binding.panelOne.setVisibility(View.GONE);
            } else {
                binding.extraText.setText(getString(R.string.tip_already_send_gift_code_need_change_at_game));
                binding.panelOne.setVisibility(View.VISIBLE);  //礼包码

                binding.statusText.setText(infoResult.getData().getSendMsgData().getCodeMsg());
            }
            if (infoResult.getData().getWelfareData().getAutoSend() == 1) { //自动发送

                binding.secondButton.setVisibility(View.VISIBLE);
            } else {
                binding.secondButton.setVisibility(View.INVISIBLE);
            }
            binding.arrowIcon.setImageResource(R.drawable.icon_rebate_status_complete);
            binding.rowFive.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
        } else if (infoResult.getData().getBaseData().getHandleStatus() == 5) { //申请未通过
            // Status 5 (rejected) shows the server's error message in the footer. tipText, the
            // re-apply entry, appears only when the base data allows applying again; click action
            // 4 also checks this status before asking the presenter.
            binding.firstButton.setVisibility(View.GONE);
            binding.extraText.setText(getString(R.string.tip_sorry_your_apply_no_pass));
            if (infoResult.getData().getBaseData().isShowApplyAgain()) {
                binding.tipText.setVisibility(View.VISIBLE);
            } else {
                binding.tipText.setVisibility(View.GONE);
            }
            binding.arrowIcon.setImageResource(R.drawable.icon_rebate_status_err);
            binding.panelOne.setVisibility(View.GONE);

            binding.rowFive.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.VISIBLE);
            binding.secondButton.setVisibility(View.INVISIBLE);
            binding.valueText.setText(infoResult.getData().getSendMsgData().getErrorMsg());
        } else if (infoResult.getData().getBaseData().getHandleStatus() == 6) { //未达到最低充值
            // Status 6 (minimum recharge not met) quotes the first tier's limit. It also hides
            // rowTwo, undoing the tier list that template 1 may have shown above.
            binding.firstButton.setVisibility(View.GONE);
            binding.extraText.setText(Html.fromHtml(getString(R.string.tip_sorry_no_arrive_at_least_low_recharge) + "<font color='#EE5251'>" +
                    getString(R.string.cny_sign) + infoResult.getData().getContentDataList().get(0).getChargeLimit()
                    + "</font>"));
            binding.arrowIcon.setImageResource(R.drawable.icon_rebate_status_not);
            binding.panelOne.setVisibility(View.GONE);
            binding.tipText.setVisibility(View.GONE);
            binding.rowFive.setVisibility(View.GONE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.secondButton.setVisibility(View.INVISIBLE);
            binding.rowTwo.setVisibility(View.GONE);
        } else if (infoResult.getData().getBaseData().getHandleStatus() == 7) { //选择奖励
            // Status 7 (choose award): builds the award picker in listOne with this activity as
            // its selection listener. totalText starts disabled until onSelect reports exactly
            // choiceNum picks.
            binding.firstButton.setVisibility(View.GONE);
            binding.extraText.setText(getString(R.string.tip_select_award_we_can_send_award));
            binding.arrowIcon.setImageResource(R.drawable.icon_rebate_status_select);
            binding.panelOne.setVisibility(View.GONE);
            binding.tipText.setVisibility(View.GONE);
            binding.rowFive.setVisibility(View.VISIBLE);
            binding.footerLayout.setVisibility(View.GONE);
            binding.secondButton.setVisibility(View.INVISIBLE);
            selectAwardAdapter = new SelectAwardAdapter(this, infoResult, this);
            binding.listOne.setLayoutManager(new LinearLayoutManager(this));
            binding.listOne.setAdapter(selectAwardAdapter);
            // Shows how many awards are offered against how many may be picked, for example "5 ...
            // 3" for five choices and three picks.
            binding.percentText.setText(infoResult.getData().getContentDataList().get(0).getChoiceAward().size()
                    + getString(R.string.tip_select) + infoResult.getData().getContentDataList().get(0).getChoiceNum());
            // Supplies the closing "choiceNum)" that completes the counter written by onSelect.
            binding.linkText.setText(infoResult.getData().getContentDataList().get(0).getChoiceNum() + ")");
            binding.totalText.setEnabled(false);
        }
        //充值信息初始化
        //金额格式化
        String chargeMoney = NumberFormatUtils.format(Float.parseFloat("" + infoResult.getData().getBaseData().getChargeMoney()));
        // There is no else branch, so with an empty server open time rowFour keeps whatever
        // visibility it had before.
        if (!StringUtils.isNullOrEmpty(infoResult.getData().getBaseData().getOpenserverTime())) {
            binding.rowFour.setVisibility(View.VISIBLE);
            binding.hintText.setText(infoResult.getData().getBaseData().getOpenserverTime());
        }
        binding.summaryText.setText(getString(R.string.cny_sign) + chargeMoney);

        binding.thirdButton.setText(infoResult.getData().getWelfareData().getTitle());
        binding.rateText.setText(infoResult.getData().getWelfareData().getSendTime());
        binding.timeText.setText(infoResult.getData().getBaseData().getCommitTime());
        // The account name comes from the locally stored user data, not from the application
        // result.
        binding.limitText.setText(AppHelper.getUserData().getUsername());
        binding.numberText.setText(infoResult.getData().getBaseData().getNickName());
        binding.balanceText.setText(infoResult.getData().getBaseData().getServer());
        binding.unitText.setText(infoResult.getData().getBaseData().getRole());
        // 充值信息初始化
        if (infoResult.getData().getWelfareData().getActivityType() == 1 ||
                infoResult.getData().getWelfareData().getActivityType() == 5) {
            binding.nameText.setText(infoResult.getData().getBaseData().getJoinActivityTime());  //获取参与活动的时间
            binding.activityTimeText.setText(infoResult.getData().getBaseData().getJoinActivityTime());
        } else if (infoResult.getData().getWelfareData().getActivityType() == 3) {
            binding.nameText.setText(infoResult.getData().getWelfareData().getActivityTime() + getString(R.string.tip_start));
            binding.activityTimeText.setText(infoResult.getData().getWelfareData().getActivityTime() + getString(R.string.tip_start));
        } else if (infoResult.getData().getWelfareData().getActivityType() == 2) {
            binding.nameText.setText(infoResult.getData().getWelfareData().getActivityTime() + " - " + infoResult.getData().getWelfareData().getActivityEndTime());
            binding.activityTimeText.setText(infoResult.getData().getWelfareData().getActivityTime() + " - " + infoResult.getData().getWelfareData().getActivityEndTime());
        } else if (infoResult.getData().getWelfareData().getActivityType() == 4) {
            if (infoResult.getData().getWelfareData().getActivityTimeType() == 0) { //无活动时间
                binding.nameText.setText(infoResult.getData().getWelfareData().getActivityTime() + getString(R.string.tip_start));
                binding.activityTimeText.setText(infoResult.getData().getWelfareData().getActivityTime() + getString(R.string.tip_start));
            } else if (infoResult.getData().getWelfareData().getActivityTimeType() == 1) {  //有具体活动时间
                binding.nameText.setText(infoResult.getData().getWelfareData().getActivityTime() + " - " + infoResult.getData().getWelfareData().getActivityEndTime());
                binding.activityTimeText.setText(infoResult.getData().getWelfareData().getActivityTime() + " - " + infoResult.getData().getWelfareData().getActivityEndTime());
            }
        }

        // A single click callback receives an action code from the layout. Codes 0 to 8 are
        // handled below, and any other code does nothing. A new listener is set on every getDetail
        // call, so it always captures the latest infoResult.
        binding.setRebateInfo(it -> {
            switch (it) {
                case 0: //跳转活动详情
                    // Most actions return early until a result has arrived; action 2 (screenshot)
                    // and actions 5 and 8 (expand toggles) do not check.
                    if (rebateResult == null) return;
                    WelfareDetailActivity.jump(ApplyWelfareDetailActivity.this, infoResult.getData().getWelfareData().getConnectActivityId(), infoResult.getData().getBaseData().getApplyResultId(),
                            infoResult.getData().getBaseData().getGameName(), infoResult.getData().getBaseData().getPfgameId());
                    break;
                case 1: //复制订单号
                    if (rebateResult == null) return;
                    // The order id goes to the clipboard through one of the two clipboard classes,
                    // chosen by SDK level. The copied-text string is then handed to
                    // AppLauncherHelper.openAppLauncher.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        android.content.ClipboardManager cm = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cm.setPrimaryClip(ClipData.newPlainText(null, infoResult.getData().getBaseData().getOrderId()));
                    } else {
                        ClipboardManager cmb = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb.setText(infoResult.getData().getBaseData().getOrderId());
                    }
                    AppLauncherHelper.openAppLauncher(ApplyWelfareDetailActivity.this, getString(R.string.toast_already_copy));
                    break;
                case 2: //大图展示
                    // The full-size viewer receives a one-element list holding the screenshot URL
                    // under "imageuri", along with the int extras it reads.
                    ArrayList<String> al = new ArrayList<String>();
                    al.add(infoResult.getData().getBaseData().getScreenshotUrl());

                    final Bundle bundle = new Bundle();
                    bundle.putInt("selet", 1);
                    bundle.putInt("code", 0);
                    bundle.putStringArrayList("imageuri", al);
                    Intent intent = new Intent(this, ViewBigImageActivity.class);
                    intent.putExtras(bundle); //往Intent中存
                    startActivity(intent);
                    break;
                case 3: //在线客服
                    if (rebateResult == null) return;
                    // Support chat opens only when the result, its data and its base data are all
                    // non-null; the fixed string is passed as the chat source.
                    if (infoResult != null && infoResult.getData() != null && infoResult.getData().getBaseData() != null) {
                        ServiceChatHelper.launchChatWithSource(this, "福利申请记录");
                    }
                    break;
                case 4: //重新申请
                    if (rebateResult == null) return;
                    if (infoResult != null && infoResult.getData() != null) {
                        // Re-apply is only requested while the status is 5 (rejected). The
                        // presenter gets the order id, and any other status makes this a no-op.
                        if (infoResult.getData().getBaseData().getHandleStatus() == 5) { //审核未通过时可重新申请
                            presenter.loadChoiceAward(infoResult.getData().getBaseData().getOrderId());
                        }
                    }
                    break;
                case 5: //展开或者收起
                    // The toggle only switches between VISIBLE and GONE; an INVISIBLE
                    // contentLayout stays as it is. rowThree is hidden on every tap.
                    binding.rowThree.setVisibility(View.GONE);
                    if (binding.contentLayout.getVisibility() == View.VISIBLE) {
                        binding.contentLayout.setVisibility(View.GONE); //折叠状态
                    } else if (binding.contentLayout.getVisibility() == View.GONE) {
                        binding.contentLayout.setVisibility(View.VISIBLE); //展开状态
                    }
                    break;
                case 6:  //复制礼包码
                    if (rebateResult == null) return;
                    // Same clipboard path as action 1, but copies the gift code message.
                    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.HONEYCOMB) {
                        android.content.ClipboardManager cm1 = (android.content.ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cm1.setPrimaryClip(ClipData.newPlainText(null, infoResult.getData().getSendMsgData().getCodeMsg()));
                    } else {
                        ClipboardManager cmb1 = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        cmb1.setText(infoResult.getData().getSendMsgData().getCodeMsg());
                    }
                    AppLauncherHelper.openAppLauncher(ApplyWelfareDetailActivity.this, getString(R.string.toast_already_copy));
                    break;
                case 7:  //选中奖励提交
                    // Needs a selection from onSelect. Only the map's values (award strings) are
                    // sent, in the map's iteration order, together with ids from the result and
                    // the first tier's content id.
                    if (rebateResult == null || selectedAwards == null) return;
                    Set<Map.Entry<Integer, String>> set = selectedAwards.entrySet();
                    List<String> awards = new ArrayList<>();
                    for (Map.Entry<Integer, String> entry : set) {
                        awards.add(entry.getValue());
                    }
                    presenter.submitPrize(awards, infoResult.getData().getBaseData().getApplyResultId(), infoResult.getData().getContentDataList().get(0).getWelfareContentId(),
                            infoResult.getData().getWelfareData().getConnectActivityId(), infoResult.getData().getWelfareData().getActivityType());
                    break;
                case 8: //展开
                    // Undoes the 100dp cap that getDetail sets for two or more gift codes.
                    // setLayoutParams is called so the list lays out again at wrap_content height.
                    binding.setSelected(false);
                    ViewGroup.LayoutParams layoutParams = binding.rebateList.getLayoutParams();
                    layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    binding.rebateList.setLayoutParams(layoutParams);

                    break;
            }
        });
    }

    /**
     * Handles the prize submission result. A message, when present, is passed to
     * AppLauncherHelper.openAppLauncher, and the detail is then reloaded so getDetail redraws the
     * new status. The reload runs even when popupResult is null.
     */
    @Override
    public void selectPrize(PopupResult popupResult) {
        if (popupResult != null) {
            AppLauncherHelper.openAppLauncher(getApplicationContext(), popupResult.getMessage());
        }
        presenter.loadApplyDetail(activityId);
    }

    @Override
    public void checkAgain(PopupResult popupResult) {
        // Code 0 allows a new application. Login is checked first; when that fails, nothing is
        // started here. Any other code only passes the server message to
        // AppLauncherHelper.openAppLauncher.
        if (popupResult.getCode() == 0) {  //具备申请权限
            if (AppHelper.checkLoginOrRedirect(ApplyWelfareDetailActivity.this)) {
                // The resubmit form is prefilled from rebateResult (account, activity data, game
                // data and the previous remark), with isApplyAgain set to 1. rebateResult must
                // therefore be set, which holds once getDetail has run.
                Intent intent = new Intent(ApplyWelfareDetailActivity.this, CommitWelfareActivity.class);
                intent.putExtra("account", rebateResult.getData().getBaseData().getFanAccount());
                intent.putExtra("type", rebateResult.getData().getWelfareData().getActivityType());
                intent.putExtra("welfareId", rebateResult.getData().getWelfareData().getConnectActivityId());
                intent.putExtra("time", rebateResult.getData().getWelfareData().getActivityTime());
                intent.putExtra("end_time", rebateResult.getData().getWelfareData().getActivityEndTime());
                intent.putExtra("title", rebateResult.getData().getWelfareData().getTitle());
                intent.putExtra("icon", rebateResult.getData().getBaseData().getGameIcon());
                intent.putExtra("isApplyAgain", 1);
                intent.putExtra("remark", rebateResult.getData().getBaseData().getPlayerRemark());
                intent.putExtra("activityTimeType", rebateResult.getData().getWelfareData().getActivityTimeType());
                intent.putExtra("game_name", rebateResult.getData().getBaseData().getGameName());
                intent.putExtra("scheme", false);
                intent.putExtra("gameId", rebateResult.getData().getBaseData().getPfgameId());
                startActivity(intent);

            }
        } else {
            AppLauncherHelper.openAppLauncher(ApplyWelfareDetailActivity.this, popupResult.getMessage());
        }
    }
}
