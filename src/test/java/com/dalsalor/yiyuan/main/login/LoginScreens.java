/*
 * Shared helper for the login and register tests. It opens the activities the app started by
 * taking them from the application's started-activity queue and keeps their controllers so
 * closeAll can tear them down. It also collects the UserData the app posts on the default EventBus
 * under "login_result_data". The static helpers type into views, click them by id, find a TextView
 * by its exact text and wait for a toast. Each instance must be closed once, because the
 * constructor registers it on the bus and closeAll unregisters it.
 */
package com.dalsalor.yiyuan.main.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.dalsalor.yiyuan.ScreenFinder;
import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.bean.userinfo.UserData;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.util.ArrayList;
import java.util.List;

/** Opens the login screens the way the app starts them, finds their views and closes them after a test. */
final class LoginScreens {
    /**
     * Controllers in the order their screens were opened; closeAll walks them to pause, stop and
     * destroy each one.
     */
    private final List<ActivityController<?>> open = new ArrayList<>();
    /** The users announced on the bus under "login_result_data". */
    final List<UserData> loggedIn = new ArrayList<>();

    LoginScreens() {
        // Registering in the constructor means the instance collects logins from the moment it is
        // made until closeAll.
        EventBus.getDefault().register(this);
    }

    /**
     * Delivered on the main thread, so the list fills only as the main looper runs; this is why
     * tests wait for it to be non-empty.
     */
    @Subscriber(tag = "login_result_data", mode = ThreadMode.MAIN)
    private void onLogin(UserData user) {
        loggedIn.add(user);
    }

    /** The activity the app started last, checked to be of the class, then created and shown. */
    <T extends Activity> T openStarted(Class<T> cls) {
        // The intent is removed from the queue as it is read, so each call answers a different
        // started screen.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertNotNull("no screen was started", started);
        assertEquals(cls.getName(), started.getComponent().getClassName());
        return open(cls, started);
    }

    <T extends Activity> T open(Class<T> cls, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(cls, intent).setup().visible();
        // The controller is kept so that closeAll can destroy the activity after the test.
        open.add(c);
        TestBackend.idle();
        return c.get();
    }

    void closeAll() {
        for (ActivityController<?> c : open) {
            try {
                c.pause().stop().destroy();
            } catch (RuntimeException ignored) {
                // already finished and destroyed by the test's own steps
            }
        }
        // Without unregistering, this instance would stay on the process-wide default bus and keep
        // collecting the logins of later tests.
        EventBus.getDefault().unregister(this);
    }

    static String toast() {
        // The text of the latest toast shown by any screen, or null if none has been shown.
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(String text) {
        // Compares with text.equals, so a null toast just fails the condition until a toast
        // appears.
        TestBackend.waitFor("the toast \"" + text + "\"", () -> text.equals(toast()));
    }

    /** The first view under root showing exactly this text, or null. */
    static TextView textView(View root, String text) {
        // Depth-first search, checking a view before its children and the children in index order,
        // so the first match in that order wins.
        if (root instanceof TextView && text.equals(((TextView) root).getText().toString())) return (TextView) root;
        if (root instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) root;
            for (int i = 0; i < g.getChildCount(); i++) {
                TextView t = textView(g.getChildAt(i), text);
                if (t != null) return t;
            }
        }
        return null;
    }

    /**
     * Sets the text directly, so the field's TextWatchers fire but no key events are sent.
     */
    static void type(Activity screen, int id, String text) {
        ((TextView) screen.findViewById(id)).setText(text);
    }

    static void click(Activity screen, int id) {
        ScreenFinder.shown(screen.findViewById(id)).performClick();
        // Idles after the click so that the click's work has run before the caller checks
        // anything.
        TestBackend.idle();
    }
}
