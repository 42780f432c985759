/*
 * Shows the apply form for one welfare item and submits it through ApplyWelfarePresenter, with
 * this activity serving as the presenter's RebateCommitView. initData asks for the welfare info,
 * and getInfo then lays out the form, builds the date pickers and requests the game accounts.
 * showAccount picks an account and asks for an amount check, and checkPrice sets canApply, the
 * commit label and the button state. Picking an open-server date reloads the allowed date window
 * through checkOpenServerTime. The shared fields selectedAccount, selectedDate, openServerDate,
 * canApply and uploadedImageUrl carry state between these callbacks and feed every submitApply and
 * validateAmount call.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.format.DateFormat;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.PopupWindow;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.userinfo.UserUploadResult;
import com.dalsalor.yiyuan.bean.welfare.CheckApplyInfoResult;
import com.dalsalor.yiyuan.bean.welfare.CheckOpenServerTimeResult;
import com.dalsalor.yiyuan.bean.welfare.CheckPriceResult;
import com.dalsalor.yiyuan.bean.welfare.CommitRebateResult;
import com.dalsalor.yiyuan.bean.welfare.GetAccountResult;
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityCommitRebateBinding;
import com.dalsalor.yiyuan.main.user.activity.ViewBigImageActivity;
import com.dalsalor.yiyuan.main.welfare.adapter.AccountAdapter;
import com.dalsalor.yiyuan.main.welfare.dialog.ConfirmDialog;
import com.bumptech.glide.Glide;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.core.common.utils.PictureImageEngine;
import app.service.ServiceChatHelper;
import welfare.listener.CommitClickListener;
import welfare.listener.NoOpClickListener;
import welfare.presenter.ApplyWelfarePresenter;
import app.welfare.rebate.view.RebateCommitView;
import app.util.AppHelper;
import app.util.DeviceUtils2;
import app.core.main.util.DialogUtils;
import app.util.SoftKeyboardHelper;
import app.util.StringUtils;
import app.util.SystemUtils;
import app.util.TimeUtil;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;

/**
 * Each overridden view method handles one presenter response and reads or updates the shared
 * fields below. None of these methods calls another one directly.
 */
public class CommitWelfareActivity extends BaseActivity implements RebateCommitView {

    /**
     * Assigned in onCreate before super.onCreate runs. Every handler in this class reads views
     * through it.
     */
    public ActivityCommitRebateBinding binding;
    /**
     * Read from the "welfareId" extra, defaulting to 0. It is sent to every presenter call, and
     * submitApply receives it as a string.
     */
    public int welfareId;
    /**
     * All three come from optional intent extras. account chooses the default entry in
     * showAccount, and role and server prefill their inputs when they are non-empty.
     */
    public String role, server, account;
    /**
     * Set from the welfare info. Types 1 and 5 let the user pick an application date. Types 2, 3
     * and 4 only show a fixed time text and submit the window start as the date.
     */
    public int activityType;
    public String activityTime;
    public String activityEndTime;
    public String title;
    public String gameIcon;
    public int playerRemark;//1-需要玩家账号备注
    public String gameName;
    /**
     * Holds the date sent to validateAmount and submitApply. For types 1 and 5 it changes only
     * through setDateText. For the other types it holds the window start string.
     */
    public String selectedDate;
    /**
     * Replaced on every createDatePicker call. Any min or max bounds must be set again on the new
     * instance after it is created.
     */
    public DatePickerDialog datePicker;
    public DatePickerDialog openServerDatePicker;
    /**
     * Starts at the current moment. A date pick updates it, and it seeds the initial day of both
     * pickers and the default date text.
     */
    public Calendar calendar;
    public ApplyWelfarePresenter presenter;
    public RebateInfoResult rebateInfo;
    public PopupWindow accountPopup;
    public View accountPopupView;
    public GetAccountResult accountResult;
    public boolean canApply = false;//是否可以申请 true-当前活动日期可以申请或者额度达标
    public String uploadedImageUrl;//上传图片过后返回的url
    public String localImagePath;//用户上传图片过后，本地获取的path
    public GetAccountResult.DataListBean selectedAccount;
    public CheckApplyInfoResult applyInfoResult;
    public View tipPopupView;
    public PopupWindow tipPopup;
    /**
     * Taken from the "scheme" extra and passed through to submitApply unchanged.
     */
    public boolean fromScheme = false;
    public int applyAgain = 0;
    /**
     * Set in getInfo when a limited activity's end date equals the epoch day. While it is true,
     * the commit button only shows a toast.
     */
    public boolean activityTimeInvalid = false;
    /**
     * Stays null until the user picks an open-server date. When the welfare needs one, a null or
     * empty value keeps the commit button disabled and blocks the activity-date picker.
     */
    public String openServerDate;
    /**
     * 0 leaves the activity date unbounded above and shows only a start time. 1 caps the picker at
     * the end date and shows a start-to-end range.
     */
    public int activityTimeType = 0;

