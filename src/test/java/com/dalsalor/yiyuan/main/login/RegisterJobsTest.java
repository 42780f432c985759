/*
 * Runs the registration and recovery flows against TestBackend, plus the SDK login that answers
 * another app through an activity result and the guest content provider. Registration covers
 * e-mail with a mailed code and username with or without the machine-verification captcha;
 * recovery covers the e-mail password reset. Like LoginJobsTest, each test starts logged out from
 * a bare host and opens each screen the app starts through LoginScreens. Codes and captcha answers
 * are read from Backend, and success is judged by finishing screens, toasts and the stored user.
 * Some steps call the HTTP server directly through BTApp to set up server state first, such as an
 * earlier registration from the device or a session ended on the server.
 */
package com.dalsalor.yiyuan.main.login;

import static com.dalsalor.yiyuan.ScreenFinder.shown;
import static com.dalsalor.yiyuan.ScreenFinder.tap;
import static com.dalsalor.yiyuan.main.login.LoginScreens.click;
import static com.dalsalor.yiyuan.main.login.LoginScreens.toast;
import static com.dalsalor.yiyuan.main.login.LoginScreens.type;
import static com.dalsalor.yiyuan.main.login.LoginScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.view.KeyEvent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.dialog.VerifyMachineDialog;
import com.dalsalor.yiyuan.main.login.activity.AccountRegisteActivity;
import com.dalsalor.yiyuan.main.login.activity.EmailLoginActivity;
import com.dalsalor.yiyuan.main.login.activity.EmailRegisterActivity;
import com.dalsalor.yiyuan.main.login.activity.GoGetPwdAuthActivity;
import com.dalsalor.yiyuan.main.login.activity.GoGetPwdInputActivity;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;
import com.dalsalor.yiyuan.main.login.activity.SdkLoginActivity;
import com.dalsalor.yiyuan.main.web.WebJobsTest;
import com.dalsalor.yiyuan.manager.UserManager;
import com.dalsalor.yiyuan.provider.YYGuestProvider;
import com.norteria.yiyuan.overseas.R;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import java.time.Duration;
import java.util.HashMap;

import app.util.AppHelper;
import backend.Backend;

