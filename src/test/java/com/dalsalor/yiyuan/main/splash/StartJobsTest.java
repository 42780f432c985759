/*
 * Drives the app's first start under Robolectric against TestBackend, from the launcher intent
 * through the terms dialog and the permission prompts to the main screen. Each prompt is answered
 * by hand through answer, and runUntil moves the main looper forward until the next screen
 * appears. Other tests cover a channel install, refusing the terms or a permission, and a double
 * back press that ends the process. The backend is started and stopped around every test. Shared
 * preferences, the country setting and the channel singleton carry over between steps.
 */
package com.dalsalor.yiyuan.main.splash;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.KeyEvent;

import com.dalsalor.yiyuan.ScreenFinder;
import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.dalsalor.yiyuan.utils.AreaCountrySettingUtils;
import com.norteria.yiyuan.overseas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.security.Permission;
import java.time.Duration;
import java.util.Arrays;
import java.util.function.BooleanSupplier;

import app.analytics.AppConstants;
import app.channel.FragmentCache;
import app.util.SpHelper;

/** The first start from the launcher to the main screen, and back twice ending the app. */
@RunWith(RobolectricTestRunner.class)
public class StartJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** The launcher as the system starts it, with the first start's terms shown. */
    private SplashActivity launch() {
        // The package manager's launch intent resolves to the launcher activity, so the splash
        // gets the same intent the system would give it.
        Intent intent = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, intent).setup().get();
        // Runs the backend answers that are due, so the first start's terms dialog is up before
        // the caller looks for it.
        TestBackend.idle();
        return splash;
    }

    /** Lets time pass on the main looper (timers, delayed posts) until the condition holds; fails after 20 s of app time. */
    private static void runUntil(String what, BooleanSupplier condition) {
        // Each of the 200 steps advances the looper by 100 ms, for 20 s in all. The condition is
        // checked before every step, so one that already holds costs nothing. The short real sleep
        // lets backend answers from other threads arrive.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
        // Checks the condition once more after the loop, so one that becomes true on the last step
        // still passes.
        assertTrue("timed out waiting for " + what, condition.getAsBoolean());
    }

    /** The system's permission prompt (a screen started for a result) for the splash's next request: the user allows or denies all it asks. */
    private String[] answer(SplashActivity splash, boolean allow) {
        runUntil("the permission prompt", () -> shadowOf(splash).peekNextStartedActivityForResult() != null);
        // Robolectric records a started-for-result screen in both lists. Popping it from the plain
        // list as well keeps later peekNextStartedActivity checks for the main screen from seeing
        // the prompt.
        Intent prompt = shadowOf(splash).getNextStartedActivityForResult().intent;
        shadowOf(splash).getNextStartedActivity();
        // These extras are the framework's keys for the permission request's names and results.
        String[] asked = prompt.getStringArrayExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES");
        int[] results = new int[asked.length];
        Arrays.fill(results, allow ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED);
        // Grants only when allowing, so the app's later permission checks agree with the results
        // passed back.
        if (allow) shadowOf(app).grantPermissions(asked);
        // The result code stays RESULT_OK in both cases. A denial is carried only by the
        // per-permission results array.
        shadowOf(splash).receiveResult(prompt, Activity.RESULT_OK, new Intent()
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_NAMES", asked)
                .putExtra("android.content.pm.extra.REQUEST_PERMISSIONS_RESULTS", results));
        return asked;
    }

    @Test
    public void termsAndPermissionsLeadToTheMainScreenOnTheHomeTab() {
        SplashActivity splash = launch();
        Dialog terms = ShadowDialog.getLatestDialog();
        ScreenFinder.tap(terms.findViewById(R.id.ok));
        // storage is asked first, then the phone state
        assertTrue(Arrays.asList(answer(splash, true)).contains(Manifest.permission.WRITE_EXTERNAL_STORAGE));
        assertTrue(Arrays.asList(answer(splash, true)).contains(Manifest.permission.READ_PHONE_STATE));

        runUntil("the main screen to be started", () -> shadowOf(splash).peekNextStartedActivity() != null);
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
        // user/init answered: the app is initialised and keeps what the server sent
        assertTrue(BTApp.isInitSucc);
        assertEquals(1, SpHelper.getInt(app, AppConstants.lawSelectedKey, 0));
        assertTrue(SpHelper.getBoolean(app, "first_open_private_1", false));

        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, next).setup();
        MainActivity main = controller.get();
        TestBackend.idle();
        FragmentCache tabs = FragmentCache.getInstance();
        // The cache's index 0 is the tab shown after the start. Tapping ll_category below swaps it
        // for index 1.
        assertTrue(tabs.getOrCreateFragment(0).isVisible());
        assertFalse(tabs.getOrCreateFragment(1).isVisible());

        ScreenFinder.tap(main.findViewById(R.id.ll_category));
        TestBackend.idle();
        assertTrue(tabs.getOrCreateFragment(1).isVisible());
        assertFalse(tabs.getOrCreateFragment(0).isVisible());
        // Ends the activity's lifecycle here, since this test has no field for tearDown to close.
        controller.pause().stop().destroy();
    }

    /** A channel install's first start has no guide: the main screen opens with the user's country known. */
    @Test
    public void aChannelInstallOpensTheMainScreenOnceTheCountryIsKnown() {
        // Clears the stored country, so the later assertion shows that this start chose one.
        AreaCountrySettingUtils.Companion.getInstanceLazy().setCurrentCountry(null);
        ChannelManager.Companion.getInstance().setChannel("{\"gameId\":101,\"jumpType\":1}");
        try {
            SplashActivity splash = launch();
            ScreenFinder.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
            answer(splash, true);
            answer(splash, true);
            runUntil("the main screen to be started", () -> shadowOf(splash).peekNextStartedActivity() != null);
            assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
            assertNotNull(AreaCountrySettingUtils.Companion.getInstanceLazy().getCurrentCountry());
        } finally {
            // The channel singleton outlives the test. Resetting it in finally stops a later test
            // from starting as a channel install, even when an assertion fails.
            ChannelManager.Companion.getInstance().setChannel("");
        }
    }

    @Test
    public void refusingTheTermsOrAPermissionClosesTheApp() {
        SplashActivity refused = launch();
        // Refusing the terms must close the splash at once, with no prompt.
        ScreenFinder.tap(ShadowDialog.getLatestDialog().findViewById(R.id.no));
        assertTrue(refused.isFinishing());
        // The consent flag is only written on acceptance, so a refusal leaves it false.
        assertFalse(SpHelper.getBoolean(app, "first_open_private_1", false));

        // terms accepted, storage permission denied
        SplashActivity denied = launch();
        ScreenFinder.tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        answer(denied, false);
        runUntil("the splash to close", denied::isFinishing);
        // Drains every screen the denied splash started. The component null check covers implicit
        // intents, and none of the screens may be the main screen.
        for (Intent started; (started = shadowOf(denied).getNextStartedActivity()) != null; ) {
            assertFalse(started.getComponent() != null && MainActivity.class.getName().equals(started.getComponent().getClassName()));
        }
    }

    @Test
    public void backTwiceWithinTwoSecondsEndsTheApp() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        MainActivity main = controller.get();
        TestBackend.idle();
        KeyEvent back = new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK);

        // The first press is consumed (true) and only shows the toast, so the activity stays open.
        assertTrue(main.onKeyDown(KeyEvent.KEYCODE_BACK, back));
        assertEquals(app.getString(R.string.toast_exit_app_press_back_again), ShadowToast.getTextOfLatestToast());
        assertFalse(main.isFinishing());

        // the second press ends the process: System.exit is caught here so that the test run goes on
        SecurityManager before = System.getSecurityManager();
        // The empty checkPermission allows everything else, while checkExit turns System.exit into
        // an exception. The status in its message lets the test confirm an exit code of 0.
        System.setSecurityManager(new SecurityManager() {
            @Override
            public void checkExit(int status) {
                throw new SecurityException("exit " + status);
            }

            @Override
            public void checkPermission(Permission perm) {
            }
        });
        try {
            main.onKeyDown(KeyEvent.KEYCODE_BACK, back);
            fail("the app did not exit");
        } catch (SecurityException expected) {
            assertEquals("exit 0", expected.getMessage());
        } finally {
            // Restores the previous manager even when the exit does not come, so later tests can
            // exit normally.
            System.setSecurityManager(before);
        }
        // The activity is finished before the process exit is attempted.
        assertTrue(main.isFinishing());
        controller.pause().stop().destroy();
    }
}
