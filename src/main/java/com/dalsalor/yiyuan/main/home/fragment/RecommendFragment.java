/*
 * Shows one game type's recommendation list with pull-to-refresh and page-by-page loading while
 * scrolling. It also shows a promotional floating ball driven by event-bus messages, and a
 * floating download widget for a game named in the channel info. initData creates the presenter
 * and may request a game's details. loadData then calls refreshRecommend, which requests the
 * header data and page 1. The presenter answers through the show* callbacks of GameDetailView. The
 * fields page, totalPage and loading coordinate paging between the scroll listener, those
 * callbacks and showErrorMsg.
 */
package com.dalsalor.yiyuan.main.home.fragment;

import android.annotation.SuppressLint;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BaseFragment;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.details.RecomTopResult;
import com.dalsalor.yiyuan.bean.details.RecommendListResult;
import com.dalsalor.yiyuan.bean.main.LaunchGiftBean;
import com.dalsalor.yiyuan.bean.main.PopBean;
import com.dalsalor.yiyuan.databinding.FloatDownViewBinding;
import com.dalsalor.yiyuan.databinding.FragmentRecommendBinding;
import com.dalsalor.yiyuan.dialog.LaunchGameDialog;
import com.dalsalor.yiyuan.main.download.DownloadBroadcastReceiver;
import com.dalsalor.yiyuan.main.home.adapter.RecommendListAdapter;
import com.dalsalor.yiyuan.main.home.view.RecommendDecoration;
import com.dalsalor.yiyuan.utils.FloatViewUtil;
import com.bumptech.glide.Glide;
import com.norteria.yiyuan.overseas.R;

import app.analytics.AppConstants;
import app.analytics.EventTracker;
import app.analytics.JumpKit;
import app.download.DownloadManager;
import app.home.presenter.HomePresenter;
import app.view.gamedetail.GameDetailView;
import app.util.AppHelper;
import app.util.LogUtils;
import app.util.SpHelper;
import app.util.TimeUtil;

import java.util.Objects;

import org.json.JSONException;
import org.json.JSONObject;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

/**
 * The presenter pushes results back through the GameDetailView methods below. All paging, scroll
 * and floating-view state lives in this fragment's own fields.
 */
public class RecommendFragment extends BaseFragment<HomePresenter> implements GameDetailView {
    public String tag = RecommendFragment.class.getSimpleName();
    public FragmentRecommendBinding binding;
    public RecommendListAdapter adapter;
    public LinearLayoutManager layoutManager;
    /**
     * Number of the page last requested. refreshRecommend resets it to 1, the scroll listener
     * increments it before each load-more request, and showErrorMsg rolls it back on failure.
     */
    public int page = 1;
    /**
     * Stays 0 until showRecommendListMore stores a count. While it is 0, page < totalPage is
     * false, so scrolling never requests a further page.
     */
    public int totalPage = 0;
    //当前 RecyclerView 是否正在滚动
    public boolean scrolling = false;
    //累计滚动距离
    public int scrollDistance = 0;
    //是否正在加载更多数据
    public boolean loading = false;
    public FloatDownViewBinding floatDownBinding;
    public LaunchGameDialog launchGameDialog;
    /**
     * Time of the last accepted pull-to-refresh; any pull within 5000 ms of it is dropped.
     */
    public long lastRefreshTime;
    /**
     * Timer that drives the floating ball countdown; closePop cancels it.
     */
    public CountDownTimer countDownTimer;
    /**
     * True between onResume and onPause. setFloatDownVisible checks it so the download widget
     * never reappears while the fragment is paused.
     */
    public boolean visible = true;
    /**
     * Time of the last accepted floating ball click, used for a 500 ms debounce.
     */
    public long lastClickTime = 0L;

