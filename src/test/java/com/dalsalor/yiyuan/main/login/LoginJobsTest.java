/*
 * Exercises the login flows end to end against TestBackend: SMS and voice codes, the country
 * picker, e-mail, username, one-key carrier login, the Facebook web login, and the game-account
 * binding. Each test starts logged out from a bare AppCompatActivity host and uses LoginScreens to
 * pick up each activity the app starts, fill its views and click. Codes are read from Backend, so
 * no code is fixed in the test. A login counts as done only when the screen finishes, the success
 * toast shows, UserManager reports a login, the stored username matches, and the UserData arrives
 * on the event bus under "login_result_data". setUp clears the stored user before building the
 * host; tearDown closes the screens before stopping the backend.
 */
package com.dalsalor.yiyuan.main.login;

import static com.dalsalor.yiyuan.ScreenFinder.shown;
import static com.dalsalor.yiyuan.ScreenFinder.tap;
import static com.dalsalor.yiyuan.main.login.LoginScreens.click;
import static com.dalsalor.yiyuan.main.login.LoginScreens.textView;
import static com.dalsalor.yiyuan.main.login.LoginScreens.toast;
import static com.dalsalor.yiyuan.main.login.LoginScreens.type;
import static com.dalsalor.yiyuan.main.login.LoginScreens.waitForToast;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.custom.PhoneCodeView;
import com.dalsalor.yiyuan.main.login.activity.AccountLoginActivity;
import com.dalsalor.yiyuan.main.login.activity.BindGameAccountActivity;
import com.dalsalor.yiyuan.main.login.activity.CountryCodeActivity;
import com.dalsalor.yiyuan.main.login.activity.EmailLoginActivity;
import com.dalsalor.yiyuan.main.login.activity.PhoneAuthActivity;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.dalsalor.yiyuan.main.web.WebJobsTest;
import com.dalsalor.yiyuan.manager.UserManager;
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

import app.util.AppHelper;
import backend.Backend;

