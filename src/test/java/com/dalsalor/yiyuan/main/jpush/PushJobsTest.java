/*
 * Drives the app's push-notification receiver the way JPush does on a tap, then reads the
 * activities the application started to check which screens opened and with what extras. open()
 * looks up the one receiver registered for the RECEIVE_MESSAGE action in this package and builds
 * it by reflection. It then feeds the receiver a NotificationMessage whose extras are the given
 * JSON text. next() and afterMain() then pop the recorded started intents one at a time, so each
 * push must be fully consumed before the next, or the checks pair up the wrong intents. Under the
 * paused looper mode, posted main-thread work runs only when the looper is idled.
 */
package com.dalsalor.yiyuan.main.jpush;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import org.robolectric.RuntimeEnvironment;

import com.dalsalor.yiyuan.ScreenFinder;
import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.LooperMode;

import java.util.List;

import cn.jpush.android.api.NotificationMessage;
import cn.jpush.android.service.JPushMessageReceiver;

/**
 * A push notification opened: JPush hands the notification to the app's receiver of
 * "cn.jpush.android.intent.RECEIVE_MESSAGE" (from the manifest), which opens the main screen and then the screen
 * the push's actionType names.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
public class PushJobsTest {
    /**
     * The Robolectric application, fetched for each test; its shadow holds the queue of
     * started-activity intents that the checks read.
     */
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        // TestBackend is started before and stopped after every test, so its lifetime matches one
        // test, including the game page's request in the first test.
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** What JPush does when the user taps a notification: the registered receiver's onNotifyMessageOpened. */
    private void open(String extras) throws Exception {
        // setPackage limits the query to this app's own receivers, so a receiver in another
        // package cannot match the action.
        Intent action = new Intent("cn.jpush.android.intent.RECEIVE_MESSAGE").setPackage(app.getPackageName());
        List<ResolveInfo> receivers = app.getPackageManager().queryBroadcastReceivers(action, 0);
        // Exactly one receiver must claim the action, otherwise the choice of which receiver to
        // drive would be ambiguous.
        assertEquals(1, receivers.size());
        // The receiver is built from the manifest's class name through its no-argument
        // constructor, so the test drives whatever class the manifest registers; the cast throws
        // unless it extends JPushMessageReceiver.
        JPushMessageReceiver receiver = (JPushMessageReceiver) Class.forName(receivers.get(0).activityInfo.name)
                .getDeclaredConstructor().newInstance();
        NotificationMessage message = new NotificationMessage();
        message.notificationExtras = extras;
        // onNotifyMessageOpened is called directly, without a broadcast; the idle that follows
        // lets what it posted run before any check.
        receiver.onNotifyMessageOpened(app, message);
        TestBackend.idle();
    }

    private Intent next(Class<?> screen) {
        // getNextStartedActivity removes the intent it returns, so each call consumes one started
        // screen.
        Intent started = shadowOf(app).getNextStartedActivity();
        assertEquals(screen.getName(), started.getComponent().getClassName());
        return started;
    }

    /** The screen, started after the main screen (the started screens come latest first). */
    private Intent afterMain(Class<?> screen) {
        Intent opened = next(screen);
        // Both intents need FLAG_ACTIVITY_NEW_TASK, because they are started from the application
        // context rather than from an activity.
        assertTrue((opened.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        Intent main = next(MainActivity.class);
        assertTrue((main.getFlags() & Intent.FLAG_ACTIVITY_NEW_TASK) != 0);
        return opened;
    }

    @Test
    public void eachActionTypeOpensItsScreenOverTheMainScreen() throws Exception {
        // actionType 1 opens a web page and passes the push's url on as the "url" extra.
        open("{\"actionType\":1,\"url\":\"https://page.example/news\"}");
        assertEquals("https://page.example/news", afterMain(WebActivity.class).getStringExtra("url"));

        // actionType 12 passes classifygameid on as the int gameId and forwards the actionType
        // itself.
        open("{\"actionType\":12,\"classifygameid\":101}");
        Intent game = afterMain(GameInfoActivity.class);
        assertEquals(101, game.getIntExtra("gameId", -1));
        assertEquals(12, game.getIntExtra("actionType", -1));
        // the game's page opens on that game
        org.robolectric.android.controller.ActivityController<GameInfoActivity> page = Robolectric.buildActivity(GameInfoActivity.class, game).setup().visible();
        TestBackend.waitFor("the game's name", () -> ScreenFinder.text(page.get(), "星河传说") != null);
        page.pause().stop().destroy();

        open("{\"actionType\":4,\"id\":7}");
        // actionType 4 turns the numeric id 7 into the string extra "7", while actionType 24 keeps
        // applyResultId 55 as the int "id".
        assertEquals("7", afterMain(GameTopicActivity.class).getStringExtra("id"));

        open("{\"actionType\":24,\"applyResultId\":55}");
        assertEquals(55, afterMain(ApplyWelfareDetailActivity.class).getIntExtra("id", -1));
    }

    @Test
    public void unknownActionOnlyOpensMainAndBadExtrasNothing() throws Exception {
        // An unknown actionType still opens the main screen but nothing after it; the null shows
        // that the queue is empty.
        open("{\"actionType\":99}");
        next(MainActivity.class);
        assertNull(shadowOf(app).getNextStartedActivity());

        // Extras that are not JSON start no screen at all, not even the main one.
        open("not json");
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