    /**
     * Only welfareId is passed in, so the scheme flag, isApplyAgain, account, server and role fall
     * back to their defaults: false, 0 and null.
     */
    public static void jump(Activity activity, int id) {
        Intent intent = new Intent(activity, CommitWelfareActivity.class);
        intent.putExtra("welfareId", id);
        activity.startActivity(intent);
    }

    /**
     * Runs the pre-submit checks in a fixed order. An earlier application always wins and shows
     * the type-2 popup. For types 1 and 5, an application already made today shows the type-1
     * popup, whose confirm button submits anyway. Otherwise the form is submitted directly. The
     * response is kept in applyInfoResult because the type-2 popup reads its message and record id
     * from it.
     */
    @Override
    public void checkApplyInfo(CheckApplyInfoResult data) {
        this.applyInfoResult = data;
        if (data.getData().isHaveApplied()) {
            showTipPopup(2);
            return;
        }
        if ((activityType == 1 || activityType == 5) && data.getData().isTodayApplied()) {
            showTipPopup(1);
            return;
        }
        //申请
        if (selectedAccount == null) {
            return;
        }
        // The welfare id is sent as a string. Role, server and remark go exactly as typed, without
        // trimming. uploadedImageUrl is null if no image was ever uploaded, or empty after the
        // delete button.
        presenter.submitApply("" + welfareId, activityType,
                selectedAccount.getAccount(), binding.etRole.getText().toString(),
                binding.etServer.getText().toString(), selectedDate, applyAgain,
                binding.etRemark.getText().toString(), fromScheme, uploadedImageUrl, openServerDate,
                selectedAccount.getNickName());
    }