    /**
     * The "id" argument must be a numeric string, because initViewProperty parses it with
     * Integer.parseInt. "top" becomes the root's top padding, and "isFirstRecommend" enables
     * handleJumpGame.
     */
    public static RecommendFragment newInstance(String gameTypeId, int top, boolean isFirstRecommend) {
        RecommendFragment fragment = new RecommendFragment();
        Bundle args = new Bundle();
        args.putString("id", gameTypeId);
        args.putInt("top", top);
        args.putBoolean("isFirstRecommend", isFirstRecommend);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void showErrorMsg(String msg) {
        // Only a failed load-more rolls the page back, so the next scroll retries the same page.
        // For example, page 2 goes to 3, the request fails, and page returns to 2 with loading
        // cleared.
        if (loading) {
            page--;
            loading = false;
        }
        if (binding != null && binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showRecommendList(RecommendListResult result) {
        if (adapter != null) {
            adapter.appendResults(result, false);
        }
        loading = false;
        // Once the last page is reached, this makes the same setSelectedIndex(2) call the scroll
        // listener makes when no page is left.
        if (page >= totalPage){
            if (adapter != null) {
                adapter.setSelectedIndex(2);
            }
        }
    }

    @Override
    public void showGameInfo(GameInfoResult result, int gameId) {
        showFloatDownView(result, gameId);
        // firstOpenAppKey defaults to true and is cleared here on the first call. Every later call
        // therefore stores false for the launch dialog flag, so the gift request below runs only
        // on the very first call.
        if (SpHelper.getBoolean(getActivity(), AppConstants.firstOpenAppKey, true)) {
            SpHelper.putBoolean(getActivity(), AppConstants.firstOpenAppKey, false);
            SpHelper.putBoolean(getActivity(), AppConstants.firstOpenLaunchGameDialogKey, true);
        } else {
            SpHelper.putBoolean(getActivity(), AppConstants.firstOpenLaunchGameDialogKey, false);
        }
        if (SpHelper.getBoolean(getActivity(), AppConstants.firstOpenLaunchGameDialogKey, false)) {
            presenter.loadGiftByGuestId(gameId, result, 1);
        }
    }

    @Override
    public void showRecomTop(RecomTopResult result) {
        if (result != null && adapter != null) {
            adapter.setTopResult(result);
        }
        if (binding != null && binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void showLaunchGift(LaunchGiftBean launchGiftBean, GameInfoResult gameInfoResult, int gameId) {
        // The dialog's callback asks again for the gift with mode 2. showLaunchGiftDialog only
        // rebinds a gift while this dialog is still showing.
        launchGameDialog = new LaunchGameDialog(getActivity(), gameInfoResult, launchGiftBean,
                gameId, () -> {
            presenter.loadGiftByGuestId(gameId, gameInfoResult, 2);
        });
        launchGameDialog.show();
    }

    @Override
    public void initData() {
        // The presenter must exist before handleJumpGame, which calls presenter.loadGameDetail.
        // refreshRecommend does nothing while the presenter is null.
        presenter = new HomePresenter();
        presenter.setView(this);
        handleJumpGame();
    }


    @SuppressLint("ClickableViewAccessibility")
    @Override
    public void initViewProperty() {
        adapter = new RecommendListAdapter(getActivity());
        // The binding's container layout becomes the adapter's header, so it scrolls together with
        // the list.
        adapter.setHeaderView(binding.containerLayout);
        binding.refreshLayout.setProgressBackgroundColorSchemeColor(getResources().getColor(R.color.white));
        binding.refreshLayout.setColorSchemeResources(R.color.appColor);
        // The spinner's end position is 24 dp converted to pixels for the current display.
        binding.refreshLayout.setProgressViewOffset(false, 0, (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 24, getResources().getDisplayMetrics()));
        binding.refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                // Refreshes less than 5 seconds apart only stop the spinner, so repeated pulls
                // don't flood the presenter.
                if (System.currentTimeMillis() - lastRefreshTime < 5000) {
                    binding.refreshLayout.setRefreshing(false);
                    return;
                }
                lastRefreshTime = System.currentTimeMillis();
                refreshRecommend();
            }
        });
        layoutManager = new LinearLayoutManager(getActivity());
        // Each list gets the numeric type id as its view id. A missing id throws from
        // requireNonNull, and a non-numeric one throws NumberFormatException.
        binding.rvList.setId(Integer.parseInt(Objects.requireNonNull(requireArguments().getString("id"))));
        binding.rvList.setLayoutManager(layoutManager);
        // Zero remove and move durations make items jump to their new places without animation.
        if (binding.rvList.getItemAnimator() != null) {
            binding.rvList.getItemAnimator().setRemoveDuration(0);
            binding.rvList.getItemAnimator().setMoveDuration(0);
        }
        binding.rvList.setAdapter(adapter);
        binding.rvList.addItemDecoration(new RecommendDecoration());
        binding.rvList.setHasFixedSize(true);
        binding.rvList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Only the idle state clears the flag. Dragging and settling both count as
                // scrolling for reportExposure.
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    scrolling = false;
                } else {
                    scrolling = true;
                }
            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                //累计滚动距离
                scrollDistance += dy;
                // Triggers when the last visible position is within the final four items, the list
                // moves downward, and no load is in flight. For example, with 20 items, last
                // visible position 16 satisfies 16 >= 16.
                if (layoutManager.findLastVisibleItemPosition() >= layoutManager.getItemCount() - 4 && dy > 0 && !loading) {
                    LogUtils.debug("onScrolled", "page:" + page + "total_page:" + totalPage);
                    if (page < totalPage) {
                        LogUtils.debug("onScrolled:" + "getRecomCard", "page:" + page + "total_page:" + totalPage);
                        // The pre-increment makes the request use the new page number. loading
                        // then blocks further requests until a callback or showErrorMsg clears it.
                        presenter.loadHomeCardPage(++page, requireArguments().getString("id"));
                        loading = true;
                    }else{
                        //加载更多状态
                        if (adapter != null) {
                            // With every page loaded, this gives the adapter the same state
                            // showRecommendList sets after the last page.
                            adapter.setSelectedIndex(2);
                        }
                    }
                }
            }
        });

    }

    @Override
    public void showRecommendListMore(RecommendListResult result) {
        if (binding.refreshLayout != null) {
            binding.refreshLayout.setRefreshing(false);
        }
        // totalPage is set only here, from the result's page data, and it governs all later
        // load-more checks.
        totalPage = result.getDataPage().getTotalPages();

        // An empty result already gets the end state, even when totalPage says more pages exist.
        if(result.getDataPage().getResult().size()==0){
            adapter.setSelectedIndex(2);
        }
        //是否最后一页
        if (page >= totalPage){
            adapter.setSelectedIndex(2);
        }
        if (adapter != null) {
            // The true flag sets this append apart from the false used in showRecommendList.
            adapter.appendResults(result, true);
        }
    }

    @Override
    public void showLaunchGiftDialog(LaunchGiftBean launchGiftBean) {
        if (launchGameDialog != null && launchGameDialog.isShowing()) {
            launchGameDialog.bindGift(launchGiftBean);
        }
    }

    @Override
    public void loadData() {
        super.loadData();
        // Each data load starts over from page 1 through refreshRecommend.
        refreshRecommend();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentRecommendBinding.inflate(inflater, container, false);
        int top = requireArguments().getInt("top");
        // The "top" argument pads the root so the content starts below that many pixels.
        binding.getRoot().setPadding(0, top, 0, 0);
        return initWithView(binding.getRoot());
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The download widget is attached to the window, not to this view, so it has to be hidden
        // by hand when the fragment pauses.
        visible = false;
        if (floatDownBinding != null) {
            floatDownBinding.getRoot().setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        visible = true;
        if (floatDownBinding != null) {
            floatDownBinding.getRoot().setVisibility(View.VISIBLE);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "closepop")
    private void closePop(String msg) {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
        if (binding != null && binding.newFish != null && binding.newFish.rootCopy != null) {
            binding.newFish.rootCopy.setVisibility(View.GONE);
        }
        if (binding != null && binding.oldFish != null && binding.oldFish.root != null) {
            binding.oldFish.root.setVisibility(View.GONE);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "main_pop")
    private void freshPop(PopBean popBean) {
        if (popBean == null) {
            return;
        }
        if (popBean.getData() == null) {
            return;
        }
        PopBean.DataListBean data = popBean.getData();
        int popType = data.getPopType();
        String floatBallUrl = data.getFloatBallUrl();
        String popUrl = data.getPopUrl();
        if (data.getHaveFloatBall() == 1) {
            int floatBallType = data.getFloatBallType();
            if (floatBallType == 2) {
                binding.newFish.rootCopy.setVisibility(View.VISIBLE);
                binding.oldFish.root.setVisibility(View.GONE);
            } else if (floatBallType == 1) {
                binding.newFish.rootCopy.setVisibility(View.GONE);
                binding.oldFish.root.setVisibility(View.VISIBLE);
            } else if (floatBallType == 0) {
                binding.newFish.rootCopy.setVisibility(View.VISIBLE);
                binding.oldFish.root.setVisibility(View.GONE);
            }
            switch (floatBallType) {
                case 0:
                    Glide.with(getContext()).load(data.getFloatBallIcon()).into(binding.newFish.newFishIcon);
                    binding.newFish.rootCopy.setOnClickListener(v -> {
                        // A pop of type 1 opened by a user who is not logged in uses popUrl; every
                        // other click uses floatBallUrl.
                        if (popType == 1 && !AppHelper.checkLogin()) {
                            JumpKit.openUrlOrDialog(getActivity(), popUrl, popBean);
                        } else {
                            JumpKit.openUrlOrDialog(getActivity(), floatBallUrl, popBean);
                        }
                    });
                    break;
                case 1:
                case 2:
                    // Concatenating with an empty string turns the title into text before it is
                    // set.
                    binding.oldFish.title.setText(data.getTitle() + "");
                    Glide.with(getContext()).load(data.getFloatBallIcon()).into(binding.newFish.newFishIcon);
                    Glide.with(getContext()).load(data.getFloatBallIcon()).into(binding.oldFish.icon);
                    // Both styles share this listener. The tracking event fires on every click,
                    // but a navigation only opens when more than 500 ms have passed since the last
                    // accepted one.
                    View.OnClickListener onClickListener = v -> {
                        EventTracker.trackEventSimple("home_newuser_voucher_window_button_click_count", "新人红包-首页浮球入口-点击数");
                        if (System.currentTimeMillis() - lastClickTime > 500) {
                            lastClickTime = System.currentTimeMillis();
                            if (popType == 1 && !AppHelper.checkLogin()) {
                                JumpKit.openUrlOrDialog(getActivity(), popUrl, popBean);
                            } else {
                                JumpKit.openUrlOrDialog(getActivity(), floatBallUrl, popBean);
                            }
                        }
                    };
                    binding.newFish.rootCopy.setOnClickListener(onClickListener);
                    binding.oldFish.root.setOnClickListener(onClickListener);
                    // Per the existing comment, the end time is a timestamp in milliseconds. An
                    // end already past hides both styles and starts no timer.
                    if (data.getFloatBallShowEndtimeM() <= System.currentTimeMillis()) {// 结束时间戳(毫秒)
                        binding.newFish.rootCopy.setVisibility(View.GONE);
                        binding.oldFish.root.setVisibility(View.GONE);
                    } else {
                        // Remaining milliseconds until the end time; the timer ticks once per
                        // second.
                        long l = data.getFloatBallShowEndtimeM() - System.currentTimeMillis();
                        countDownTimer = new CountDownTimer(l, 1000) {
                            @Override
                            public void onTick(long millisUntilFinished) {

                                // A tick can arrive after the view is gone, so it does nothing
                                // without the new-style view.
                                if ((binding == null || binding.newFish == null || binding.newFish.rootCopy == null)) {
                                    return;
                                }
                                // Indices 0 to 3 of the returned array are read as day, hour,
                                // minute and second. A day value that fails to parse leaves dayInt
                                // at 0.
                                String[] times = TimeUtil.splitDuration(millisUntilFinished, true);
                                String dayFormatted = times[0];
                                int dayInt = 0;
                                try {
                                    dayInt = Integer.parseInt(dayFormatted);
                                } catch (Exception ignore) {
                                }
                                String hourFormatted = times[1];
                                String minuteFormatted = times[2];
                                String secondFormatted = times[3];

                                // From 3 days up, the display uses the day and hour format string.
                                // With 1 or 2 days, the days are folded into the hours, so 1 day 5
                                // hours shows as 29:mm:ss. Under a day, it shows plain hh:mm:ss.
                                if (dayInt >= 3) {//倒计时大于等于3天时
                                    binding.newFish.newFishTime.setText(String.format(BTApp.getInstances().getString(R.string.string_day_hour), dayInt, hourFormatted));
                                } else if (dayInt > 0) {//倒计时小于3天时
                                    try {
                                        String hourFormatted1 = String.valueOf(Integer.parseInt(hourFormatted) + dayInt * 24);
                                        binding.newFish.newFishTime.setText(hourFormatted1 + ":" + minuteFormatted + ":" + secondFormatted);
                                    } catch (Exception ignored) {
                                    }
                                } else {
                                    binding.newFish.newFishTime.setText(hourFormatted + ":" + minuteFormatted + ":" + secondFormatted);
                                }
                                //老样式
                                binding.oldFish.timeText.setText(hourFormatted + ":" + minuteFormatted + ":" + secondFormatted);
                            }

                            @Override
                            public void onFinish() {
                                // When the countdown ends, both styles are hidden, with the same
                                // guards as closePop.
                                if (binding != null && binding.newFish != null && binding.newFish.rootCopy != null) {
                                    binding.newFish.rootCopy.setVisibility(View.GONE);
                                }
                                if (binding != null && binding.oldFish != null && binding.oldFish.root != null) {
                                    binding.oldFish.root.setVisibility(View.GONE);
                                }
                            }
                        }.start();
                    }
                    break;
            }
        } else {
            // 否 不显示
            binding.newFish.rootCopy.setVisibility(View.GONE);
            binding.oldFish.root.setVisibility(View.GONE);
        }
    }

    @Subscriber(mode = ThreadMode.MAIN, tag = "set_float_down_visible")
    private void setFloatDownVisible(Boolean show) {
        if (floatDownBinding != null) {
            if (show && visible) {
                floatDownBinding.getRoot().setVisibility(View.VISIBLE);
            } else {
                floatDownBinding.getRoot().setVisibility(View.GONE);
            }
        }
    }

    /**
     * Acts only for the first recommend tab and only when channel info is present. For a jump of
     * type 2, it requests details of the channel's game.
     */
    public final void handleJumpGame() {
        if (!requireArguments().getBoolean("isFirstRecommend")) {
            return;
        }
        String channelInfo = AppHelper.getChannelInfo();
        if (TextUtils.isEmpty(channelInfo)) {
            return;
        }
        long firstClickTime = SpHelper.getLong(requireContext(), AppConstants.firstInitFloatTimeKey);
        // The code treats -1 as "never stored". Once prepareDownload has stored a first time, the
        // jump applies only within 86,400,000 ms, one day, of that time.
        if ((firstClickTime != -1) && ((System.currentTimeMillis() - firstClickTime) > 86400000L)) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(channelInfo);
            // optInt yields 0 for a missing key, so channel info without jumpType does nothing.
            int gameId = jsonObject.optInt("gameId");
            int jumpType = jsonObject.optInt("jumpType");
            if (jumpType == 2) {
                presenter.loadGameDetail(gameId);
            }
        } catch (JSONException e) {
            // Malformed channel JSON is only printed, and no request is made.
            e.printStackTrace();
        }
    }

    public void refreshRecommend() {
        if (presenter != null) {
            // The header data request goes out first. page is reset before the card request so
            // later load-more starts from 2.
            presenter.loadHomePageData(requireArguments().getString("id"));
            page = 1;
            presenter.loadHomeCardPage(page, requireArguments().getString("id"));
        }

    }

    public final void showFloatDownView(GameInfoResult result, int gameId) {
        // Each call inflates a new widget and attaches it to the window through FloatViewUtil. A
        // click asks the presenter for the gift with mode 1 and records a tracking event.
        floatDownBinding = FloatDownViewBinding.inflate(getLayoutInflater());
        floatDownBinding.setIcon(result.getData().getGameIcon());
        FloatViewUtil.Companion.getFloatViewUtil().attachToWindow(floatDownBinding.getRoot(), requireContext());
        FloatViewUtil.Companion.getFloatViewUtil().setOnFloatClickListener(() -> {
            presenter.loadGiftByGuestId(gameId, result, 1);
            EventTracker.trackHomeFloatClick();
        });
        DownloadEntity entity = DownloadManager.getInstance(requireContext()).findByGameId(gameId);

        if (entity != null) {
            // Status 2 or 3 shows full progress. Otherwise the percentage is offset * 100 / total,
            // guarded against a zero total. For example, 30 of 120 units gives 25.
            if ((entity.getStatus() == 3) || (entity.getStatus() == 2)) {
                floatDownBinding.progressBar.setProgress(100);
            } else {
                long total = entity.getTotal();
                floatDownBinding.progressBar.setProgress(total == 0 ? 0 : (int) (entity.getOffset() * 100 / total));
            }
        } else {
            // A game with no stored download entry gets one prepared and a progress listener
            // registered.
            prepareDownload(result, gameId);

        }
    }

    public final void prepareDownload(GameInfoResult result, int gameId) {
        DownloadEntity entity = new DownloadEntity();
        entity.setGameId(gameId);
        entity.setUrl(result.getData().getDownloadUrl());
        entity.setIcon(result.getData().getGameIcon());
        entity.setStatus(0);
        entity.setGameName(result.getData().getGameName());
        entity.setMd5(result.getData().getMd5code());
        entity.setMd5(result.getData().getMd5code());
        entity.setPackageName(result.getData().getPackageName());

        // The registered receiver updates the widget's progress bar from each download update.
        // Null updates are ignored, and status 2 or 3 shows 100.
        new DownloadBroadcastReceiver(requireContext()) {
            @Override
            public void onDownloadUpdated(DownloadEntity downloadEntity) {
                if (downloadEntity == null) {
                    return;
                }
                long progress = 0;
                if ((downloadEntity.getStatus() == 3) || (downloadEntity.getStatus() == 2)) {
                    floatDownBinding.progressBar.setProgress(100);
                    return;
                }

                if (downloadEntity.getTotal() == 0) {
                    floatDownBinding.progressBar.setProgress(100);
                } else {
                    progress = downloadEntity.getOffset() * 100 / downloadEntity.getTotal();
                }
                floatDownBinding.progressBar.setProgress((int) progress);

            }

            @Override
            public void onGameRemoved(int gameId, String packageName) {

            }
        }.register();
        // Stores the first time the widget was set up, only once. handleJumpGame measures its
        // one-day window from this value.
        if (SpHelper.getLong(requireContext(), AppConstants.firstInitFloatTimeKey) == -1) {
            SpHelper.putLong(requireContext(), AppConstants.firstInitFloatTimeKey, System.currentTimeMillis());
        }

    }

    public void reportExposure() {
        // Scrolls the adapter's banner only when the list is idle and the net scroll distance is
        // under 550 pixels.
        if (!scrolling && (scrollDistance < 550)) {
            if (adapter != null) {
                if (adapter != null) {
                    adapter.scrollBanner();
                }
            } else {
                LogUtils.debug(tag, "Adapter 没有初始化");
            }
        }
    }
}
