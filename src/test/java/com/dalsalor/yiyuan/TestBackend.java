package com.dalsalor.yiyuan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.vm.BaseViewModel;
import com.dalsalor.yiyuan.bean.login.LoginBean;
import com.dalsalor.yiyuan.bean.userinfo.UserBean;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.manager.NimManager;
import com.netease.nimlib.sdk.NimServer;

import org.robolectric.Shadows;

import java.util.HashMap;
import java.util.Map;
import java.util.function.BooleanSupplier;

import app.util.AppHelper;
import backend.Backend;

/**
 * Shared set-up of the screen tests: the backend stand-in on loopback with the app pointed at it, a
 * fresh IM server, a user logged in the way the app's login does it, and waiting for the app's
 * background work.
 */
public final class TestBackend {
    private TestBackend() {
    }

    /** Starts a fresh backend stand-in and IM server and points the app at them (as the start does). */
    public static String start() {
        // the splash's HeadlineSdk init hands the app context over once; each test has a new Application
        AppHelper.appContext = RuntimeEnvironment.getApplication();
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
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new IllegalStateException(e);
            }
        }
    }
}