    /**
     * Handles the response to an open-server date. Code 0 replaces the shown window with the
     * server's choosable range. Code 1031 shows the error row and disables commit. Any other code
     * leaves the screen unchanged.
     */
    @Override
    public void checkOpenServerTime(CheckOpenServerTimeResult data) {
        if (data.getCode() == 0) {
            if (activityType == 2) {
                binding.tvActivityTime.setText(TimeUtil.formatTime(data.getCanChoiceBeginTime()) + " - " + TimeUtil.formatTime(data.getCanChoiceEndTime()));
                binding.selectTime.setVisibility(View.GONE);
            } else if (activityType == 3) {
                binding.tvActivityTime.setText(TimeUtil.formatTime(data.getCanChoiceBeginTime()) + getString(R.string.tip_space_start));
                binding.selectTime.setVisibility(View.GONE);
            } else if (activityType == 4) {
                binding.selectTime.setVisibility(View.GONE);
                if (activityTimeType == 0)
                    binding.tvActivityTime.setText(TimeUtil.formatTime(data.getCanChoiceBeginTime()) + getString(R.string.tip_space_start));
                else if (activityTimeType == 1)
                    binding.tvActivityTime.setText(TimeUtil.formatTime(data.getCanChoiceBeginTime()) + " - " + TimeUtil.formatTime(data.getCanChoiceEndTime()));
            }

            // The current calendar day is kept if it lies inside the window, otherwise the window
            // end is used. calendar.getTime() includes the time of day while the bounds are
            // midnight dates. If the calendar is on the end day, the first test fails and the end
            // date is shown, which is the same day. With a window from day 10 to day 20 and a
            // calendar on day 25, the text becomes day 20.
            if (activityType == 1 || activityType == 5) {
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                Date activityTimeEndDateNew = TimeUtil.parseDate(TimeUtil.formatTime(data.getCanChoiceEndTime()), sdf);//申请结束时间作为选择日期的
                Date activityTimeStartDateNew = TimeUtil.parseDate(TimeUtil.formatTime(data.getCanChoiceBeginTime()), sdf);//申请开始时间作为选择日期的
                if (activityTimeEndDateNew.compareTo(calendar.getTime()) >= 0 && calendar.getTime().compareTo(activityTimeStartDateNew) >= 0) {
                    setDateText(DateFormat.format("yyy-MM-dd", calendar).toString());
                } else {
                    setDateText(TimeUtil.formatTime(data.getCanChoiceEndTime()));
                }
                // These bounds go on the picker that onDateSet has just recreated, so they replace
                // those set in getInfo. If parsing fails, that side of the picker keeps no bound.
                try {
                    Date date1 = sdf.parse(TimeUtil.formatTime(data.getCanChoiceEndTime()));
                    datePicker.getDatePicker().setMaxDate(date1.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }

                binding.selectTime.setVisibility(View.VISIBLE);
                try {
                    Date date2 = sdf.parse(TimeUtil.formatTime(data.getCanChoiceBeginTime()));
                    datePicker.getDatePicker().setMinDate(date2.getTime());
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }
            // Types without a date choice submit the start of the server's window as their date.
            if (activityType != 1 && activityType != 5)
                selectedDate = TimeUtil.formatTime(data.getCanChoiceBeginTime());


            //如果角色信息，区服信息不完整，不能点击
            if (binding.etRole != null && binding.etServer != null) {
                binding.tvCommit.setFocusable(true);
                if (!TextUtils.isEmpty(binding.etRole.getText().toString().trim()) && !TextUtils.isEmpty(binding.etServer.getText().toString().trim())
                        && selectedAccount != null && canApply
                        && !(rebateInfo.getData().getOpenserverType() == 1 && StringUtils.isNullOrEmpty(openServerDate))) {
                    binding.tvCommit.setEnabled(true);
                } else {
                    binding.tvCommit.setEnabled(false);
                }
            }

            // Clears any error row left by an earlier 1031 response before the button state is
            // worked out again.
            binding.openServerTimeError.setVisibility(View.GONE);
            if (!TextUtils.isEmpty(binding.etRole.getText().toString().trim()) && !TextUtils.isEmpty(binding.etServer.getText().toString().trim()) && selectedAccount != null && canApply
                    && !(rebateInfo.getData().getOpenserverType() == 1 && StringUtils.isNullOrEmpty(openServerDate))) {
                binding.tvCommit.setEnabled(true);
            } else {
                binding.tvCommit.setEnabled(false);
            }

            //如果申请日期选择放在了正确的时间区间内，再校验额度
            if (selectedAccount != null) {
                presenter.validateAmount(activityType, selectedAccount.getAccount(), selectedDate, welfareId, openServerDate);
            }
        } else if (data.getCode() == 1031) {
            binding.openServerTimeError.setVisibility(View.VISIBLE);//日期选择错误
            binding.tvCommit.setEnabled(false);//如果选择的提交的申请不正确，不可以提交
        }
    }

    /**
     * canApply is true when the date itself allows applying, or else when the amount is reached.
     * Only the failing branch disables the button and shows the server's amount message. The
     * passing branches enable it only when server and role are non-empty and any required
     * open-server date is set. Otherwise they leave the button in its earlier state.
     */
    @Override
    public void checkPrice(CheckPriceResult price) {
        binding.tvCommit.setFocusable(true);

        //因为提交额度除了需要判断日期还需要判断额度
        if (price.getData().isActivityDateApply()) {//如果当前日期可以申请
            canApply = true;
            binding.tvCommit.setText(getString(R.string.xml_click_to_apply_for));
            if (!StringUtils.isNullOrEmpty(binding.etServer.getText().toString()) && !StringUtils.isNullOrEmpty(binding.etRole.getText().toString()) && !(rebateInfo.getData().getOpenserverType() == 1 && StringUtils.isNullOrEmpty(openServerDate))) {
                binding.tvCommit.setEnabled(true);
            }
        } else {
            if (!price.getData().isReach()) {//额度不达标不可以申请
                canApply = false;
                binding.tvCommit.setText(price.getData().getAmountMsg());
                binding.tvCommit.setEnabled(false);
            } else {
                canApply = true;
                binding.tvCommit.setText(getString(R.string.xml_click_to_apply_for));
                if (!StringUtils.isNullOrEmpty(binding.etServer.getText().toString()) && !StringUtils.isNullOrEmpty(binding.etRole.getText().toString()) && !(rebateInfo.getData().getOpenserverType() == 1 && StringUtils.isNullOrEmpty(openServerDate))) {
                    binding.tvCommit.setEnabled(true);
                }
            }
        }
    }

    /**
     * The server message is always shown as a toast. On code 0, the new application's id opens the
     * detail screen and this screen finishes, so going back does not return to the filled form.
     */
    @Override
    public void commit(CommitRebateResult result) {
        showToast(result.getMessage());
        //申请成功之后，进到申请详情
        if (result.getCode() == 0) {
            //申请成功
            Intent intent = new Intent(this, ApplyWelfareDetailActivity.class);
            intent.putExtra("id", result.getData());
            startActivity(intent);
            finish();
        }
    }

    /**
     * Starts the load chain with the welfare id read in initViewProperty. The reply arrives in
     * getInfo, which then requests the accounts.
     */
    @Override
    public void initData() {
        presenter.loadWelfareMsg(welfareId);
    }

    /**
     * Creates the presenter and binds this view to it, then reads the intent extras and wires
     * every click handler. The commit button starts disabled and is enabled only by the state
     * checks in checkPrice, checkOpenServerTime and the text watchers.
     */
    @Override
    public void initViewProperty() {
        presenter = new ApplyWelfarePresenter();
        presenter.setView(this);
        binding.tvCommit.setEnabled(false);//初始，提交申请 是不可用的

        // After half a second the form scrolls to its bottom. The null check covers a binding that
        // is gone by the time the delayed task runs.
        binding.scrollView.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (binding.scrollView == null) return;
                binding.scrollView.fullScroll(ScrollView.FOCUS_DOWN);
            }
        }, 500);

        // When the keyboard opens, the scroll view jumps to its lowest offset, found as content
        // height minus viewport height and clamped at 0. Content of 1800 px in a 1200 px viewport
        // scrolls to 600. Content of 900 px gives -300, which is clamped to 0.
        SoftKeyboardHelper.attach(this, new SoftKeyboardHelper.KeyboardListener() {
            @Override
            public void onKeyboardShown(int kbHeight) {
                if (binding.scrollView != null) {
                    binding.scrollView.post(new Runnable() {
                        @Override
                        public void run() {
                            if (binding.scrollView == null) return;
                            int scrollViewContentHeight = binding.contentLayout.getMeasuredHeight();
                            int maxScrollY = scrollViewContentHeight - binding.scrollView.getHeight();
                            int maxScrollYFixed = maxScrollY < 0 ? 0 : maxScrollY;
                            binding.scrollView.scrollTo(0, maxScrollYFixed);
                        }
                    });
                }
            }

            @Override
            public void onKeyboardHidden(int height) {
            }
        });

