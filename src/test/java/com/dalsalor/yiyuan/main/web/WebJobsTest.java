/*
 * Runs WebActivity and WebFragment with Robolectric and calls their page bridge the way page
 * script does, so each test checks the bridge's answer and what the app does next. open builds a
 * caller activity, lets WebActivity.jump start the page and brings the started WebActivity up from
 * that intent. call invokes the DSBridge object registered under "_dsbridge" by reflection, wraps
 * the argument as {"data": ...}, then idles TestBackend so screens, requests and callbacks have
 * run before the test asserts. Each test starts logged out, with TestBackend started before and
 * stopped after.
 */
package com.dalsalor.yiyuan.main.web;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.util.Base64;
import android.view.View;

import org.robolectric.RuntimeEnvironment;

import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.main.home.fragment.WebFragment;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;

import androidx.appcompat.app.AppCompatActivity;

import org.json.JSONObject;
import app.util.AppHelper;
import app.analytics.AppConstants;
import app.util.SpHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;

import java.lang.reflect.Method;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;

import cn.dalsalor.anjiukey.DataSign;
import wendu.dsbridge.DWebView;

/**
 * A web page in WebActivity and what it calls through the "1Yuan" object of the DSBridge web view, the way
 * the page's script does (the bridge's "call" with {"data": ...}).
 */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WebJobsTest {
    private Application app;

    @Before
    public void setUp() {
        app = RuntimeEnvironment.getApplication();
        TestBackend.start();
        // Logging out here means every test that needs a user logs in through TestBackend.login
        // itself.
        AppHelper.logout(app);
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /** The page as a screen of the app opens it (WebActivity.jump from an activity). */
    static WebActivity open(String url, boolean notitle) {
        // A plain activity is set up only to act as the caller, so the intent WebActivity.jump
        // builds can be read from its shadow.
        android.app.Activity caller = Robolectric.buildActivity(android.app.Activity.class).setup().get();
        WebActivity.jump(caller, url, notitle);
        Intent started = shadowOf(caller).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), started.getComponent().getClassName());
        // setup and visible take the WebActivity through its lifecycle so its web view has loaded
        // the URL before open returns.
        return Robolectric.buildActivity(WebActivity.class, started).setup().visible().get();
    }

    /** What the page's script does: the bridge's call with the argument under "data"; gives the answer {code, data}. */
    public static JSONObject call(DWebView web, String method, Object data) throws Exception {
        // Robolectric's shadow web view keeps the objects added as JavaScript interfaces; the
        // DWebView's bridge is the one under "_dsbridge".
        Object bridge = shadowOf(web).getJavascriptInterface("_dsbridge");
        Method call = bridge.getClass().getMethod("call", String.class, String.class);
        // The method is found on the bridge's runtime class, and setAccessible lets invoke work
        // even if that class isn't accessible from this package.
        call.setAccessible(true);
        JSONObject arg = new JSONObject();
        // With null data the argument is just {}, which is how refreshWebFragment is called below.
        if (data != null) arg.put("data", data);
        // The bridge returns its answer as a JSON string, e.g. {"code":0,...} when the method was
        // found and -1 when it wasn't.
        JSONObject answer = new JSONObject((String) call.invoke(bridge, method, arg.toString()));
        // Idling here lets work that the bridge method posts or starts (new screens, backend
        // requests, script callbacks) finish, so callers can read started activities directly.
        TestBackend.idle();
        return answer;
    }

    static JSONObject page(String name, String params, String callHandler) throws Exception {
        // The page object carries the page name, its params as a JSON string and the handler name
        // the app calls back later.
        return new JSONObject().put("name", name).put("params", params).put("callHandler", callHandler);
    }

    @Test
    public void pageLoadsWithLanguageAndOpensAGame() throws Exception {
        WebActivity web = open("https://page.example/event", true);
        // The loaded URL gets an iso query parameter appended; with this test setup its value is
        // zh-TW. notitle true hides the title bar.
        assertEquals("https://page.example/event?iso=zh-TW", shadowOf(web.mBinding.webView).getLastLoadedUrl());
        assertEquals(View.GONE, web.mBinding.titleLayout.getVisibility());

        // params is itself a JSON string; the app reads gameId 101 from it and passes it as an int
        // extra to GameInfoActivity.
        JSONObject answer = call(web.mBinding.webView, "1Yuan.redirectPage", page("game", "{\"gameId\":101}", ""));
        assertEquals(0, answer.getInt("code"));
        Intent next = shadowOf(web).getNextStartedActivity();
        assertEquals(GameInfoActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(101, next.getIntExtra("gameId", -1));
    }

    @Test
    public void unknownPageNameOpensNothing() throws Exception {
        WebActivity web = open("https://page.example/event", false);
        assertEquals(View.VISIBLE, web.mBinding.titleLayout.getVisibility());
        // An unknown page name is accepted by the bridge but starts no screen, even with a
        // callHandler given.
        call(web.mBinding.webView, "1Yuan.redirectPage", page("nosuchpage", "", "cb"));
        assertNull(shadowOf(web).getNextStartedActivity());
        // a method the object doesn't have answers code -1
        assertEquals(-1, call(web.mBinding.webView, "1Yuan.noSuchMethod", "{}").getInt("code"));
    }

    @Test
    public void loginPageHandsTheUserBackToThePage() throws Exception {
        WebActivity web = open("https://page.example/event", false);
        // logged out: getUser gives "" and "login" opens the phone login
        assertEquals("", call(web.mBinding.webView, "1Yuan.getUser", "{}").getString("data"));
        // The handler name "afterLogin" is kept so the page can be told once the login completes.
        call(web.mBinding.webView, "1Yuan.redirectPage", page("login", "", "afterLogin"));
        assertEquals(PhoneLoginActivity.class.getName(), shadowOf(web).getNextStartedActivity().getComponent().getClassName());

        UserData user = TestBackend.login("demo@mail.example", "demo123");
        // Logging in while the page is open makes the web view evaluate script that names the
        // handler passed to "login" earlier.
        assertTrue(shadowOf(web.mBinding.webView).getLastEvaluatedJavascript().contains("\"method\":\"afterLogin\""));
        // getUser's data is a JSON string, not an object, so it is parsed a second time to read
        // id, nickname and token.
        JSONObject got = new JSONObject(call(web.mBinding.webView, "1Yuan.getUser", "{}").getString("data"));
        assertEquals(user.getId(), got.getString("id"));
        assertEquals(user.getNickname(), got.getString("nickname"));
        assertTrue(got.getString("token").length() > 0);
    }

    @Test
    public void downloadGameNeedsEveryFieldAndKnowsInstalledGames() throws Exception {
        WebActivity web = open("https://page.example/event", false);
        // Every field but md5 is present, so the refusal below can come only from the missing md5.
        JSONObject game = new JSONObject().put("gameId", "101").put("url", "http://127.0.0.1/files/g101.apk")
                .put("icon", "http://127.0.0.1/files/icon-101.png").put("gameName", "星河传说").put("packageName", "com.example.game101");
        // no md5: refused with status "2"
        assertEquals("2", new JSONObject(call(web.mBinding.webView, "1Yuan.downloadGame", game).getString("data")).getString("status"));

        android.content.pm.PackageInfo installed = new android.content.pm.PackageInfo();
        installed.packageName = "com.example.game101";
        // Registering the package with the shadow package manager makes it look installed to the
        // app.
        shadowOf(app.getPackageManager()).installPackage(installed);
        game.put("md5", "0123456789abcdef0123456789abcdef");
        // With all fields present and the package installed, the status is "1" instead of the "2"
        // given for a refused request.
        assertEquals("1", new JSONObject(call(web.mBinding.webView, "1Yuan.downloadGame", game).getString("data")).getString("status"));
    }

    @Test
    public void jmSignsTheBodyTheWayTheServerChecks() throws Exception {
        WebActivity web = open("https://page.example/event", false);
        JSONObject param = new JSONObject().put("gameId", 101);
        // jm's data is a JSON string holding two fields: data, the Base64 of the param object's
        // JSON, and sign.
        JSONObject entry = new JSONObject(call(web.mBinding.webView, "1Yuan.jm", new JSONObject().put("param", param)).getString("data"));
        String body = new String(Base64.decode(entry.getString("data"), Base64.DEFAULT), StandardCharsets.UTF_8);
        assertEquals(param.toString(), body);
        // The signature is computed over the Base64 text, not over the decoded body, with the same
        // key and DataSign call the test expects the server to use.
        assertEquals(DataSign.sign("SIGN_KEY_PLACEHOLDER", entry.getString("data")), entry.getString("sign"));
    }

    @Test
    public void pageCopiesItsLinkOnceTheStartKnowsTheAppIds() throws Exception {
        // the WeChat app id user/init answers, kept where the start keeps it (BTApp.setIsInitSucc)
        SpHelper.putString(BTApp.getContext(), AppConstants.wxAppidKey,
                BTApp.getInstances().getHttpServer().initUser(BasePresenter.buildPostBody(new HashMap<>())).blockingFirst().getWxAppId());
        // The page is opened only after the WeChat app id is stored, since the share reads it from
        // SpHelper.
        WebActivity web = open("https://page.example/event", true);
        // With shapeType 2 and a stored app id, the share ends with the given URL on the
        // clipboard, which is what is checked next.
        call(web.mBinding.webView, "1Yuan.callWeChatShare", new JSONObject().put("url", "https://page.example/event/share").put("shapeType", 2));
        ClipboardManager clip = (ClipboardManager) web.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("https://page.example/event/share", clip.getPrimaryClip().getItemAt(0).getText().toString());
    }

    @Test
    public void closeWebViewClosesThePageAndOtherSchemesGoOutside() throws Exception {
        WebActivity web = open("https://page.example/event", false);
        // A URL with a scheme other than http or https is taken over (true) and handed to the
        // system as ACTION_VIEW with the same URI, instead of loading in the web view.
        assertTrue(web.webViewClient.shouldOverrideUrlLoading(web.mBinding.webView, "weixin://dl/business/?t=1"));
        Intent outside = shadowOf(web).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, outside.getAction());
        assertEquals(Uri.parse("weixin://dl/business/?t=1"), outside.getData());

        // With floatingBall false, closeWebView finishes the activity itself.
        call(web.mBinding.webView, "1Yuan.closeWebView", new JSONObject().put("floatingBall", false));
        assertTrue(web.isFinishing());
    }

    @Test
    public void homeWebTabLoadsItsPageAndThePageRefreshesAndTintsIt() throws Exception {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The fragment is hosted in a bare AppCompatActivity under android.R.id.content; commitNow
        // attaches it at once and the idle lets it load its URL.
        WebFragment tab = WebFragment.Companion.newInstance("https://page.example/home", 300);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TestBackend.idle();
        DWebView web = tab.mBinding.web;
        assertEquals("https://page.example/home", shadowOf(web).getLastLoadedUrl());
        // Passing null sends {} as the argument; the fragment answers by reloading the web view
        // once.
        call(web, "1Yuan.refreshWebFragment", null);
        assertEquals(1, shadowOf(web).getReloadInvocations());
        call(web, "1Yuan.scrollWeb", new JSONObject().put("scrollY", 120));
        // scrollWeb records the page's scrollY in the fragment, read back through getTopScrollY.
        assertEquals(120, tab.getTopScrollY());
    }
}
