package com.dalsalor.yiyuan.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.game.activity.GameTopicActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;
import com.dalsalor.yiyuan.main.splash.SplashActivity;
import com.dalsalor.yiyuan.main.user.activity.MoneyCardActivity;
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;

import app.util.AppHelper;

import app.channel.FragmentCache;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.time.Duration;

import app.util.SpHelper;

/**
 * Deep links yiyuan://app/... : the splash hands the link to the main screen in its intent's data (a link
 * arriving while the main screen runs comes by onNewIntent), and JumpKit.handleDeepLink opens by the path.
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class DeepLinkJobsTest {
    private Application app;
    private final List<MainActivity> mains = new ArrayList<>();

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        // a new process: no tab fragments made yet
        FragmentCache.getInstance().clearAll();
        AppHelper.logout(app);
    }

    @After
    public void tearDown() {
        // the main screens of this test stop listening (a later test's main screen reuses the tab fragments)
        for (MainActivity main : mains) EventBus.getDefault().unregister(main);
        TestBackend.stop();
    }

    private static Intent link(String url) {
        return new Intent(RuntimeEnvironment.getApplication(), MainActivity.class).setData(Uri.parse(url));
    }

    /** The first screen of the class started by the main screen (it may open others, e.g. a pop-up page, too). */
    private static Intent opened(MainActivity main, Class<?> screen) {
        Intent next;
        while ((next = shadowOf(main).getNextStartedActivity()) != null) {
            if (next.getComponent() != null && next.getComponent().getClassName().equals(screen.getName())) return next;
        }
        return null;
    }

    private MainActivity track(MainActivity main) {
        mains.add(main);
        return main;
    }

    @Test
    public void gameInfoLinkGoesThroughTheSplashToTheGame() {
        // consent given and permissions granted earlier: the splash goes straight on
        SpHelper.putBoolean(app, "first_open_private_1", true);
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.READ_PHONE_STATE, Manifest.permission.ACCESS_NETWORK_STATE);
        Intent view = new Intent(Intent.ACTION_VIEW, Uri.parse("yiyuan://app/gameinfo?gameId=101")).setPackage(app.getPackageName());
        view.setComponent(app.getPackageManager().resolveActivity(view, 0).activityInfo.getComponentName());
        assertEquals(SplashActivity.class.getName(), view.getComponent().getClassName());
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, view).setup().get();
        long end = System.currentTimeMillis() + 10_000;
        while (shadowOf(splash).peekNextStartedActivity() == null && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        Intent toMain = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), toMain.getComponent().getClassName());
        assertEquals(view.getData(), toMain.getData());

        MainActivity main = track(Robolectric.buildActivity(MainActivity.class, toMain).setup().get());
        TestBackend.idle();
        assertEquals(101, opened(main, GameInfoActivity.class).getIntExtra("gameId", -1));
    }

    @Test
    public void linksWhileRunningOpenTheirScreens() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity main = track(controller.get());
        TestBackend.idle();
        while (shadowOf(main).getNextStartedActivity() != null) { }

        controller.newIntent(link("yiyuan://app/gametopic?id=7"));
        assertEquals("7", opened(main, GameTopicActivity.class).getStringExtra("id"));

        // everything after the first '=' is the page's address
        controller.newIntent(link("yiyuan://app/web?url=https://page.example/a?b=1"));
        assertEquals("https://page.example/a?b=1", opened(main, WebActivity.class).getStringExtra("url"));

        controller.newIntent(link("yiyuan://app/mission?game_name=x&game_id=101&pageskip_type=1&page_id=2&page_link=l"));
        assertEquals("https://share.example/mission/center", opened(main, WebActivity.class).getStringExtra("url"));

        // the small accounts and the savings card (the user has a card: its page) are for a logged-in user
        TestBackend.login("demo@mail.example", "demo123");
        controller.newIntent(link("yiyuan://app/smallAccount"));
        assertNotNull(opened(main, XiaoHaoActivity.class));
        controller.newIntent(link("yiyuan://app/saveMoney"));
        assertNotNull(opened(main, MoneyCardActivity.class));

        controller.newIntent(link("yiyuan://app/vpn"));
        TestBackend.idle();
        assertEquals(3, main.tagPosition);
    }

    @Test
    public void linkWithoutItsIdOrUnknownOpensNothingAndUserLinksNeedLogin() {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        MainActivity main = track(controller.get());
        TestBackend.idle();
        while (shadowOf(main).getNextStartedActivity() != null) { }
        controller.newIntent(link("yiyuan://app/gameinfo"));
        // a game id that is no number opens nothing either (it must not end the main screen)
        controller.newIntent(link("yiyuan://app/gameinfo?gameId=abc"));
        controller.newIntent(link("yiyuan://app/nosuchpage?id=1"));
        // a web link opens only the app's own https pages
        controller.newIntent(link("yiyuan://app/web?url=https://other.test/a"));
        controller.newIntent(link("yiyuan://app/web?url=javascript:alert(1)"));
        TestBackend.idle();
        assertNull(shadowOf(main).getNextStartedActivity());
        // logged out, a link for a user opens the login
        controller.newIntent(link("yiyuan://app/smallAccount"));
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
    }
}