        // The current date and time is captured here. Both pickers open on this day, and getInfo
        // shows it as the default application date.
        calendar = Calendar.getInstance();
        Intent intent = getIntent();
        fromScheme = intent.getBooleanExtra("scheme", false);
        welfareId = intent.getIntExtra("welfareId", 0);
        applyAgain = intent.getIntExtra("isApplyAgain", 0);
        account = intent.getStringExtra("account");
        server = intent.getStringExtra("server");
        role = intent.getStringExtra("role");

        binding.titleLayout.setRightTextColor(ContextCompat.getColor(this, R.color.appColor));
        binding.titleLayout.setTitleText(getString(R.string.xml_welfare_apply_for));
        binding.titleLayout.setRightText(0, getString(R.string.xml_apply_for_record));
        // Back finishes the screen. The right text opens the application list only after
        // AppHelper.checkLoginOrRedirect passes. The second right action does nothing.
        binding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {

            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
                if (!AppHelper.checkLoginOrRedirect(CommitWelfareActivity.this)) {
                    return;
                }
                startActivity(new Intent(CommitWelfareActivity.this, ApplyWelfareListActivity.class));
            }

            @Override
            public void onClickRight2() {

            }
        });


        // The watchers are attached before the prefill, so setText triggers them. canApply is
        // still false at that point, so the check stops before it reads rebateInfo, which has not
        // been loaded yet.
        addTextWatchers();

        if (!StringUtils.isNullOrEmpty(role)) {
            binding.etRole.setText(role);
        }
        if (!StringUtils.isNullOrEmpty(server)) {
            binding.etServer.setText(server);
        }

        setForbidStartActivityAnimation(true);

        // Clears both the local path and the uploaded URL and restores the placeholder image. The
        // URL becomes an empty string rather than null.
        binding.ivDeleteImg.setOnClickListener(view -> {
            binding.ivDeleteImg.setVisibility(View.GONE);
            localImagePath = null;
            uploadedImageUrl = "";
            binding.ivUploadImg.setImageResource(R.drawable.bg_upload_img);
        });

        // The account list opens only when the loaded result holds more than one account.
        binding.switchAccount.setOnClickListener(view -> {
            if (accountResult != null && accountResult.getDataList() != null & accountResult.getDataList().size() > 1) {
                showPopup(accountResult.getDataList());
            }
        });
        binding.ivUploadImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // With no uploaded URL, a tap opens a single-image picker with camera and 1:1 crop
                // (request CHOOSE_REQUEST). After an upload, a tap instead previews the locally kept path.
                if (StringUtils.isNullOrEmpty(uploadedImageUrl)) {
                    PictureSelector.create(CommitWelfareActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .loadImageEngine(PictureImageEngine.getInstance())
                            .maxSelectNum(1)
                            .compress(true)
                            .isCamera(true)
                            .previewEggs(true)
                            .withAspectRatio(1, 1)
                            .forResult(PictureConfig.CHOOSE_REQUEST);
                } else {
                    // The preview receives a one-element list holding the local path kept from the
                    // picker, not the uploaded URL.
                    ArrayList<String> list = new ArrayList<>();
                    list.add(localImagePath);
                    Bundle bundle = new Bundle();
                    bundle.putInt("selet", 1);
                    bundle.putInt("code", 0);
                    bundle.putStringArrayList("imageuri", list);
                    Intent intent = new Intent(CommitWelfareActivity.this, ViewBigImageActivity.class);
                    intent.putExtras(bundle);
                    startActivity(intent);
                }
            }
        });
        // Opens a confirm dialog about opening times. Confirm starts a customer-service chat
        // tagged with a fixed source label, and cancel does nothing.
        binding.openTimeTip.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                DialogUtils.showConfirmDialog(CommitWelfareActivity.this,
                        getString(R.string.tip_open_time_message),
                        binding.titleLayout, new DialogUtils.DialogListener() {
                            @Override
                            public void onConfirm() {
                                ServiceChatHelper.launchChatWithSource(CommitWelfareActivity.this, "福利申请");
                            }

                            @Override
                            public void onCancel() {
                            }
                        }, "", getString(R.string.xml_confirm), getString(R.string.tip_consult_customer_service));

            }
        });


        //选择开服时间
        binding.selectOpenServerTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The open-server picker exists only after getInfo has run for a welfare that
                // needs an open-server date. Before that, a tap does nothing.
                if (openServerDatePicker != null) {
                    openServerDatePicker.show();
                }
            }
        });


        //选择活动时间
        binding.selectTime.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // When an open-server date is required, the activity date can be picked only after
                // one is chosen and the server has not rejected it.
                if (rebateInfo != null && rebateInfo.getData().getOpenserverType() == 1) {//需要选择开服时间才能选择活动时间
                    if (StringUtils.isNullOrEmpty(openServerDate)) {
                        showToast(getString(R.string.toast_please_select_open_server_time));
                    } else if (binding.openServerTimeError.getVisibility() == View.VISIBLE) {
                        showToast(getString(R.string.toast_please_select_right_open_server_time));
                    } else {
                        datePicker.show();
                    }
                } else {
                    datePicker.show();
                }
            }
        });

        //提交申请
        binding.tvCommit.setOnClickListener(view -> {
            if (activityTimeInvalid) {
                showToast(getString(R.string.string_activity_time_fail));
                return;
            }

            if (binding.openServerTimeError.getVisibility() == View.VISIBLE) {
                showToast(getString(R.string.toast_please_select_right_open_server_time));
                return;
            }

            //需要登录
            if (!AppHelper.checkLoginOrRedirect(CommitWelfareActivity.this)) {
                return;
            }
            if (rebateInfo == null || rebateInfo.getData() != null) {
                // Records a click event with the game name, game id and welfare id before the
                // field checks run.
                EventTracker.trackRebateApplyButtonCountClick(rebateInfo.getData().getGameName(), rebateInfo.getData().getPfgameId(), welfareId);
            }

            if (playerRemark == 1 && StringUtils.isNullOrEmpty(binding.etRemark.getText().toString())) {
                showToast(getString(R.string.toast_please_input_des));
                return;
            }

            if ((rebateInfo.getData().getScreenshot() == 1) && StringUtils.isNullOrEmpty(uploadedImageUrl)) {
                showToast(getString(R.string.toast_please_upload_img));
                return;
            }

            if (selectedAccount == null) {
                return;
            }

            // The dialog shows the account nickname, cut by extractInParentheses, along with the
            // typed server and role. What happens on confirm or cancel is left to the two
            // listeners passed in here.
            ConfirmDialog.Builder builder = new ConfirmDialog.Builder(CommitWelfareActivity.this);
            builder.setAccount(extractInParentheses(selectedAccount.getNickName(), "("));
            builder.setServiceId(binding.etServer.getText().toString());
            builder.setRoleName(binding.etRole.getText().toString());
            builder.setCancelListener(new NoOpClickListener(this));
            builder.setEnsureListener(new CommitClickListener(this));
            builder.create().show();
        });

    }

    /**
     * Builds a new activity-date picker that starts on the calendar's day. A pick moves the
     * calendar, updates the label and selectedDate through setDateText, and then asks for the
     * amount check again when an account is selected. The new dialog starts with no min or max
     * date.
     */
    public final void createDatePicker() {
        datePicker = new DatePickerDialog(CommitWelfareActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
            @Override
            public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                calendar.set(year, month, dayOfMonth);
                setDateText(DateFormat.format("yyy-MM-dd", calendar).toString());
                if (selectedAccount != null) {
                    presenter.validateAmount(activityType, selectedAccount.getAccount(), selectedDate, welfareId, openServerDate);
                }
            }
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
    }


    /**
     * Both watchers apply the same rule after each edit: role and server non-blank, canApply true,
     * and any required open-server date set. Neither watcher checks selectedAccount. canApply is
     * tested before rebateInfo, so edits made before checkPrice has run never read the welfare
     * info.
     */
    public final void addTextWatchers() {
        binding.etRole.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etRole != null && binding.etServer != null) {
                    binding.tvCommit.setFocusable(true);

                    if (!TextUtils.isEmpty(binding.etRole.getText().toString().trim())
                            && !TextUtils.isEmpty(binding.etServer.getText().toString().trim())
                            && canApply && !(rebateInfo.getData().getOpenserverType() == 1 && StringUtils.isNullOrEmpty(openServerDate))) {
                        binding.tvCommit.setEnabled(true);
                    } else {
                        binding.tvCommit.setEnabled(false);
                    }
                }
            }
        });


        binding.etServer.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (binding.etRole != null && binding.etServer != null) {
                    binding.tvCommit.setFocusable(true);

                    //如果选的金额达到，角色信息填的完整才可以申请
                    if (!TextUtils.isEmpty(binding.etRole.getText().toString().trim())
                            && !TextUtils.isEmpty(binding.etServer.getText().toString().trim())
                            && canApply && !(rebateInfo.getData().getOpenserverType() == 1 && StringUtils.isNullOrEmpty(openServerDate))) {
                        binding.tvCommit.setEnabled(true);
                    } else {
                        binding.tvCommit.setEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Only a successful result for CHOOSE_REQUEST is handled. The real path is uploaded, while
     * getPath is kept as localImagePath for display and preview. uploadImg receives the upload
     * reply.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                // CHOOSE_REQUEST matches the request code used when the picker is opened.
                case PictureConfig.CHOOSE_REQUEST:
                    List<LocalMedia> mediaList = PictureSelector.obtainMultipleResult(data);
                    if (mediaList != null && mediaList.size() > 0) {
                        LocalMedia media = mediaList.get(0);
                        List<String> list = new ArrayList<>();
                        list.add(media.getRealPath());
                        localImagePath = media.getPath();
                        presenter.uploadImages(list);
                    }
                    break;
            }
        }
    }

    /**
     * The binding is inflated and set as the content view before the base class's onCreate runs,
     * so the view hierarchy already exists when it does.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityCommitRebateBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * The entry whose account equals the intent's account is selected; the flag records whether
     * one matched. If there is no match, including when no account extra was given, the first
     * entry is used. An empty or missing list shows the no-account text, leaving selectedAccount
     * null, so commit stops at its account check.
     */
    @Override
    public void showAccount(GetAccountResult data) {
        this.accountResult = data;
        if (data.getDataList() != null && data.getDataList().size() > 0) {
            boolean isNextMonthTime = false;
            for (int i = 0; i < data.getDataList().size(); i++) {
                if (data.getDataList().get(i).getAccount().equals(account)) {
                    selectedAccount = data.getDataList().get(i);
                    isNextMonthTime = true;
                    break;
                }
            }
            if (!isNextMonthTime)
                selectedAccount = data.getDataList().get(0);

            if (selectedAccount == null) {
                return;
            }

            binding.tvAccount.setText(selectedAccount.getNickName());
            // The amount is checked right away for the chosen account. checkPrice then decides
            // canApply for it.
            presenter.validateAmount(activityType, selectedAccount.getAccount(), selectedDate, welfareId, openServerDate);
            if (data.getDataList().size() > 1) {
                binding.switchAccount.setVisibility(View.VISIBLE);
            } else {
                binding.switchAccount.setVisibility(View.GONE);
            }
        } else {
            binding.tvAccount.setText(getString(R.string.tip_no_xiaohao_please_into_game_create));
            binding.switchAccount.setVisibility(View.GONE);
        }
    }

    @Override
    public void showErrMsg(String msg) {
        showToast(msg);
    }


    /**
     * Marks the first entry as the most recent login, which changes the list held in
     * accountResult. The window is dimmed to half alpha, and the dismiss listener restores it.
     * Picking a row replaces selectedAccount, updates the label and checks the amount again.
     */
    public void showPopup(List<GetAccountResult.DataListBean> list) {
        //把第一个设置为最近登录
        list.get(0).setRecentLogin(true);
        accountPopupView = LayoutInflater.from(this).inflate(R.layout.pop_charge_account, null);
        RecyclerView rcv = accountPopupView.findViewById(R.id.rcv_account_popup);

        AccountAdapter adapter = new AccountAdapter(this, R.layout.rcv_account_item, list);
        rcv.setAdapter(adapter);
        rcv.setLayoutManager(new LinearLayoutManager(this));

        adapter.setOnItemClickListener((adapter1, view, position) -> {
            if (adapter.getData() != null) {
                selectedAccount = adapter.getData().get(position);
                if (selectedAccount == null) {
                    return;
                }
                // 更新界面
                binding.tvAccount.setText(selectedAccount.getNickName());
                presenter.validateAmount(activityType, selectedAccount.getAccount(), selectedDate, welfareId, openServerDate);
                // 关闭弹窗
                accountPopup.dismiss();
            }
        });

        SystemUtils.setWindowAlpha(this, 0.5f);
        // The popup is focusable, and outside touches do not close it, so it closes through a row
        // pick.
        accountPopup = new PopupWindow(accountPopupView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT, true);

        accountPopup.setAnimationStyle(R.style.Animation);
        accountPopup.setTouchable(true);
        accountPopup.setOutsideTouchable(false);
        // 设置背景
        accountPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
        // 显示 PopupWindow
        accountPopup.showAtLocation(binding.tvCommit, Gravity.BOTTOM, 0, 0);

        accountPopup.setOnDismissListener(() -> SystemUtils.setWindowAlpha(CommitWelfareActivity.this, 1f));
    }


    ///1-可领取，再次申请继续提交，2-已提交，不能再提交
    public void showTipPopup(int type) {
        if (tipPopupView == null) {
            tipPopupView = LayoutInflater.from(this).inflate(R.layout.pop_commit_rebate_tip, null);
        }
        TextView title = tipPopupView.findViewById(R.id.tv_title);
        TextView content = tipPopupView.findViewById(R.id.tv_content);
        TextView cancel = tipPopupView.findViewById(R.id.tv_cancel);
        TextView confirm = tipPopupView.findViewById(R.id.tv_confirm);

        cancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                tipPopup.dismiss();
            }
        });

        if (type == 1) {
            title.setText(getString(R.string.tip_is_continue_apply));
            title.setVisibility(View.VISIBLE);
            cancel.setVisibility(View.VISIBLE);
            confirm.setText(getString(R.string.tip_continue_apply));
            content.setText(getString(R.string.tip_recharge_invalid_tody_can_tomorrow_apply));
            confirm.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (selectedAccount == null) {
                        return;
                    }
                    //发起申请
                    presenter.submitApply("" + welfareId, activityType,
                            selectedAccount.getAccount(), binding.etRole.getText().toString(),
                            binding.etServer.getText().toString(), selectedDate, applyAgain,
                            binding.etRemark.getText().toString(), fromScheme, uploadedImageUrl, openServerDate,
                            selectedAccount.getNickName());

                    tipPopup.dismiss();
                }
            });

        } else if (type == 2) {

            // Assumes applyInfoResult was stored by checkApplyInfo, which is the only caller shown
            // that passes type 2.
            if (applyInfoResult.getData().isHaveApplied()) {
                title.setText("");
                title.setVisibility(View.GONE);
                if (!StringUtils.isNullOrEmpty(applyInfoResult.getData().getApplyMsg())) {
                    content.setText(applyInfoResult.getData().getApplyMsg());
                    cancel.setVisibility(View.GONE);
                    confirm.setText(getString(R.string.xml_confirm));
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            tipPopup.dismiss();
                        }
                    });
                } else {
                    content.setText(getString(R.string.tip_already_apply_can_check_record));
                    cancel.setVisibility(View.VISIBLE);
                    confirm.setText(getString(R.string.tip_check_record));
                    confirm.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View view) {
                            //查看记录
                            Intent intent = new Intent(CommitWelfareActivity.this, ApplyWelfareDetailActivity.class);
                            intent.putExtra("id", applyInfoResult.getData().getApplyResultId());
                            startActivity(intent);
                            tipPopup.dismiss();
                        }
                    });
                }
            }
        }

        SystemUtils.setWindowAlpha(this, 0.5f);

        if (tipPopup != null) {
            tipPopup.showAtLocation(binding.tvCommit, Gravity.CENTER, 0, 0);
        } else {
            // The popup is created on the first call at 80% of the screen width, so a 1080 px
            // screen gives 864 px. Later calls reshow the same instance.
            tipPopup = new PopupWindow(tipPopupView, (int) (DeviceUtils2.getScreenWidth(this) * 0.8), ViewGroup.LayoutParams.WRAP_CONTENT, true);
            tipPopup.setAnimationStyle(R.style.Animation);
            tipPopup.setTouchable(true);
            tipPopup.setOutsideTouchable(false);
            // 设置背景
            tipPopup.setBackgroundDrawable(new BitmapDrawable(getResources(), (Bitmap) null));
            // 显示 PopupWindow
            tipPopup.showAtLocation(binding.tvCommit, Gravity.CENTER, 0, 0);
        }
        // The listener is set again on every call and always restores full window alpha when the
        // popup closes.
        tipPopup.setOnDismissListener(new PopupWindow.OnDismissListener() {
            @Override
            public void onDismiss() {
                SystemUtils.setWindowAlpha(CommitWelfareActivity.this, 1f);
            }
        });
    }

    /**
     * Returns the text after the first occurrence of the token up to, but not including, the last
     * character. "Main(alt01)" with "(" gives "alt01", and "Main(alt01)x" gives "alt01)". Only one
     * character after the token's index is skipped. Empty input, or input without the token, comes
     * back unchanged.
     */
    public final String extractInParentheses(String input, String token) {
        // 如果字符串为空或不包含括号，直接返回原字符串
        if (TextUtils.isEmpty(input) || !input.contains(token) || input.indexOf(token) == -1) {
            return input;
        }

        // 提取括号中的内容
        return input.substring(input.indexOf(token) + 1, input.length() - 1);
    }

    /**
     * Copies the welfare settings into fields, then shows or hides the auto-send, rebate-type,
     * screenshot and remark sections. It builds the activity-date picker before setting its
     * bounds. Last, it requests the game accounts for the welfare's game id, whose reply comes to
     * showAccount.
     */
    @Override
    public void getInfo(RebateInfoResult data) {
        rebateInfo = data;
        if (rebateInfo == null || rebateInfo.getData() != null) {
            // Records a page-view event with the game name, game id and welfare id.
            EventTracker.trackRebateApplyPageview(rebateInfo.getData().getGameName(), rebateInfo.getData().getPfgameId(), welfareId);
        }

        this.activityType = data.getData().getActivityType();//活动类型
        this.activityTime = data.getData().getActivityTime();
        this.activityEndTime = data.getData().getActivityEndTime();
        this.title = data.getData().getTitle();
        this.gameIcon = data.getData().getGameIcon();
        this.playerRemark = data.getData().getPlayerRemark();//是否需要账号备注
        this.activityTimeType = data.getData().getActivityTimeType();
        this.gameName = data.getData().getGameName();

        if (data.getData().getAutoSend() == 1) {
            binding.autoSendTip.setVisibility(View.VISIBLE);
        } else {
            binding.autoSendTip.setVisibility(View.GONE);
        }

        if (data.getData().getRebateType() == 0) {
            binding.rebateTypeTip.setVisibility(View.GONE);
        } else {
            binding.rebateTypeTip.setVisibility(View.VISIBLE);
        }

        if (data.getData().getScreenshot() == 1) {
            binding.screenshotLayout.setVisibility(View.VISIBLE);
        } else {
            binding.screenshotLayout.setVisibility(View.GONE);
        }
        if (playerRemark == 1) {
            //需要填写账号备注
            binding.remarkLayout.setVisibility(View.VISIBLE);
        } else {
            binding.remarkLayout.setVisibility(View.GONE);
        }

        Glide.with(this).load(gameIcon).into(binding.ivGameIcon);
        binding.tvTitle.setText(title);
        binding.tvGameName.setText(gameName);
        createDatePicker();
        // For the date-picking types, the default date is today. When the activity is limited, an
        // end date earlier than now shows the end date instead. The minimum is always taken from
        // activityTime, and the maximum only in the limited case.
        if (activityType == 1 || activityType == 5) {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            if (activityTimeType == 0) {//不限制
                setDateText(DateFormat.format("yyy-MM-dd", calendar).toString());
            } else if (activityTimeType == 1) {//限制
                Date activityEndTimeDate = TimeUtil.parseDate(activityEndTime, sdf);
                if (activityEndTimeDate.compareTo(calendar.getTime()) >= 0) {
                    setDateText(DateFormat.format("yyy-MM-dd", calendar).toString());
                } else {
                    setDateText(activityEndTime);
                }

                try {
                    // An end date equal to the epoch day in the device's time zone counts as
                    // unset. The activity is then marked invalid, and no maximum is applied.
                    String time = sdf.format(new Date(0));
                    if (activityEndTime.equals(time)) {
                        activityTimeInvalid = true;
                        showToast(getString(R.string.string_activity_time_fail));
                    } else {
                        Date date1 = sdf.parse(activityEndTime);
                        datePicker.getDatePicker().setMaxDate(date1.getTime());
                    }
                } catch (ParseException e) {
                    e.printStackTrace();
                }
            }

            binding.selectTime.setVisibility(View.VISIBLE);
            try {
                Date date2 = sdf.parse(activityTime);
                datePicker.getDatePicker().setMinDate(date2.getTime());
            } catch (ParseException e) {
                e.printStackTrace();
            }
        } else if (activityType == 2) {
            binding.tvActivityTime.setText(activityTime + " - " + activityEndTime);
            binding.selectTime.setVisibility(View.GONE);
        } else if (activityType == 3) {
            binding.tvActivityTime.setText(activityTime + getString(R.string.tip_space_start));
            binding.selectTime.setVisibility(View.GONE);
        } else if (activityType == 4) {
            binding.selectTime.setVisibility(View.GONE);
            if (activityTimeType == 0)
                binding.tvActivityTime.setText(activityTime + getString(R.string.tip_space_start));
            else if (activityTimeType == 1)
                binding.tvActivityTime.setText(activityTime + " - " + activityEndTime);

        }
        // For types 2, 3 and 4, the activity start string is submitted as received.
        if (activityType != 1 && activityType != 5)
            selectedDate = activityTime;

        if (data.getData().getOpenserverType() == 0) {
            binding.openServerLayout.setVisibility(View.GONE);
        } else {//需要填写开服时间
            binding.openServerLayout.setVisibility(View.VISIBLE);
            binding.tvOpenServerMsg.setText(getString(R.string.tip_this_act_at) + data.getData().getOpenserverMsg() + getString(R.string.tip_please_attention_select_time));

            // The local Calendar hides the field, so picking an open-server date never moves the
            // activity calendar. The date is formatted and shown.
            openServerDatePicker = new DatePickerDialog(CommitWelfareActivity.this, R.style.MyDatePickerDialogTheme, new DatePickerDialog.OnDateSetListener() {
                @Override
                public void onDateSet(DatePicker datePicker, int year, int month, int dayOfMonth) {
                    {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(year, month, dayOfMonth);
                        openServerDate = DateFormat.format("yyy-MM-dd", calendar).toString();
                        binding.tvOpenServerTime.setTextColor(ContextCompat.getColor(CommitWelfareActivity.this, R.color.txt_black));
                        binding.tvOpenServerTime.setText(openServerDate);

                        // Recreating the picker drops the bounds set in getInfo.
                        // checkOpenServerTime then applies the server's window to the new picker.
                        createDatePicker();
                        presenter.checkOpenServerTime(welfareId, openServerDate);
                    }
                }
            }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));

        }

        // Runs after the fields above are set, because showAccount's validateAmount call reads
        // activityType and selectedDate.
        presenter.loadGameUsers(data.getData().getPfgameId());
    }

    /**
     * Acts only when at least one URL comes back. It shows the locally picked image and keeps the
     * first URL for submission. An empty reply changes nothing here, although localImagePath was
     * already replaced when the image was picked.
     */
    @Override
    public void uploadImg(UserUploadResult data) {
        if (data.getDataList() != null && data.getDataList().size() > 0) {
            //上传图片成功
            Glide.with(this).load(localImagePath).into(binding.ivUploadImg);
            uploadedImageUrl = data.getDataList().get(0);
            binding.ivDeleteImg.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Every date change for types 1 and 5 goes through here, which keeps the shown text and the
     * submitted selectedDate identical.
     */
    public final void setDateText(String date) {
        binding.tvActivityTime.setText(date);
        selectedDate = date;
    }

}