/** Logging in by SMS code, email, username, one key, Facebook, and binding a game account after 1005. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class LoginJobsTest {
    /**
     * A new LoginScreens per test registers on the default EventBus; closeAll in tearDown
     * unregisters it, so only the current test's instance collects logins.
     */
    private LoginScreens screens;
    /**
     * Serves only as the context that starts the first screen; the host itself is never checked.
     */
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

    private static boolean loggedIn() {
        // Reads the process-wide UserManager singleton.
        return UserManager.Companion.getInstance().isLoggedIn();
    }

    /** The login gate of the app (My header, JS "login", ...) opens the phone login. */
    private PhoneLoginActivity openPhoneLogin() {
        // While logged out, checkLoginOrRedirect answers false and starts the phone login;
        // openStarted then builds that started screen.
        assertFalse(AppHelper.checkLoginOrRedirect(host));
        return screens.openStarted(PhoneLoginActivity.class);
    }

    private PhoneLoginActivity sendSmsCode(String mobile) {
        PhoneLoginActivity screen = openPhoneLogin();
        type(screen, R.id.phone, mobile);
        // ll_agree ticks the privacy protocol; without the tick, get_sms only shows a toast, as
        // the first test shows.
        click(screen, R.id.ll_agree);
        click(screen, R.id.get_sms);
        waitForToast(screen.getString(R.string.toast_send_success));
        // The code field is expected to be visible only after the send-success toast.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.phone_code).getVisibility());
        return screen;
    }

    /**
     * Sets the whole code on the PhoneCodeView's input at once; the tests rely on a complete code
     * starting the login with no separate submit click.
     */
    private static void enterCode(Activity screen, String code) {
        ((PhoneCodeView) screen.findViewById(R.id.phone_code)).codeInput.setText(code);
    }

    private void assertLoggedInAs(Activity screen, String username) {
        // The finish is awaited first because the toast and the login state follow the server's
        // reply; the bus event is then awaited on its own rather than assumed to have arrived with
        // the finish.
        TestBackend.waitFor("the screen closing", screen::isFinishing);
        assertEquals(screen.getString(R.string.toast_login_success), toast());
        assertTrue(loggedIn());
        assertEquals(username, AppHelper.getUsername());
        TestBackend.waitFor("login_result_data", () -> !screens.loggedIn.isEmpty());
        // Only the first announced user is compared.
        assertEquals(username, screens.loggedIn.get(0).getUsername());
    }

    @Test
    public void smsCodeNeedsTheProtocolTickedThenTheCompleteCodeLogsIn() {
        PhoneLoginActivity screen = openPhoneLogin();
        type(screen, R.id.phone, "91234567");
        click(screen, R.id.get_sms);
        // Without the tick, no request goes out: the toast is read at once, and Backend holds no
        // code for the number.
        assertEquals(screen.getString(R.string.string_please_agree_privacy), toast());
        assertNull("nothing is sent before the protocol is ticked", Backend.sentCode("91234567"));

        click(screen, R.id.ll_agree);
        click(screen, R.id.get_sms);
        waitForToast(screen.getString(R.string.toast_send_success));
        // The code typed is the one Backend recorded for this number.
        enterCode(screen, Backend.sentCode("91234567"));
        assertLoggedInAs(screen, "demo");
    }

    @Test
    public void wrongCodeShowsTheServersMessageAndStaysLoggedOut() {
        PhoneLoginActivity screen = sendSmsCode("91234567");
        // Picks a code that cannot match the sent one: if the sent code is 0000 it types 1111,
        // otherwise 0000.
        String wrong = Backend.sentCode("91234567").equals("0000") ? "1111" : "0000";
        enterCode(screen, wrong);
        waitForToast("验证码错误");
        // After the server's error toast, the screen stays open for another try and no one is
        // logged in.
        assertFalse(screen.isFinishing());
        assertFalse(loggedIn());
    }

    @Test
    public void voiceCodeIsSentAfterTheDialogIsConfirmed() {
        PhoneLoginActivity screen = openPhoneLogin();
        type(screen, R.id.phone, "91234567");
        click(screen, R.id.ll_agree);
        click(screen, R.id.get_voice);
        // The voice code asks for confirmation first; only after ok_button is tapped is the call
        // requested and a code recorded for the number.
        android.app.Dialog dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        tap(dialog.findViewById(R.id.ok_button));
        waitForToast(screen.getString(R.string.toast_is_calling_please_wait));
        assertNotNull(Backend.sentCode("91234567"));
    }

    @Test
    public void countryPickerReturnsTheChosenAreaCode() {
        PhoneLoginActivity screen = openPhoneLogin();
        click(screen, R.id.tv_area_code);
        CountryCodeActivity picker = screens.openStarted(CountryCodeActivity.class);
        // The country list loads asynchronously, so the label is awaited before it is looked up.
        TestBackend.waitFor("the countries", () -> textView(picker.getWindow().getDecorView(), "新加坡") != null);
        // Climbs from the label through its parents to the row that holds ll_content, the view
        // that takes the click.
        View row = textView(picker.getWindow().getDecorView(), "新加坡");
        while (row.findViewById(R.id.ll_content) == null) row = (View) row.getParent();
        shown(row.findViewById(R.id.ll_content)).performClick();
        assertTrue(picker.isFinishing());
        Intent result = shadowOf(picker).getResultIntent();
        // The picker returns the bare code 65; the phone screen shows it as +65.
        assertEquals("65", result.getStringExtra(CountryCodeActivity.EXTRA_COUNTRY_CODE));
        // Robolectric does not deliver the picker's result on its own, so the test hands it back
        // to the phone screen with receiveResult.
        shadowOf(screen).receiveResult(new Intent(screen, CountryCodeActivity.class), Activity.RESULT_OK, result);
        assertEquals("+65", ((android.widget.TextView) screen.findViewById(R.id.tv_area_code)).getText().toString());
    }

    /** The e-mail icon under the phone form (first of the other ways) opens the e-mail login. */
    private EmailLoginActivity openEmailLogin() {
        PhoneLoginActivity phone = openPhoneLogin();
        // The first child of rl_email_or_phone is taken as the e-mail icon; tapping it finishes
        // the phone screen.
        shown(((ViewGroup) phone.findViewById(R.id.rl_email_or_phone)).getChildAt(0)).performClick();
        assertTrue(phone.isFinishing());
        return screens.openStarted(EmailLoginActivity.class);
    }

    @Test
    public void emailAndPasswordLogIn() {
        EmailLoginActivity screen = openEmailLogin();
        type(screen, R.id.et_email, "demo@mail.example");
        type(screen, R.id.pwd, "demo123");
        click(screen, R.id.ctv_login);
        assertLoggedInAs(screen, "demo");
    }

    @Test
    public void emptyFieldsAndAWrongPasswordAreRefused() {
        EmailLoginActivity screen = openEmailLogin();
        type(screen, R.id.et_email, "demo@mail.example");
        // With the password empty, the check is local, so the toast is read at once without
        // waiting.
        click(screen, R.id.ctv_login);
        assertEquals(screen.getString(R.string.string_email_or_pwd_null_empty), toast());
        type(screen, R.id.pwd, "wrong-pw");
        click(screen, R.id.ctv_login);
        // A wrong password is refused by the server, and its message is awaited as a toast.
        waitForToast("邮箱或密码错误");
        assertFalse(loggedIn());
    }

    @Test
    public void usernameAndPasswordLogIn() {
        // no screen calls AccountLoginActivity.jump; it is entered through that method
        AccountLoginActivity.jump(host, false);
        AccountLoginActivity screen = screens.openStarted(AccountLoginActivity.class);
        type(screen, R.id.account, "demo");
        // A bad password first brings the server's refusal; the same screen then logs in with the
        // right one, so a failed try does not close it.
        type(screen, R.id.pwd, "bad");
        click(screen, R.id.login);
        waitForToast("账号或密码错误");
        type(screen, R.id.pwd, "demo123");
        click(screen, R.id.login);
        assertLoggedInAs(screen, "demo");
    }

    @Test
    public void oneKeyLoginSendsTheCarrierTokenAndLogsIn() {
        PhoneAuthActivity.jump(host);
        PhoneAuthActivity screen = screens.openStarted(PhoneAuthActivity.class);
        // The one-key screen logs in as soon as it opens, with no input; the login is awaited on
        // the bus.
        TestBackend.waitFor("the login", () -> !screens.loggedIn.isEmpty());
        assertTrue(loggedIn());
        // Only the token- prefix of the username is fixed, so startsWith is used.
        assertTrue(AppHelper.getUsername().startsWith("token-"));
        waitForToast(screen.getString(R.string.toast_login_success));
        assertTrue("the auth page was shown, so this screen is gone", screen.isFinishing());
    }

    @Test
    public void facebookIconOpensTheWebLoginAndItsResultLogsIn() throws Exception {
        PhoneLoginActivity screen = openPhoneLogin();
        click(screen, R.id.iv_facebook);
        WebActivity web = screens.openStarted(WebActivity.class);
        // The url ends with the guest id, so only the prefix up to guestid= is compared.
        assertTrue(web.getIntent().getStringExtra("url").startsWith("https://openapi.example/platform/render/facebook?sourceType=2&clientType=1&guestid="));

        // what the Facebook page's script calls when its login ends
        WebJobsTest.call(web.mBinding.webView, "1Yuan.facebookLoginSuccess", new JSONObject()
                .put("token", "fb-token-1").put("yyToken", "yy-fb").put("username", "fb_player").put("isRegiest", 0));
        // The bridge call closes the web page and then logs in through the phone screen, which
        // finishes in turn.
        assertTrue("the web page closes", web.isFinishing());
        assertLoggedInAs(screen, "fb_player");
        // The yyToken from the page's payload is the token the app stores.
        assertEquals("yy-fb", AppHelper.getYyToken());
    }

    /** Code 1005 of a login (the SMS login of a number with game accounts to bind) opens the binding. */
    private BindGameAccountActivity loginNeedingABinding() {
        // This number's code login ends in the binding screen instead of a login, as the checks
        // below show.
        PhoneLoginActivity phone = sendSmsCode("98765432");
        enterCode(phone, Backend.sentCode("98765432"));
        TestBackend.waitFor("the bind screen", phone::isFinishing);
        // The phone screen closes without logging in; the login is left to the binding screen.
        assertFalse(loggedIn());
        BindGameAccountActivity bind = screens.openStarted(BindGameAccountActivity.class);
        // The binder_b label is awaited as the sign that the account list has loaded.
        TestBackend.waitFor("the accounts", () -> textView(bind.getWindow().getDecorView(), "binder_b") != null);
        return bind;
    }

    @Test
    public void code1005BindsTheChosenGameAccount() {
        BindGameAccountActivity bind = loginNeedingABinding();
        // Climbs from the label to the list row, the direct child of the RecyclerView, which is
        // the view that is tapped.
        View row = textView(bind.getWindow().getDecorView(), "binder_b");
        while (!(row.getParent() instanceof androidx.recyclerview.widget.RecyclerView)) row = (View) row.getParent();
        tap(row);
        // Choosing an account logs in and shows a finish page, whose btn_finish closes the screen.
        TestBackend.waitFor("the finish page", () -> bind.findViewById(R.id.btn_finish) != null);
        TestBackend.waitFor("the login", () -> !screens.loggedIn.isEmpty());
        // The stored username is binder, not the row's label binder_b.
        assertEquals("binder", AppHelper.getUsername());
        tap(bind.findViewById(R.id.btn_finish));
        assertTrue(bind.isFinishing());
    }

    @Test
    public void aBindThatCannotReachTheServerSaysSo() {
        BindGameAccountActivity bind = loginNeedingABinding();
        // With Backend stopped the request gets no answer, so the time-out toast shows, the screen
        // stays open and no one is logged in.
        Backend.stop(); // the network is gone
        click(bind, R.id.btn_no_bind);
        waitForToast(bind.getString(R.string.tip_connect_time_out_please_net));
        assertFalse(bind.isFinishing());
        assertFalse(loggedIn());
    }

    @Test
    public void notBindingLogsInWithANewGameAccountAndCloses() {
        BindGameAccountActivity bind = loginNeedingABinding();
        // With the server up, declining to bind logs in as binder and closes the screen.
        click(bind, R.id.btn_no_bind);
        assertLoggedInAs(bind, "binder");
    }
}
