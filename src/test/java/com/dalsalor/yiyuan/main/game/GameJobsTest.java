/*
 * Drives the game screens end to end under Robolectric against TestBackend, with a user logged in.
 * It covers game detail with following and reserving, the open-server list, writing a review, a
 * comment thread, a topic with its likes and load errors, and the share sheets. setUp starts the
 * backend and a bare home activity. next opens whatever activity the previous screen started,
 * checks its class and records its controller, so tearDown can take every opened screen through
 * pause, stop and destroy. Results are read from the screens and cross-checked by calling the HTTP
 * service directly. Because the looper is paused, the tests wait or idle for posted work.
 */
package com.dalsalor.yiyuan.main.game;

import static com.dalsalor.yiyuan.ScreenFinder.first;
import static com.dalsalor.yiyuan.ScreenFinder.shown;
import static com.dalsalor.yiyuan.ScreenFinder.tap;
import static com.dalsalor.yiyuan.ScreenFinder.text;
import static com.dalsalor.yiyuan.ScreenFinder.texts;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.EditText;

import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.main.game.activity.GameCommentActivity;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.game.activity.MessageReplayActivity;
import com.dalsalor.yiyuan.main.game.activity.OpenServerActivity;
import com.dalsalor.yiyuan.main.web.NestedScrollWebView;
import com.google.android.material.tabs.TabLayout;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.base.vm.BaseViewModel;
import com.norteria.yiyuan.overseas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.robolectric.android.controller.ActivityController;

import app.analytics.AppConstants;
import app.util.SpHelper;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

