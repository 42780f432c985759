package com.dalsalor.yiyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.app.Instrumentation;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;

import androidx.test.platform.app.InstrumentationRegistry;

import org.robolectric.RuntimeEnvironment;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseViewModel;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.userinfo.UserBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.manager.NimManager;
import com.netease.nimlib.sdk.NimServer;

import org.robolectric.Shadows;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.util.AppHelper;
import backend.Backend;

/**
 * Shared set-up of the screen tests: the backend stand-in on loopback with the app pointed at it, a
 * fresh IM server, a user logged in the way the app's login does it, and waiting for the app's
 * background work. {@link #stop()} leaves nothing for the next test: the activities still alive are
 * destroyed as the system does, and the app is logged out.
 */
public final class TestBackend {
    /** The activities created and not yet destroyed, with how far each got: 1 created, 2 started, 3 resumed. */
    private static final Map<Activity, Integer> live = new LinkedHashMap<>();

    private TestBackend() {
    }

    /** Starts a fresh backend stand-in and IM server and points the app at them (as the start does). */
    public static String start() {
        // the splash's HeadlineSdk init hands the app context over once; each test has a new Application
        AppHelper.appContext = RuntimeEnvironment.getApplication();
        live.clear();
        RuntimeEnvironment.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override public void onActivityCreated(Activity a, Bundle state) { live.put(a, 1); }
            @Override public void onActivityStarted(Activity a) { live.put(a, 2); }
            @Override public void onActivityResumed(Activity a) { live.put(a, 3); }
            @Override public void onActivityPaused(Activity a) { live.put(a, 2); }
            @Override public void onActivityStopped(Activity a) { live.put(a, 1); }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle state) { }
            @Override public void onActivityDestroyed(Activity a) { live.remove(a); }
        });
        AppHelper.logout(AppHelper.appContext);
        // a device always has an ANDROID_ID; Robolectric's settings start without one
        android.provider.Settings.Secure.putString(AppHelper.appContext.getContentResolver(),
                android.provider.Settings.Secure.ANDROID_ID, "0123456789abcdef");
        NimServer.reset();
        NimManager nim = NimManager.Companion.getInstanceLazy();
        nim.logout2();
        nim.setMainProcessReady(false);
        nim.initializeSdk();
        String base = Backend.start(0);
        System.setProperty("yiyuan.api.base", base);
        return base;
    }

    public static void stop() {
        destroyActivities();
        AppHelper.logout(AppHelper.appContext);
        settle();
        Backend.stop();
        System.clearProperty("yiyuan.api.base");
    }

    /**
     * Logs in as the email login does: the signed login call, the login data saved, the member's
     * profile fetched and saved (which also logs in to the IM).
     */
    public static UserData login(String email, String password) {
        BTApp app = (BTApp) RuntimeEnvironment.getApplication();
        BaseViewModel vm = new BaseViewModel();
        Map<String, Object> params = new HashMap<>();
        params.put("email", email);
        params.put("password", password);
        LoginBean login = app.getHttpServer().loginByEmailPassword(vm.setPostParams_encode(params)).blockingFirst();
        assertEquals(login.getMessage(), 0, login.getCode());
        AppHelper.saveLogin(app, login.getData());
        UserBean member = app.getHttpServer().getMemberInfo(vm.setPostParams(new HashMap<>())).blockingFirst();
        assertEquals(member.getMessage(), 0, member.getCode());
        AppHelper.onLoginSuccess(app, member.getMembersVo());
        idle();
        return member.getMembersVo();
    }

    /** Pauses, stops and destroys the activities still alive, the newest first, as the system does when it ends them. */
    private static void destroyActivities() {
        Instrumentation instrumentation = InstrumentationRegistry.getInstrumentation();
        List<Activity> activities = new ArrayList<>(live.keySet());
        for (int i = activities.size() - 1; i >= 0; i--) {
            Activity a = activities.get(i);
            if (live.get(a) == null) continue;
            if (live.get(a) == 3) instrumentation.callActivityOnPause(a);
            if (live.get(a) >= 2) instrumentation.callActivityOnStop(a);
            instrumentation.callActivityOnDestroy(a);
            View decor = a.getWindow().peekDecorView();
            if (decor != null && decor.isAttachedToWindow()) a.getWindowManager().removeViewImmediate(decor);
            idle();
        }
        live.clear();
    }

    /** Lets the app's requests still under way be answered and their answers run, so that none reaches the next test. */
    public static void settle() {
        long end = System.currentTimeMillis() + 10_000;
        int before = -2;
        while (System.currentTimeMillis() < end) {
            idle();
            sleep(100);
            idle();
            int now = Backend.requestsSettled();
            if (now >= 0 && now == before) return;
            before = now;
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Runs what is due on the main looper. */
    public static void idle() {
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }

    /** Runs the main looper until the condition holds (background requests answer meanwhile); fails after 10 s. */
    public static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10_000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) return;
            assertTrue("timed out waiting for " + what, System.currentTimeMillis() < end);
            sleep(10);
        }
    }
}
