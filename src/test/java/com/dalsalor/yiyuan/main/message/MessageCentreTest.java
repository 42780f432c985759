/*
 * Drives the message centre under Robolectric with a paused main looper, against TestBackend,
 * which is started and logged in before each test and stopped after it. openCentre launches
 * MessageActivity through its companion and builds it from the intent that was really started.
 * openSystemTab then switches to the system tab and waits for its first row, so each test begins
 * from a loaded list. redPoint reads the server's unread total synchronously, so badges on screen
 * can be compared with the server before and after a message is read or deleted. rowOf climbs from
 * a text to the view that takes a row's tap.
 */
package com.dalsalor.yiyuan.main.message;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import com.dalsalor.yiyuan.ScreenFinder;
import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.main.message.activity.MessageActivity;
import com.dalsalor.yiyuan.main.message.activity.MessageDetailActivity;
import com.norteria.yiyuan.overseas.R;
import com.yanzhenjie.recyclerview.SwipeRecyclerView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;
import java.util.HashMap;

/**
 * The message centre against the backend stand-in: the three lists with their unread counts,
 * a system message's detail, routing by the message's action, deleting by swiping, the red dot.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class MessageCentreTest {
    /**
     * Holds the application that launches the centre; its shadow records the activity that launch
     * starts.
     */
    private Application app;

    @Before
    public void setUp() {
        app = (BTApp) RuntimeEnvironment.getApplication();
        // The backend must be running before login. Logging in before any screen opens lets the
        // lists load this member's messages.
        TestBackend.start();
        TestBackend.login("demo@mail.example", "demo123");
    }

    @After
    public void tearDown() {
        // Stopping the backend after each test means the next test starts again from the same
        // unread counts.
        TestBackend.stop();
    }

    private MessageActivity openCentre() {
        // Launching goes through the application rather than an activity, so the started intent is
        // read from the application's shadow.
        MessageActivity.Companion.launch(app);
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(MessageActivity.class.getName(), started.getComponent().getClassName());
        // Building from the started intent keeps whatever extras launch put on it.
        // setup().visible() runs the lifecycle and attaches the window so taps reach the views.
        return Robolectric.buildActivity(MessageActivity.class, started).setup().visible().get();
    }

    private MessageActivity openSystemTab() {
        MessageActivity centre = openCentre();
        // The looper is paused and the tabs fill in asynchronously, so the label is waited for
        // before it is tapped.
        TestBackend.waitFor("the tabs", () -> ScreenFinder.text(centre, "系统消息") != null);
        // The tap goes to the label's parent view, not to the label itself.
        ScreenFinder.tap((View) ScreenFinder.text(centre, "系统消息").getParent());
        TestBackend.waitFor("the system messages", () -> ScreenFinder.text(centre, "欢迎来到游戏中心") != null);
        return centre;
    }

    private int redPoint() {
        // blockingFirst blocks until the single response arrives, and getData is the unread total.
        // An empty parameter map is enough for this request.
        return BTApp.getInstances().getHttpServer().getMessageRedPoint(new HashMap<>()).blockingFirst().getData();
    }

    @Test
    public void systemMessageOpensItsDetailAndIsReadThen() {
        MessageActivity centre = openSystemTab();
        // Before anything is read the server counts 4 unread, and the system tab's badge shows its
        // own 2 of them.
        assertEquals(4, redPoint());
        TextView systemCount = centre.findViewById(R.id.tv_message_num);
        assertEquals("2", systemCount.getText().toString());
        assertEquals(View.VISIBLE, systemCount.getVisibility());

        // Tapping the row that holds the welcome text starts the detail screen, which is built
        // from that intent so it opens the same message.
        ScreenFinder.tap(rowOf(ScreenFinder.text(centre, "欢迎来到游戏中心")));
        Intent detailIntent = shadowOf(centre).getNextStartedActivity();
        assertEquals(MessageDetailActivity.class.getName(), detailIntent.getComponent().getClassName());
        MessageDetailActivity detail = Robolectric.buildActivity(MessageDetailActivity.class, detailIntent).setup().visible().get();
        TestBackend.waitFor("the detail", () -> ScreenFinder.text(detail, "欢迎来到游戏中心") != null);
        // its date, from the server's time in seconds as in the lists
        assertTrue(ScreenFinder.texts(detail).toString(), ScreenFinder.texts(detail).stream().anyMatch(t -> t.matches("2023\\.11\\.1[45]")));

        // the list marks it read and the tab's count drops; the server counts one unread less
        TestBackend.waitFor("the count dropping", () -> "1".equals(systemCount.getText().toString()));
        // Opening one message in detail lowers the server's total from 4 to 3.
        assertEquals(3, redPoint());
    }

    @Test
    public void repliesAndLikesTabsCountTheirUnread() {
        MessageActivity centre = openCentre();
        // The replies show without tapping any tab, so they are the centre's first list.
        TestBackend.waitFor("the replies", () -> ScreenFinder.text(centre, "小星 回复了你") != null);
        assertEquals("1", ((TextView) centre.findViewById(R.id.tv_message_num_replay)).getText().toString());
        ScreenFinder.tap((View) ScreenFinder.text(centre, "获赞").getParent());
        TestBackend.waitFor("the likes", () -> ScreenFinder.text(centre, "绑号玩家 赞了你的评论") != null);
        TextView likes = centre.findViewById(R.id.tv_message_num_dian_zan);
        assertEquals("1", likes.getText().toString());

        // reading the like clears the likes badge and leaves the replies' one; the tab's loads are
        // answered first (a list answered after the read would count the like unread again)
        TestBackend.settle();
        // The settle on the line above comes first, so no list response arrives after this read.
        ScreenFinder.tap(rowOf(ScreenFinder.text(centre, "绑号玩家 赞了你的评论")));
        // A cleared badge is hidden with GONE, not INVISIBLE, and its text reads "0".
        TestBackend.waitFor("the likes badge cleared", () -> likes.getVisibility() == View.GONE);
        assertEquals("0", likes.getText().toString());
        assertEquals("1", ((TextView) centre.findViewById(R.id.tv_message_num_replay)).getText().toString());

        // the like of my review opens the review of that game
        assertEquals("评价《星河传说》", shadowOf(centre).getNextStartedActivity().getStringExtra("title"));
    }

    @Test
    public void actionMessageRoutesByItsTypeAndTab() {
        MessageActivity centre = openSystemTab();
        // "星河传说开新服": action 3 (a game's tab), tab 3 = its open-server list
        ScreenFinder.tap(rowOf(ScreenFinder.text(centre, "星河传说开新服")));
        // Routing by action resolves asynchronously. The wait peeks without consuming and requires
        // a component, so an intent without one is not taken for the screen.
        TestBackend.waitFor("the game's open-server screen", () -> {
            Intent next = shadowOf(centre).peekNextStartedActivity();
            return next != null && next.getComponent() != null;
        });
        Intent next = shadowOf(centre).getNextStartedActivity();
        assertEquals("com.dalsalor.yiyuan.main.game.activity.OpenServerActivity", next.getComponent().getClassName());
        // The game id is read from "gameId", falling back to "game_id" and then to -1, so the
        // check passes whichever key the route uses, as long as it holds 101.
        assertEquals(101, next.getIntExtra("gameId", next.getIntExtra("game_id", -1)));
    }

    @Test
    public void swipingDeletesAMessageAndTheRedDotClearsWhenAllIsRead() {
        MessageActivity centre = openSystemTab();
        // Finds the first SwipeRecyclerView in the view tree, which is the system list.
        SwipeRecyclerView list = ScreenFinder.first(centre.getWindow().getDecorView(), SwipeRecyclerView.class);
        assertNotNull(list);
        // Opens the menu of row 0, the welcome message, as the wait below shows.
        list.smoothOpenRightMenu(0);
        // the menu slides in as the next frames are drawn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = centre.getWindow().getDecorView();
        // Drawing the decor view into an off-screen bitmap forces a frame, so the slid-in menu and
        // its delete label are in place before they are looked up.
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));
        TextView delete = ScreenFinder.text(centre, "删除");
        assertNotNull(delete);
        ScreenFinder.tap((View) delete.getParent());
        // Only the welcome row disappears; the next assertion checks that a neighbouring row
        // stays.
        TestBackend.waitFor("the row gone", () -> ScreenFinder.text(centre, "欢迎来到游戏中心") == null);
        assertNotNull(ScreenFinder.text(centre, "星河传说开新服"));
        // The deleted message was unread, so the server's total drops from 4 to 3, just as reading
        // it would.
        assertEquals(3, redPoint());

        // the remaining messages read: nothing unread is left
        for (String id : new String[]{"2", "3", "4"}) {
            HashMap<String, Object> p = new HashMap<>();
            p.put("id", id);
            // Each detail request marks that message read on the server. Ids 2 to 4 are the three
            // unread messages left after the deletion.
            BTApp.getInstances().getHttpServer().messageDetail(p).blockingFirst();
        }
        assertEquals(0, redPoint());
    }

    // ---- reading the screen

    /** The row a tap on the view reaches: the row's own content (a swipe list wraps it in its menu layout). */
    private static View rowOf(View view) {
        // Walks up the parents until a view has a click listener or its parent is the RecyclerView
        // itself. That parent is the row's top, so inside a swipe list the walk stops at the row's
        // content if the content holds the listener.
        View row = view;
        while (!row.hasOnClickListeners() && !(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        return row;
    }
}