/** Registering by e-mail or username, resetting the password by e-mail, logging another app in. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class RegisterJobsTest {
    /**
     * A new LoginScreens per test, closed in tearDown, which also unregisters it from the bus.
     */
    private LoginScreens screens;
    private AppCompatActivity host;

    @Before
    public void setUp() {
        TestBackend.start();
        // the user manager outlives a test (one per process); each test starts logged out
        AppHelper.clearUser(RuntimeEnvironment.getApplication());
        screens = new LoginScreens();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        screens.closeAll();
        TestBackend.stop();
    }

    private EmailLoginActivity openEmailLogin() {
        // The e-mail login is started through its companion's start, then built from the recorded
        // intent.
        EmailLoginActivity.Companion.start(host);
        return screens.openStarted(EmailLoginActivity.class);
    }

    private EmailRegisterActivity openEmailRegister() {
        EmailLoginActivity login = openEmailLogin();
        click(login, R.id.tv_register);
        return screens.openStarted(EmailRegisterActivity.class);
    }

    @Test
    public void registerByEmailWithTheMailedCode() {
        EmailRegisterActivity screen = openEmailRegister();
        type(screen, R.id.email, "new@mail.example");
        type(screen, R.id.pwd, "secret1");
        click(screen, R.id.ctv_get_verify_code);
        // With the terms unticked, asking for the code only shows a toast, and no code is recorded
        // for the address.
        assertEquals(screen.getString(R.string.string_please_agree_privacy), toast());
        assertNull(Backend.sentCode("new@mail.example"));

        click(screen, R.id.ll_agree);
        click(screen, R.id.ctv_get_verify_code);
        // The code form appears only after the request is accepted, so its visibility is awaited.
        TestBackend.waitFor("the code form", () -> screen.findViewById(R.id.ll_verify_code).getVisibility() == View.VISIBLE);
        type(screen, R.id.et_verify_code, Backend.sentCode("new@mail.example"));
        click(screen, R.id.ctv_register);
        TestBackend.waitFor("the screen closing", screen::isFinishing);
        assertEquals(screen.getString(R.string.toast_register_success), toast());
        // Registering also logs in, and the new address is stored as the user's e-mail.
        assertTrue(UserManager.Companion.getInstance().isLoggedIn());
        assertEquals("new@mail.example", AppHelper.getEmail());
    }

    @Test
    public void anEmailAlreadyRegisteredGetsNoCode() {
        EmailRegisterActivity screen = openEmailRegister();
        type(screen, R.id.email, "demo@mail.example");
        type(screen, R.id.pwd, "secret1");
        click(screen, R.id.ll_agree);
        click(screen, R.id.ctv_get_verify_code);
        waitForToast("该邮箱已注册");
        assertEquals(View.GONE, screen.findViewById(R.id.ll_verify_code).getVisibility());
    }

    /** The username registration with the terms ticked and the form filled. */
    private AccountRegisteActivity fillRegistration(String account) {
        // no screen calls AccountRegisteActivity.jump; it is entered through that method
        AccountRegisteActivity.jump(host, false);
        AccountRegisteActivity screen = screens.openStarted(AccountRegisteActivity.class);
        // regCheckBean is awaited before the form is filled; the tests below show that it decides
        // whether registering asks for a captcha.
        TestBackend.waitFor("the registration check", () -> screen.regCheckBean != null);
        click(screen, R.id.ll_agree);
        type(screen, R.id.account, account);
        type(screen, R.id.pwd, "secret1");
        return screen;
    }

    @Test
    public void registerByUsernameWithoutCaptchaWhenTheServerAsksNone() {
        AccountRegisteActivity screen = fillRegistration("demo");
        click(screen, R.id.registe);
        // demo already exists, so the server's message is shown; the same form then registers
        // newplayer.
        waitForToast("用户名已存在");

        type(screen, R.id.account, "newplayer");
        click(screen, R.id.registe);
        TestBackend.waitFor("the screen closing", screen::isFinishing);
        assertEquals(screen.getString(R.string.toast_register_success), toast());
        assertEquals("newplayer", AppHelper.getUsername());
    }

    @Test
    public void aSecondAccountFromTheDevicePassesTheCaptchaFirst() throws Exception {
        // this device registered an account before
        HashMap<String, Object> first = new HashMap<>();
        first.put("username", "firstplayer");
        first.put("password", "secret1");
        // The earlier registration is made straight through the HTTP server with the encoded
        // params rather than through the screen; code 0 means it was accepted.
        assertEquals(0, BTApp.getInstances().getHttpServer().registerByUsername(BasePresenter.setPostParams_encode(first)).blockingFirst().getCode());

        AccountRegisteActivity screen = fillRegistration("secondplayer");
        click(screen, R.id.registe);
        // The second registration brings up a VerifyMachineDialog instead of registering at once.
        Dialog captcha = ShadowDialog.getLatestDialog();
        assertTrue(captcha instanceof VerifyMachineDialog && captcha.isShowing());
        // the captcha page hands its result to the app through the bridge
        WebJobsTest.call(captcha.findViewById(R.id.web), "1Yuan.VerifyMachine.Success",
                new JSONObject().put("ret", 0).put("ticket", "t-1").put("randstr", "r-1"));
        // Passing the captcha closes the dialog and finishes the registration as secondplayer.
        TestBackend.waitFor("the screen closing", screen::isFinishing);
        assertFalse(captcha.isShowing());
        assertEquals("secondplayer", AppHelper.getUsername());
    }

    /** "Need help" → "forgot password" under the e-mail login. */
    private GoGetPwdInputActivity openResetPassword() {
        EmailLoginActivity login = openEmailLogin();
        click(login, R.id.need_help);
        Dialog help = ShadowDialog.getLatestDialog();
        // The help dialog's no_pwd entry closes the dialog and starts the reset screen.
        shown(help.findViewById(R.id.no_pwd)).performClick();
        assertFalse(help.isShowing());
        return screens.openStarted(GoGetPwdInputActivity.class);
    }

    @Test
    public void resetThePasswordByEmail() {
        GoGetPwdInputActivity input = openResetPassword();
        // the captcha image is fetched from the server that checks it
        TestBackend.waitFor("the captcha image", () -> input.binding.authImage.getDrawable() != null);
        type(input, R.id.et_email, "demo@mail.example");
        // The answer is looked up in Backend by the screen's captchaKey, the key the captcha image
        // was fetched with.
        type(input, R.id.yzm, Backend.captchaText(input.captchaKey));
        click(input, R.id.next);
        // The input step finishes and starts the code step, and only then is a code mailed to the
        // address.
        TestBackend.waitFor("the code step", input::isFinishing);

        GoGetPwdAuthActivity auth = screens.openStarted(GoGetPwdAuthActivity.class);
        TestBackend.waitFor("the mailed code", () -> Backend.sentCode("demo@mail.example") != null);
        type(auth, R.id.code, Backend.sentCode("demo@mail.example"));
        type(auth, R.id.new_pwd, "newpass1");
        type(auth, R.id.et_input_password_again, "newpass2");
        click(auth, R.id.ok);
        // Mismatched new passwords are refused locally, with a toast read at once and no request
        // made.
        assertEquals(auth.getString(R.string.toast_the_password_is_not_the_same), toast());

        type(auth, R.id.et_input_password_again, "newpass1");
        click(auth, R.id.ok);
        TestBackend.waitFor("the success dialog", () -> ShadowDialog.getLatestDialog() != null
                && ShadowDialog.getLatestDialog().findViewById(R.id.ok) != null && ShadowDialog.getLatestDialog().isShowing());
        tap(ShadowDialog.getLatestDialog().findViewById(R.id.ok));
        // Tapping ok on the success dialog closes the code screen.
        assertTrue(auth.isFinishing());
        // the new password is the one the server now takes
        TestBackend.login("demo@mail.example", "newpass1");
    }

    @Test
    public void aWrongCaptchaIsRefusedWithTheServersMessage() {
        GoGetPwdInputActivity input = openResetPassword();
        type(input, R.id.et_email, "demo@mail.example");
        String right = Backend.captchaText(input.captchaKey);
        // The same wrong-value choice as for codes: 1111 if the right text is 0000, otherwise
        // 0000.
        type(input, R.id.yzm, right.equals("0000") ? "1111" : "0000");
        click(input, R.id.next);
        waitForToast("图形验证码错误");
        assertFalse(input.isFinishing());
    }

    private static Intent sdkCall(int gameId) {
        // gameid is the extra the SDK screen reads; the tests below use 0 for the case where no
        // game is given.
        return new Intent(RuntimeEnvironment.getApplication(), SdkLoginActivity.class).putExtra("gameid", gameId);
    }

    @Test
    public void anotherAppGetsASdkTokenAfterTheUserLogsIn() {
        // Opened directly, as another app would start it; while logged out it starts the phone
        // login with sdkjump set.
        SdkLoginActivity sdk = screens.open(SdkLoginActivity.class, sdkCall(101));
        PhoneLoginActivity login = screens.openStarted(PhoneLoginActivity.class);
        assertTrue(login.getIntent().getBooleanExtra("sdkjump", false));

        TestBackend.login("demo@mail.example", "demo123");
        // The login happens through TestBackend rather than the phone screen; idleFor then runs
        // main-looper tasks scheduled within the next 1000 ms before the result is awaited.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        TestBackend.waitFor("the result", sdk::isFinishing);
        Intent result = shadowOf(sdk).getResultIntent();
        assertEquals(Activity.RESULT_OK, shadowOf(sdk).getResultCode());
        // Success answers code 0, the message success, a data string starting sdk-10001-101- whose
        // 101 matches the requested game, and the app's own yytoken.
        assertEquals(0, result.getIntExtra("code", -1));
        assertEquals("success", result.getStringExtra("message"));
        assertTrue(result.getStringExtra("data").startsWith("sdk-10001-101-"));
        assertEquals(AppHelper.getYyToken(), result.getStringExtra("yytoken"));
    }

    @Test
    public void noGameIdOrBackAnswersCode1() {
        TestBackend.login("demo@mail.example", "demo123");
        SdkLoginActivity noGame = screens.open(SdkLoginActivity.class, sdkCall(0));
        // A gameid of 0 is refused with code 1 and its own message, even while logged in.
        assertTrue(noGame.isFinishing());
        assertEquals(1, shadowOf(noGame).getResultIntent().getIntExtra("code", -1));
        assertEquals("gameId为0", shadowOf(noGame).getResultIntent().getStringExtra("message"));

        // Logged out again, the screen waits for a login; back cancels it and answers code 1 with
        // the user-cancel text.
        AppHelper.clearUser(RuntimeEnvironment.getApplication());
        SdkLoginActivity cancelled = screens.open(SdkLoginActivity.class, sdkCall(101));
        cancelled.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        assertTrue(cancelled.isFinishing());
        assertEquals(1, shadowOf(cancelled).getResultIntent().getIntExtra("code", -1));
        assertEquals(cancelled.getString(R.string.tip_user_cancel), shadowOf(cancelled).getResultIntent().getStringExtra("message"));
    }

    @Test
    public void aLoginTheServerNoLongerKnowsAnswersCode1() {
        TestBackend.login("demo@mail.example", "demo123");
        // the session ends on the server (as when it expires) while the app still holds the login
        BTApp.getInstances().getHttpServer().logout(BasePresenter.newParamsMap(), BasePresenter.buildPostBody(new HashMap<>())).blockingFirst();
        // The SDK screen checks the login with the server and answers code 1 with the server's
        // message, while the result code is still RESULT_OK.
        SdkLoginActivity sdk = screens.open(SdkLoginActivity.class, sdkCall(101));
        TestBackend.waitFor("the result", sdk::isFinishing);
        assertEquals(Activity.RESULT_OK, shadowOf(sdk).getResultCode());
        assertEquals(1, shadowOf(sdk).getResultIntent().getIntExtra("code", -1));
        assertEquals("请先登录", shadowOf(sdk).getResultIntent().getStringExtra("message"));
    }

    @Test
    public void guestProviderAnswersTheGuestAsItsColumnName() throws Exception {
        // Registers the provider under its authority so that the resolver's query reaches it.
        Robolectric.setupContentProvider(YYGuestProvider.class, "com.norteria.yiyuan.overseas.YYGuestProvider");
        Cursor c = BTApp.getInstances().getContentResolver()
                .query(Uri.parse("content://com.norteria.yiyuan.overseas.YYGuestProvider/sdkToken"), null, null, null, null);
        // The cursor has no rows; its only column name is itself a JSON object with the package
        // name and a non-empty guestId.
        assertEquals(0, c.getCount());
        assertEquals(1, c.getColumnCount());
        JSONObject json = new JSONObject(c.getColumnName(0));
        assertEquals("com.norteria.yiyuan.overseas", json.getString("packageName"));
        assertFalse(json.getString("guestId").isEmpty());
    }
}