/**
 * Game detail with follow and reserve, the open-server list, writing a review, a
 * comment thread, a topic, sharing, against the backend stand-in with the demo user logged in.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GameJobsTest {
    /**
     * A plain activity that only serves as the starting point for screens opened through their
     * jump or start helpers.
     */
    private Activity home;
    /**
     * Every controller that next builds, so tearDown can destroy each one.
     */
    private final List<ActivityController<?>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        TestBackend.start();
        // The login happens before any screen is built, so follow, reserve and review run as that
        // user.
        TestBackend.login("demo@mail.example", "demo123");
        home = Robolectric.buildActivity(Activity.class).setup().get();
    }

    @After
    public void tearDown() {
        // closed within the test, so their views let go of what they registered
        for (ActivityController<?> c : opened) c.pause().stop().destroy();
        TestBackend.idle();
        TestBackend.stop();
    }

    private <T extends Activity> T next(Activity from, Class<T> type) {
        // Robolectric records the intent an activity starts instead of launching it, so the test
        // builds the screen from that intent itself.
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started", intent);
        assertEquals(type.getName(), intent.getComponent().getClassName());
        ActivityController<T> controller = Robolectric.buildActivity(type, intent);
        opened.add(controller);
        // setup runs create, start and resume; visible attaches the window, so views are laid out
        // and can be tapped.
        T screen = controller.setup().visible().get();
        TestBackend.idle();
        return screen;
    }

    private GameInfoActivity openGame(int gameId, String name) {
        GameInfoActivity.jump(home, gameId);
        GameInfoActivity detail = next(home, GameInfoActivity.class);
        // The name appears once the detail request has answered, so later checks see a loaded
        // screen.
        TestBackend.waitFor("the game's name", () -> text(detail, name) != null);
        return detail;
    }

    private GameInfoResult detailOnServer(int gameId) {
        HashMap<String, Object> p = new HashMap<>();
        p.put("gameId", gameId);
        // Blocks on the service call itself, bypassing the screen, to confirm what the backend
        // stored.
        return BTApp.getInstances().getHttpServer().getGameDetail(p).blockingFirst();
    }

    @Test
    public void gameDetailShowsTheGameAndFollowToggles() {
        GameInfoActivity detail = openGame(101, "星河传说");
        assertNotNull(text(detail, "8.6"));
        assertNotNull(text(detail, "角色扮演"));
        TestBackend.waitFor("the description", () -> text(detail, "画面很棒，剧情也不错！") != null);
        // the reviews' score out of 10: five and four stars
        assertNotNull(text(detail, "9.0"));

        // Tapping the follow block sends the request. The label change shows the screen got the
        // answer, and the server check confirms follow is 1.
        tap(detail.binding.attentionLayout.getRoot());
        TestBackend.waitFor("followed", () -> text(detail, "已关注") != null);
        assertEquals(1, detailOnServer(101).getData().getFollow());
    }

    @Test
    public void aTopicOfTheGameShowsItsTitleAsTheTitle() {
        GameInfoActivity detail = openGame(101, "星河传说");
        TestBackend.waitFor("the game's topic", () -> text(detail, "策略游戏合集") != null);
        // The topic's name must sit in the title view, not in another text view of the detail.
        assertEquals(R.id.tv_title_info, shown(text(detail, "策略游戏合集")).getId());
    }

    @Test
    public void aGameWithACommunityOffersItsPageAsATab() {
        GameInfoActivity detail = openGame(102, "三国志·战");
        TabLayout tabs = detail.binding.commentTabLayout;
        // Game 102 has a community, which adds a third tab. Tapping it pages the ViewPager to
        // index 2 and loads that game's community page in the web view.
        assertEquals(3, tabs.getTabCount());
        assertEquals("社区", String.valueOf(tabs.getTabAt(2).getText()));
        tap(tabs.getTabAt(2).view);
        TestBackend.idle();
        assertEquals(2, detail.binding.viewPager.getCurrentItem());
        NestedScrollWebView page = first(detail.binding.viewPager, NestedScrollWebView.class);
        // getLastLoadedUrl is Robolectric's record of the web view's last load; only the ending
        // path is compared.
        assertTrue(shadowOf(page).getLastLoadedUrl().endsWith("/web/community/102"));
    }

    @Test
    public void reservingAGameOffersTheCalendarReminder() {
        GameInfoActivity detail = openGame(106, "星际矿工");
        // An unreserved game shows the reserve label first; after the tap the label must change
        // and a dialog must be showing.
        assertEquals("预约", detail.reserveButton.getText().toString());
        tap(detail.reserveButton);
        TestBackend.waitFor("reserved", () -> "已预约".equals(detail.reserveButton.getText().toString()));
        // getLatestDialog returns the most recently created dialog, which here must be the
        // reminder offered after reserving.
        Dialog tip = ShadowDialog.getLatestDialog();
        assertNotNull(tip);
        assertTrue(tip.isShowing());
        assertEquals(1, detailOnServer(106).getData().getReserveStatus());
    }

    @Test
    public void openServerListShowsTheServers() {
        GameInfoActivity detail = openGame(101, "星河传说");
        tap(detail.binding.gameInfoLayout.rlServer);
        OpenServerActivity servers = next(detail, OpenServerActivity.class);
        TestBackend.waitFor("the server", () -> text(servers, "银河1服") != null);
        assertNotNull(text(servers, "今天"));

        // a game with no open servers shows the server's remark instead
        OpenServerActivity.Companion.start(home, 104);
        // Started from home, so next reads home's intent rather than the first server list's.
        OpenServerActivity none = next(home, OpenServerActivity.class);
        TestBackend.waitFor("the remark", () -> text(none, "暂无开服信息") != null);
    }

    @Test
    public void writtenReviewIsStoredAndAShortOneRefused() {
        GameInfoActivity detail = openGame(104, "萌宠消消乐");
        tap(detail.binding.commentLayout);
        GameCommentActivity write = next(detail, GameCommentActivity.class);
        // The review form is opened from the detail with a title naming the game.
        assertEquals("评价《萌宠消消乐》", write.getIntent().getStringExtra("title"));
        // the form loads my earlier review (none yet) before I rate
        TestBackend.waitFor("the form", () -> write.getGetViewModel().getCommentDetail().getValue() != null);
        View stars = write.findViewById(R.id.source_view);
        long now = SystemClock.uptimeMillis();
        // A down event near the right end of the star view (x is the width minus 1) sets a rating
        // before any text is checked.
        stars.onTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, stars.getWidth() - 1, 5, 0));
        EditText text = write.findViewById(R.id.et_content);
        text.setText("太短了");
        tap(write.findViewById(R.id.tv_commit));
        // A three-character text is refused with the minimum-length toast.
        assertEquals(write.getString(R.string.toast_comment_at_least_15_font), ShadowToast.getTextOfLatestToast());

        text.setText("消除的关卡设计很有意思，宠物也很可爱，推荐！");
        tap(write.findViewById(R.id.tv_commit));
        // isFinishing turns true when the form closes itself after a successful publish.
        TestBackend.waitFor("published", write::isFinishing);
        HashMap<String, Object> p = new HashMap<>();
        p.put("gameId", 104);
        p.put("objId", 104);
        // Asks the service for the user's own review of game 104, with gameId and objId both set;
        // it must return the new text.
        String mine = BTApp.getInstances().getHttpServer().getCommentDetail(new BaseViewModel().setGetParams(p)).blockingFirst().getData().getComment();
        assertEquals("消除的关卡设计很有意思，宠物也很可爱，推荐！", mine);
    }

    @Test
    public void threadTakesAReplyAndALike() {
        MessageReplayActivity.Companion.startWithGame(home, 2, "星河传说", 1, "101");
        MessageReplayActivity thread = next(home, MessageReplayActivity.class);
        TestBackend.waitFor("the comment", () -> text(thread, "新手引导有点长。") != null);
        TestBackend.waitFor("the reply", () -> text(thread, "同感，可以跳过的。") != null);

        // the bottom bar's like count (the rows have their own)
        View bar = thread.findViewById(R.id.card_bottom);
        // Clicking the count in the bottom bar likes comment 2, and the server's likeNum reaching
        // 1 confirms it.
        shown(bar.findViewById(R.id.tv_agree_num)).performClick();
        HashMap<String, Object> p = new HashMap<>();
        p.put("commentId", 2);
        TestBackend.waitFor("liked on the server", () -> "1".equals(BTApp.getInstances().getHttpServer()
                .getCommentDetail(new BaseViewModel().setGetParams(p)).blockingFirst().getData().getLikeNum()));

        // The hint opens an input dialog; the text sent through its commit button becomes a reply,
        // raising the comment's replyNum to 2 on the server.
        shown(thread.findViewById(R.id.tv_hint)).performClick();
        Dialog input = ShadowDialog.getLatestDialog();
        ((EditText) input.findViewById(R.id.et_comment)).setText("我也觉得");
        tap(input.findViewById(R.id.btn_commit));
        // the server has the reply under the comment
        TestBackend.waitFor("my reply", () -> "2".equals(BTApp.getInstances().getHttpServer()
                .getCommentDetail(new BaseViewModel().setGetParams(p)).blockingFirst().getData().getReplyNum()));
        // the thread reloads and shows it at the end
        androidx.recyclerview.widget.RecyclerView list = thread.findViewById(R.id.recyclerView);
        TestBackend.waitFor("my reply in the thread", () -> {
            // The list is scrolled to its last row on each poll, because RecyclerView binds only
            // the rows in view and the new reply lands at the end.
            list.scrollToPosition(list.getAdapter().getItemCount() - 1);
            return text(thread, "回复@绑号玩家:我也觉得") != null;
        });
    }

    @Test
    public void topicShowsItsContentAndTakesALike() {
        GameTopicActivity.Companion.start(home, "7");
        GameTopicActivity topic = next(home, GameTopicActivity.class);
        TestBackend.waitFor("the topic's games", () -> text(topic, "卡牌大师") != null);
        // The topic starts with 12 likes, and one tap must raise the shown count to 13.
        assertEquals("12", ((android.widget.TextView) topic.findViewById(R.id.tv_agree_num)).getText().toString());
        tap(topic.findViewById(R.id.tv_agree_num));
        TestBackend.waitFor("liked", () -> "13".equals(((android.widget.TextView) topic.findViewById(R.id.tv_agree_num)).getText().toString()));
    }

    @Test
    public void topicTellsOfAFailedLoadOfItsCommentsOrOfItself() {
        GameTopicActivity.Companion.start(home, "7");
        GameTopicActivity topic = next(home, GameTopicActivity.class);
        TestBackend.waitFor("the topic's games", () -> text(topic, "卡牌大师") != null);
        String error = topic.getString(R.string.string_system_error);
        // From here every request fails, both the comment reload and the fresh topic load further
        // down.
        backend.Backend.stop(); // the network is gone
        // a reply sent from the thread page reloads the topic's comments
        EventBus.getDefault().post("update", "update_topic_comment");
        // A failed comment reload surfaces as the system-error toast.
        TestBackend.waitFor("the comments' error", () -> error.equals(ShadowToast.getTextOfLatestToast()));
        // The toast count is taken first, so the next wait cannot be satisfied by the comment
        // error that is already showing.
        int shown = ShadowToast.shownToastCount();
        GameTopicActivity.Companion.start(home, "7");
        next(home, GameTopicActivity.class);
        // A new topic screen's own load fails too, and it must add one more system-error toast.
        TestBackend.waitFor("the topic's error", () -> ShadowToast.shownToastCount() > shown && error.equals(ShadowToast.getTextOfLatestToast()));
    }

    @Test
    public void scrolledTopicsTitleBarOffersTheShareSheet() {
        // An app id is stored first because the topic's share button depends on one, as the last
        // test in this class shows.
        SpHelper.putString(home, "wx_appid", "wx0000000000000000");
        GameTopicActivity.Companion.start(home, "7");
        GameTopicActivity topic = next(home, GameTopicActivity.class);
        TestBackend.waitFor("the topic's games", () -> text(topic, "卡牌大师") != null);
        // scrolling down brings in the title bar, which carries the share button of a shareable topic
        androidx.recyclerview.widget.RecyclerView list = topic.findViewById(R.id.rv_content);
        // 200 pixels of scroll is enough for the title bar to appear; idle lets the scroll
        // handling update it before the tap.
        list.scrollBy(0, 200);
        TestBackend.idle();
        tap(topic.findViewById(R.id.iv_shape_titleLayout));
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        assertNotNull(sheet.findViewById(R.id.wx_friend_share));
    }

    @Test
    public void shareSheetOfTheDetailHandsTheGameToQqTheClipboardOrWeChat() {
        SpHelper.putString(home, "qq_appid", "1100000000");
        SpHelper.putString(home, "wx_appid", "wx0000000000000000");
        GameInfoActivity detail = openGame(101, "星河传说");
        List<Boolean> results = new ArrayList<>();
        // Share results arrive as bus events under this tag. The subscriber collects them in
        // order, so index 0 holds the first share's result.
        Object sub = new Object() {
            @Subscriber(tag = "h5_weixin_share_result")
            public void shared(Boolean ok) {
                results.add(ok);
            }
        };
        EventBus.getDefault().register(sub);
        try {
            share(detail, R.id.qq_friend_share);
            // the QQ SDK got the share (its stand-in answers as a user who cancels)
            assertEquals(Boolean.FALSE, results.get(0));

            share(detail, R.id.copy_link_share);
            // The copy-link entry reports success at once and puts the link to game 101's web page
            // on the clipboard.
            assertEquals(Boolean.TRUE, results.get(1));
            android.content.ClipboardManager clip = (android.content.ClipboardManager) home.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
            assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/web/game/101"));

            // the WeChat SDK sends nothing where WeChat is not installed: the share fails
            share(detail, R.id.wx_friend_share);
            // This answer arrives later than the others, hence the wait for a third result rather
            // than reading it at once.
            TestBackend.waitFor("the WeChat answer", () -> results.size() == 3);
            assertEquals(Boolean.FALSE, results.get(2));
            // A failed share also shows the share-failed toast.
            assertEquals(home.getString(R.string.toast_share_fail), ShadowToast.getTextOfLatestToast());

            // QQ zone takes the game's page with its icon (the stand-in's user cancels too)
            share(detail, R.id.qq_zone_share);
            assertEquals(Boolean.FALSE, results.get(3));
        } finally {
            EventBus.getDefault().unregister(sub);
        }
    }

    @Test
    public void topicOffersSharingOnceTheStartKnowsTheAppIds() {
        // the WeChat app id user/init answers, kept where the start keeps it (BTApp.setIsInitSucc)
        SpHelper.putString(BTApp.getContext(), AppConstants.wxAppidKey,
                BTApp.getInstances().getHttpServer().initUser(BasePresenter.buildPostBody(new HashMap<>())).blockingFirst().getWxAppId());
        // With the key stored, the topic's share icon must become visible once the topic has
        // loaded.
        GameTopicActivity.Companion.start(home, "7");
        GameTopicActivity topic = next(home, GameTopicActivity.class);
        View icon = topic.findViewById(R.id.iv_shape);
        // View.isShown is true only when the icon and all its parents are visible.
        TestBackend.waitFor("the share icon", icon::isShown);
        tap(icon);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        TestBackend.idle();
        tap(sheet.findViewById(R.id.copy_link_share));
        TestBackend.idle();
        android.content.ClipboardManager clip = (android.content.ClipboardManager) home.getSystemService(android.content.Context.CLIPBOARD_SERVICE);
        // Copying the link yields the web page of topic 7.
        assertTrue(clip.getPrimaryClip().getItemAt(0).getText().toString().endsWith("/web/topic/7"));
    }

    private static void share(GameInfoActivity detail, int entry) {
        // Opens the detail's share sheet from the title bar, taps one entry and requires the sheet
        // to be dismissed. The idle before the tap lets the sheet finish showing, and the one
        // after lets the entry post its result.
        tap(detail.binding.gameTitleBar.rlShare);
        Dialog sheet = ShadowDialog.getLatestDialog();
        assertTrue(sheet.isShowing());
        TestBackend.idle();
        tap(sheet.findViewById(entry));
        TestBackend.idle();
        assertFalse("the sheet closes", sheet.isShowing());
    }
}
