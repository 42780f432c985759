/*
 * Shows the details of one rebate welfare activity and lets the user start an application. One
 * jump overload puts the welfare ID, game name and game ID in the intent, and the other also adds
 * an application-result ID and type 1 for pages opened from the records. initViewProperty reads
 * those extras and wires the title bar, list and join button, initData asks WelfareMsgPresenter
 * for details using both IDs, and getInfo fills the views from a RebateInfoResult. gameName,
 * gameId and welfareId also go with the tracking events sent on resume and on the join click.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.welfare.RebateInfoResult;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityWelfareDetailBinding;
import com.dalsalor.yiyuan.main.welfare.adapter.RebateInfoAdapter;
import com.bumptech.glide.Glide;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.util.AppHelper;
import app.util.DensityUtils;
import app.util.StringUtils;
import app.welfare.rebate.view.RebateInfoView;
import welfare.presenter.WelfareMsgPresenter;

public class WelfareDetailActivity extends BaseActivity implements RebateInfoView {

    /**
     * Filled from the intent extras in initViewProperty. A missing int extra leaves 0, and a
     * missing gamename leaves gameName null.
     */
    public int gameId;
    public String gameName;
    public int welfareId;
    /**
     * 0 means the normal flow. The records-flow jump sets 1, which hides the bottom bar until
     * getInfo decides its visibility.
     */
    public int type = 0;
    public int applyResultId = 0;
    public ActivityWelfareDetailBinding binding;
    public RebateInfoAdapter adapter;
    public WelfareMsgPresenter presenter;

    /**
     * Normal-flow entry. No type or applyResultId extra is added, so both read back as 0.
     */
    public static void jump(Activity activity, int id, String gameName, int gameId) {
        Intent intent = new Intent(activity, WelfareDetailActivity.class);
        intent.putExtra("welfareId", id);
        intent.putExtra("gamename", gameName);
        intent.putExtra("gameId", gameId);
        activity.startActivity(intent);
    }

    /**
     * Records-flow entry. Besides the IDs, it adds applyResultId and type 1, which
     * initViewProperty reads back.
     */
    public static void jump(Context context, int welfareId, int applyResultId, String gameName, int gameId) {
        Intent intent = new Intent(context, WelfareDetailActivity.class);
        intent.putExtra("welfareId", welfareId);
        intent.putExtra("applyResultId", applyResultId);
        intent.putExtra("type", 1);
        intent.putExtra("gamename", gameName);
        intent.putExtra("gameId", gameId);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Inflating and setting the content view before super.onCreate means the views exist
        // before the base class's creation work runs.
        binding = ActivityWelfareDetailBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewProperty() {
        presenter = new WelfareMsgPresenter();
        presenter.setView(this);
        Intent intent = getIntent();
        gameId = intent.getIntExtra("gameId", 0);
        gameName = intent.getStringExtra("gamename");
        //判断是正常流程 还是申请记录进来
        type = intent.getIntExtra("type", 0);
        applyResultId = intent.getIntExtra("applyResultId", 0);
        welfareId = intent.getIntExtra("welfareId", 0);//福利ID

        binding.titleLayout.setTitleText(this.getString(R.string.xml_welfare_detail));
        binding.titleLayout.setRightTextColor(ContextCompat.getColor(this, R.color.appColor));
        binding.titleLayout.setRightText(0, this.getString(R.string.xml_apply_for_record));
        binding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                onBackPressed();
            }

            @Override
            public void onClickRight1() {
                // presenter is assigned only in initViewProperty, so a null value means that setup
                // has not run yet. Otherwise a login check guards opening the records list.
                if (presenter == null) {
                    return;
                }
                if (AppHelper.checkLoginOrRedirect(WelfareDetailActivity.this)) {
                    startActivity(new Intent(WelfareDetailActivity.this, ApplyWelfareListActivity.class));
                }
            }

            @Override
            public void onClickRight2() {

            }
        });

        adapter = new RebateInfoAdapter(this);
        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(adapter);

        // The bar stays in this state until getInfo runs. getInfo then sets it from canJoin, or
        // hides it when the activity has expired.
        if (type != 0) {
            binding.llBottom.setVisibility(View.GONE);
        } else {
            binding.llBottom.setVisibility(View.VISIBLE);
        }
        // The click is tracked before the login check, so it is counted even when the user is sent
        // to log in instead of to the commit screen.
        binding.btnJoin.setOnClickListener(v -> {
            //用户申请返利数据统计(实际申请时，不是申请记录申请进入时)
            EventTracker.trackRebateDetailsApplyClick(gameName,gameId,welfareId);
            if (AppHelper.checkLoginOrRedirect(WelfareDetailActivity.this)) {
                CommitWelfareActivity.jump(WelfareDetailActivity.this, welfareId);
            }
        });
    }

    @Override
    public void initData() {
        // applyResultId is 0 in the normal flow and holds the record's ID when the page was opened
        // from the records list.
        presenter.loadWelfareMsg(welfareId, applyResultId);
    }

    @Override
    public void getInfo(RebateInfoResult data) {
        //判断活动是否已过期
        if (data.getData().getOverDate() == 1) {
            binding.svContent.setVisibility(View.GONE);
            binding.llBottom.setVisibility(View.GONE);
            binding.llEmpty.setVisibility(View.VISIBLE);
            return;
        }
        if (data.getData().getAutoSend() == 1) {
            binding.tvImgTag.setVisibility(View.VISIBLE);
        } else {
            binding.tvImgTag.setVisibility(View.GONE);
        }
        if (data.getData().getRebateType() == 0) {
            binding.tvImgTag2.setVisibility(View.GONE);
        } else {
            binding.tvImgTag2.setVisibility(View.VISIBLE);
        }
        binding.tvGameName.setText(data.getData().getGameName());
        binding.tvGiveTime.setText(data.getData().getSendTime());
        Glide.with(this).load(data.getData().getGameIcon()).into(binding.ivImg);
        // Send types 1 to 3 use fixed strings, and type 4 uses the server's own text. Any other
        // value leaves tvGiveType as it was.
        if (data.getData().getSendType() == 1){
            binding.tvGiveType.setText(this.getString(R.string.tip_inner_game_send_by_email));
        }else if (data.getData().getSendType() == 2){
            binding.tvGiveType.setText(this.getString(R.string.tip_inner_game_recharge_specific_role));
        }else if (data.getData().getSendType() == 3){
            binding.tvGiveType.setText(this.getString(R.string.tip_inner_game_get_by_bag));
        }else if (data.getData().getSendType() == 4){
            binding.tvGiveType.setText(data.getData().getOrtherSendType());
        }

        // The remark label and its text are shown or hidden together, depending on whether the
        // remark is null or empty.
        if (StringUtils.isNullOrEmpty(data.getData().getSpecialRemark())) {
            binding.intro.setVisibility(View.GONE);
            binding.tvIntro.setVisibility(View.GONE);
        } else {
            binding.intro.setVisibility(View.VISIBLE);
            binding.tvIntro.setVisibility(View.VISIBLE);
            binding.tvIntro.setText(data.getData().getSpecialRemark());
        }
        binding.tvName.setText(data.getData().getTitle());
        // Posted so the check runs after tvName has been laid out with the new title; getLayout
        // can still be null, which the condition guards. Only a title of two or more lines moves
        // the title block down by 20 dp and sets the game name's top margin to 5 raw pixels.
        binding.tvName.post(() -> {
            //名称换行时 上、下边距调整
            if ((binding.tvName.getLayout() != null) && (binding.tvName.getLayout().getLineCount() > 1)) {
                RelativeLayout.LayoutParams customTitleParams1 = (RelativeLayout.LayoutParams) binding.customTitle.getLayoutParams();
                customTitleParams1.topMargin = DensityUtils.dpToPx(20, WelfareDetailActivity.this);
                binding.customTitle.setLayoutParams(customTitleParams1);

                RelativeLayout.LayoutParams tvGameNameParams = (RelativeLayout.LayoutParams) binding.tvGameName.getLayoutParams();
                tvGameNameParams.topMargin = 5;
                binding.tvGameName.setLayoutParams(tvGameNameParams);
            }

        });
        // Template 1 shows the default rebate layout with a type label, a time text and the list
        // adapter. Template 2 shows a price and free-text content instead and sets no type label.
        // In both, types 1 and 5 use the random-day strings, 2 shows a range, 3 shows a start, and
        // 4 picks a start or a range by time type.
        if (data.getData().getActivityTemplate() == 1) {
            if (data.getData().getActivityType() == 1 || data.getData().getActivityType() == 5) {
                binding.tvRebateType.setText(this.getString(R.string.tip_recharge_single_day));
                // A time type other than 0 or 1 leaves tvTime unchanged, and the same holds for
                // the other branches that test it.
                if (data.getData().getActivityTimeType() == 0) {
                    binding.tvTime.setText(data.getData().getActivityTime() + this.getString(R.string.tip_random_select_one_day_from));
                } else if (data.getData().getActivityTimeType() == 1) {
                    binding.tvTime.setText(data.getData().getActivityTime() + " - " + data.getData().getActivityEndTime() + this.getString(R.string.tip_random_select_one_day_during));
                }
            } else if (data.getData().getActivityType() == 2) {
                binding.tvRebateType.setText(this.getString(R.string.tip_recharge_during_act));
                binding.tvTime.setText(data.getData().getActivityTime() + " - " + data.getData().getActivityEndTime());
            } else if (data.getData().getActivityType() == 3) {
                binding.tvRebateType.setText(this.getString(R.string.tip_recharge_during_act));
                binding.tvTime.setText(data.getData().getActivityTime() + this.getString(R.string.tip_space_start));
            } else if (data.getData().getActivityType() == 4) {
                if (data.getData().getActivityTimeType() == 0) {
                    binding.tvRebateType.setText(this.getString(R.string.tip_recharge_during_act));
                    binding.tvTime.setText(data.getData().getActivityTime() + this.getString(R.string.tip_space_start));
                } else if (data.getData().getActivityTimeType() == 1) {
                    binding.tvRebateType.setText(this.getString(R.string.tip_recharge_during_act));
                    binding.tvTime.setText(data.getData().getActivityTime() + " - " + data.getData().getActivityEndTime());
                }
            }
            // Only template 1 hands the data to the list adapter. Under template 2 the list keeps
            // whatever it held before.
            adapter.setData(data);
            binding.llRebateDefault.setVisibility(View.VISIBLE);
            binding.tvRebateContent.setVisibility(View.GONE);
            binding.price.setVisibility(View.GONE);
            binding.tvPrice.setVisibility(View.GONE);
        } else if (data.getData().getActivityTemplate() == 2) {
            binding.llRebateDefault.setVisibility(View.GONE);
            binding.tvRebateContent.setVisibility(View.VISIBLE);
            binding.price.setVisibility(View.VISIBLE);
            binding.tvPrice.setVisibility(View.VISIBLE);
            // The money value is appended as given after the cny_sign string, for example 30 is
            // shown right after the sign. getEmptyActivityContent is dereferenced here without a
            // check, so it must be non-null under this template.
            binding.tvPrice.setText(getString(R.string.cny_sign)+data.getData().getEmptyActivityContent().getMoney());
            binding.tvRebateContent.setText(data.getData().getEmptyActivityContent().getContent());

            if (data.getData().getActivityType() == 1||data.getData().getActivityType() == 5) {
                if (data.getData().getActivityTimeType() == 0) {
                    binding.tvTime.setText(data.getData().getActivityTime() + this.getString(R.string.tip_random_select_one_day_from));
                } else if (data.getData().getActivityTimeType() == 1) {
                    binding.tvTime.setText(data.getData().getActivityTime() + " - " + data.getData().getActivityEndTime() + this.getString(R.string.tip_random_select_one_day_during));
                }
            } else if (data.getData().getActivityType() == 2) {
                binding.tvTime.setText(data.getData().getActivityTime() + " - " + data.getData().getActivityEndTime());
            } else if (data.getData().getActivityType() == 3) {
                binding.tvTime.setText(data.getData().getActivityTime() + this.getString(R.string.tip_space_start));
            } else if (data.getData().getActivityType() == 4) {
                if (data.getData().getActivityTimeType() == 0) {
                    binding.tvTime.setText(data.getData().getActivityTime() + this.getString(R.string.tip_space_start));
                } else if (data.getData().getActivityTimeType() == 1) {
                    binding.tvTime.setText(data.getData().getActivityTime() + " - " + data.getData().getActivityEndTime());
                }
            }
        }
        // Runs after the type-based choice in initViewProperty, so canJoin decides the final
        // visibility of the apply bar, even for pages opened from the records list.
        if (data.getData().getCanJoin() == 1) {
            binding.llBottom.setVisibility(View.VISIBLE);
        } else {
            binding.llBottom.setVisibility(View.GONE);
        }
        // An openserverType of 0 hides both the open-server label and its text. Any other value
        // shows them with the server message.
        if (data.getData().getOpenserverType() == 0) {
            binding.tvOpenServer.setVisibility(View.GONE);
            binding.openServer.setVisibility(View.GONE);
        } else {
            binding.tvOpenServer.setVisibility(View.VISIBLE);
            binding.openServer.setVisibility(View.VISIBLE);
            binding.tvOpenServer.setText(data.getData().getOpenserverMsg());
        }
    }

    @Override
    public void noLogin() {

    }

    @Override
    public void showErrorMessage(String msg) {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a page-view event on every resume, including returns from the commit or records
        // screens, not only on first display.
        EventTracker.trackRebateDetailsPageview(gameName,gameId,welfareId);
    }
}
