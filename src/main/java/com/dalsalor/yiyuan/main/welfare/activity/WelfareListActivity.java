/*
 * Lists the rebate welfare activities of one game, with pull-to-refresh and a title-bar shortcut
 * to the application records. The game ID and name come from the intent. initViewProperty creates
 * GameWelfarePresenter and wires the title bar and refresh layout. initData and every
 * pull-to-refresh both call loadGameWelfare with the same game ID, and showGameWelfare ends the
 * spinner and displays the list it is given.
 */
package com.dalsalor.yiyuan.main.welfare.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.util.TypedValue;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.dalsalor.yiyuan.base.BaseActivity;
import com.dalsalor.yiyuan.bean.welfare.GameWelfareResult;
import com.dalsalor.yiyuan.custom.TitleLayout;
import com.dalsalor.yiyuan.databinding.ActivityWelfareListBinding;
import com.dalsalor.yiyuan.main.welfare.adapter.WelfareListAdapter;
import com.norteria.yiyuan.overseas.R;

import app.analytics.EventTracker;
import app.util.AppHelper;
import app.welfare.rebate.view.GameWelfareView;
import welfare.presenter.GameWelfarePresenter;

import java.util.List;

public class WelfareListActivity extends BaseActivity implements GameWelfareView {

    public int gameId;
    public String gameName;
    public ActivityWelfareListBinding binding;
    public GameWelfarePresenter presenter;
    public WelfareListAdapter adapter;

    /**
     * Stores the game ID and name under the keys initViewProperty reads back. The name is later
     * passed to the adapter and to page tracking.
     */
    public static void jump(Activity activity, int gameId, String gameName) {
        Intent intent = new Intent(activity, WelfareListActivity.class);
        intent.putExtra("gameId", gameId);
        intent.putExtra("gamename", gameName);
        activity.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        binding = ActivityWelfareListBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        super.onCreate(savedInstanceState);
    }

    @Override
    public void initViewProperty() {
        Intent intent = getIntent();
        // A missing gameId extra reads as 0, and that value is then sent with every load.
        gameId = intent.getIntExtra("gameId", 0);
        gameName = intent.getStringExtra("gamename");

        // Created before the refresh listener is set, because the listener calls the presenter
        // directly without a null check.
        presenter = new GameWelfarePresenter();
        presenter.setView(this);

        binding.titleLayout.setRightTextColor(ContextCompat.getColor(this, R.color.appColor));
        binding.titleLayout.setRightText(0, this.getString(R.string.xml_apply_for_record));
        binding.titleLayout.setTitleText(this.getString(R.string.string_recharge));
        binding.titleLayout.showRightText();
        binding.titleLayout.setOnTitleListener(new TitleLayout.OnTitleListener() {
            @Override
            public void onClickBack() {
                finish();
            }

            @Override
            public void onClickRight1() {
                if (presenter == null) {
                    return;
                }
                if (AppHelper.checkLoginOrRedirect(WelfareListActivity.this)) {
                    startActivity(new Intent(WelfareListActivity.this, ApplyWelfareListActivity.class));
                }
            }

            @Override
            public void onClickRight2() {

            }
        });
        // 设置下拉进度球的背景颜色
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        // 设置下拉进度的主题颜色
        binding.refreshLayout.setColorSchemeResources(R.color.appColor);
        // 设置拖动刷新控件的移动的位置，距离顶端的距离
        binding.refreshLayout.setProgressViewOffset(false, 0,
                (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        // 设置手势下拉刷新的监听
        binding.refreshLayout.setOnRefreshListener(() ->
                presenter.loadGameWelfare(gameId));
    }

    @Override
    public void initData() {
        presenter.loadGameWelfare(gameId);
    }

    @Override
    public void showGameWelfare(List<GameWelfareResult.DataListBean> list) {
        // Stops the spinner whether the result came from the first load or a pull. A new adapter
        // and layout manager are built for every result, so each result replaces the whole list
        // instead of adding to it.
        binding.refreshLayout.setRefreshing(false);
        adapter = new WelfareListAdapter(list, this, gameId, gameName);
        binding.rvList.setLayoutManager(new LinearLayoutManager(WelfareListActivity.this));
        binding.rvList.setAdapter(adapter);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Sends a page-view event on every resume, using the game name and ID read from the
        // intent.
        EventTracker.trackRebatePagePageview(gameName,gameId);
    }
}
