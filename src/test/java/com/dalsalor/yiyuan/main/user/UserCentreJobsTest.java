/*
 * Drives the profile screen UserInfoActivity end to end under Robolectric, logging in through
 * TestBackend before each test and stopping it after. Each test opens the profile from a bare host
 * activity, taps its rows, and follows the intents they start with open, which rebuilds the next
 * screen and records its controller so tearDown can destroy it. Results are read from the data
 * binding, the latest Robolectric toast or dialog, and member(), which asks the server for the
 * account so each change is checked where it is stored and not only where it is shown. Server
 * replies are asynchronous, so checks on them go through TestBackend.waitFor.
 */
package com.dalsalor.yiyuan.main.user;

import static com.dalsalor.yiyuan.ScreenFinder.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.userinfo.UserData;
import com.dalsalor.yiyuan.databinding.ActivityUserinfoBindingImpl;
import com.dalsalor.yiyuan.dialog.BottomHeadDialog;
import com.dalsalor.yiyuan.dialog.LoginOutDialog;
import com.dalsalor.yiyuan.dialog.SetNickNameDialog;
import com.dalsalor.yiyuan.dialog.TipBindSuccessDialog;
import com.dalsalor.yiyuan.main.user.activity.AuthCurrentEmailActivity;
import com.dalsalor.yiyuan.main.user.activity.AuthCurrentPhoneActivity;
import com.dalsalor.yiyuan.main.user.activity.BindEmailActivity;
import com.dalsalor.yiyuan.main.user.activity.BindPhoneActivity;
import com.dalsalor.yiyuan.main.user.activity.SetNewPWDActivity;
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity;
import com.dalsalor.yiyuan.main.user.activity.VerifyIDActivity;
import com.dalsalor.yiyuan.manager.UserManager;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.norteria.yiyuan.overseas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.analytics.AppConstants;
import app.util.AppHelper;
import app.util.SpHelper;
import backend.Backend;

/** The user centre from the profile screen, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class UserCentreJobsTest {
    /**
     * The application instance, cast to BTApp so member() can reach its HTTP client.
     */
    private BTApp app;
    /**
     * Every screen built through open, kept so tearDown can destroy the ones still alive.
     */
    private final List<ActivityController<? extends Activity>> opened = new ArrayList<>();

    @Before
    public void setUp() {
        // The backend must run before login, which goes through it.
        TestBackend.start();
        app = (BTApp) RuntimeEnvironment.getApplication();
        // Every test starts signed in with the seeded account whose nickname openProfile waits
        // for.
        TestBackend.login("demo@mail.example", "demo123");
    }

    @After
    public void tearDown() {
        // screens left open stay registered on the event bus
        for (ActivityController<? extends Activity> a : opened) if (!a.get().isDestroyed()) a.pause().stop().destroy();
        // Stopped only after the screens are gone, so none is left waiting on it.
        TestBackend.stop();
    }

    /**
     * Takes the next started intent (consuming it) without waiting for it, so callers whose screen
     * starts it after a server reply first wait with peekNextStartedActivity.
     */
    private <T extends Activity> T open(Activity from, Class<T> type) {
        Intent next = shadowOf(from).getNextStartedActivity();
        // Fails early when a tap led to a different screen than the test expects.
        assertEquals(type.getName(), next.getComponent().getClassName());
        // setup() runs the whole create, start and resume sequence, so the returned screen is
        // ready to be tapped.
        ActivityController<T> screen = Robolectric.buildActivity(type, next).setup();
        opened.add(screen);
        return screen.get();
    }

    private UserInfoActivity openProfile() {
        // A plain activity is needed only as the context that jump starts the profile from.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        UserInfoActivity.jump(host);
        UserInfoActivity info = open(host, UserInfoActivity.class);
        // The seeded nickname appearing marks the profile as loaded from the server; tapping rows
        // earlier would act on empty data.
        TestBackend.waitFor("the profile", () -> "小星".equals(rows(info).tvNickname.getText().toString()));
        return info;
    }

    private static ActivityUserinfoBindingImpl rows(UserInfoActivity info) {
        // The cast reaches the generated binding's row fields, which the tests use to find each
        // row.
        return (ActivityUserinfoBindingImpl) info.binding;
    }

    /** Taps a row; a person's taps are further apart than the screen's 800 ms guard. */
    private static void tap(UserInfoActivity info, View row) {
        // With the stored time at zero, the elapsed time since the last tap is always over the
        // guard, so back-to-back taps in a test are never dropped.
        info.lastClickTime = 0;
        shown(row).performClick();
        // Runs the work the tap posted, so its dialog or started intent can be read right after.
        TestBackend.idle();
    }

    private UserData member() {
        // Blocks on the first reply, so the value is the server's current state and not the copy
        // the app has cached.
        return app.getHttpServer().getMemberInfo(BasePresenter.buildPostBody(new HashMap<>())).blockingFirst().getMembersVo();
    }

    @Test
    public void avatarNicknameAndOnlineTimeAreSavedAndShown() throws Exception {
        UserInfoActivity info = openProfile();
        // avatar: the sheet's gallery choice, then the picker hands back the cropped file
        tap(info, rows(info).llAvatar);
        // The bottom sheet is the latest dialog because tapping the avatar row shows it.
        shown(((BottomHeadDialog) ShadowDialog.getLatestDialog()).binding.headText).performClick();
        ShadowActivity.IntentForResult pick = shadowOf(info).getNextStartedActivityForResult();
        // Checking the request code ensures the result delivered below reaches the same handler
        // the screen started the picker with.
        assertEquals(188, pick.requestCode);
        File crop = new File(app.getCacheDir(), "crop.png");
        // The upload needs a real file with some bytes at the cut path the picker result points
        // to.
        Files.write(crop.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G', 1, 2, 3});
        LocalMedia media = new LocalMedia();
        media.setCutPath(crop.getAbsolutePath());
        // Marking the media as cut makes the cut path the file the screen picks up.
        media.setCut(true);
        List<LocalMedia> picked = new ArrayList<>();
        picked.add(media);
        shadowOf(info).receiveResult(pick.intent, Activity.RESULT_OK, PictureSelector.putIntentResult(picked));
        // The stored head image turning into an uploaded path shows the upload finished and the
        // app saved the server's answer.
        TestBackend.waitFor("the new avatar", () -> AppHelper.getUserData().getHeadImg().contains("/files/upload/"));
        // The server's record must hold the same path as the app.
        assertEquals(AppHelper.getUserData().getHeadImg(), member().getHeadImg());
        assertEquals(app.getString(R.string.toast_modify_head_img_success), ShadowToast.getTextOfLatestToast());

        // nickname: an empty one is not sent, a new one is saved and shown
        tap(info, rows(info).llPassword);
        // The row bound as llPassword is the one that opens the nickname dialog.
        SetNickNameDialog nick = (SetNickNameDialog) ShadowDialog.getLatestDialog();
        nick.binding.input.setText("   ");
        shown(nick.binding.okButton).performClick();
        // A blank nickname leaves the dialog open, so nothing was sent.
        assertTrue(nick.isShowing());
        nick.binding.input.setText("星河旅人");
        shown(nick.binding.okButton).performClick();
        // Waits on the profile row, which updates only after the server accepts the nickname.
        TestBackend.waitFor("the new nickname", () -> "星河旅人".equals(rows(info).tvNickname.getText().toString()));
        assertEquals("星河旅人", member().getNickname());

        // the online-time switch: the server's answer sets it
        assertFalse(info.binding.switchButton.isChecked());
        shown(info.binding.switchButton).performClick();
        // Waits for the server first, then for the view model's state, because the switch follows
        // that state and not the tap.
        TestBackend.waitFor("online time on", () -> member().isOpenOnlineTime());
        TestBackend.waitFor("the switch on", () -> Boolean.TRUE.equals(info.userViewModel.getOpenOnlineTimeState().getValue()));
        assertTrue(info.binding.switchButton.isChecked());
    }

    @Test
    public void aNicknameOverEightCharactersIsRefusedByTheDialog() {
        UserInfoActivity info = openProfile();
        tap(info, rows(info).llPassword);
        SetNickNameDialog nick = (SetNickNameDialog) ShadowDialog.getLatestDialog();
        // Nine characters, one over the dialog's limit of eight.
        nick.binding.input.setText("一二三四五六七八九");
        shown(nick.binding.okButton).performClick();
        // The refusal is checked at once, with no waiting, since the dialog decides it without the
        // server.
        assertEquals(app.getString(R.string.tip_max_input_8_font), ShadowToast.getTextOfLatestToast());
        // Idling first lets any request the tap might have queued run before the server is read.
        TestBackend.idle();
        assertEquals("小星", member().getNickname());
    }

    @Test
    public void changingThePhoneVerifiesTheOldOneThenBindsTheNewAndSignsOut() {
        UserInfoActivity info = openProfile();
        // The phone row first asks to verify the current number.
        tap(info, rows(info).llPhone);
        AuthCurrentPhoneActivity auth = open(info, AuthCurrentPhoneActivity.class);
        shown(auth.binding.sendButton).performClick();
        // Backend.sentCode reads the code the server sent to a number, standing in for the text
        // message.
        TestBackend.waitFor("the code to the old phone", () -> Backend.sentCode("91234567") != null);
        auth.binding.codeInput.setText(Backend.sentCode("91234567"));
        shown(auth.binding.okButton).performClick();
        // The bind screen starts only after the server accepts the code, so open is called only
        // once an intent is waiting.
        TestBackend.waitFor("the bind screen", () -> shadowOf(auth).peekNextStartedActivity() != null);
        BindPhoneActivity bind = open(auth, BindPhoneActivity.class);
        // The verify screen passes type "6" on to the bind screen.
        assertEquals("6", bind.type);

        bind.binding.phone.setText("95551234");
        shown(bind.binding.send).performClick();
        TestBackend.waitFor("the code to the new phone", () -> Backend.sentCode("95551234") != null);
        // A code that is not the sent one must be refused with the server's message before the
        // right one is tried.
        bind.binding.code.setText("000000");
        shown(bind.binding.confirm).performClick();
        TestBackend.waitFor("the wrong code refused", () -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));

        bind.binding.code.setText(Backend.sentCode("95551234"));
        shown(bind.binding.confirm).performClick();
        // The success tip comes from the server's answer, hence the wait.
        TestBackend.waitFor("the success tip", () -> ShadowDialog.getLatestDialog() instanceof TipBindSuccessDialog);
        shown(((TipBindSuccessDialog) ShadowDialog.getLatestDialog()).getBinding().knowButton).performClick();
        // Dismissing the tip closes the bind screen at once.
        assertTrue(bind.isFinishing());
        // login_out closes the profile: the user signs in again with the new number
        TestBackend.waitFor("the profile closing", info::isFinishing);
        // The server now holds the new number.
        assertEquals("95551234", member().getMobile());
    }

    @Test
    public void changingTheEmailVerifiesTheOldOneThenBindsTheNew() {
        UserInfoActivity info = openProfile();
        // The row bound as llLogout opens the verification of the current email.
        tap(info, rows(info).llLogout);
        AuthCurrentEmailActivity auth = open(info, AuthCurrentEmailActivity.class);
        // This screen's views are reached by id through findViewById rather than through a binding
        // field.
        shown(auth.findViewById(R.id.send)).performClick();
        TestBackend.waitFor("the code to the old email", () -> Backend.sentCode("demo@mail.example") != null);
        ((android.widget.EditText) auth.findViewById(R.id.code)).setText(Backend.sentCode("demo@mail.example"));
        shown(auth.findViewById(R.id.ok)).performClick();
        // As with the phone, the bind screen starts only after the server accepts the old email's
        // code.
        TestBackend.waitFor("the bind screen", () -> shadowOf(auth).peekNextStartedActivity() != null);
        BindEmailActivity bind = open(auth, BindEmailActivity.class);
        // The email bind screen gets its type as an int extra, 6, where the phone one holds the
        // string "6".
        assertEquals(6, bind.getIntent().getIntExtra(BindEmailActivity.TYPE, 0));

        ((android.widget.EditText) bind.findViewById(R.id.et_email)).setText("star@mail.example");
        shown(bind.findViewById(R.id.send)).performClick();
        TestBackend.waitFor("the code to the new email", () -> Backend.sentCode("star@mail.example") != null);
        ((android.widget.EditText) bind.findViewById(R.id.code)).setText(Backend.sentCode("star@mail.example"));
        shown(bind.findViewById(R.id.ok)).performClick();
        TestBackend.waitFor("the success tip", () -> ShadowDialog.getLatestDialog() instanceof TipBindSuccessDialog);
        shown(((TipBindSuccessDialog) ShadowDialog.getLatestDialog()).getBinding().knowButton).performClick();
        // The tip's button closes the bind screen, and the profile closes afterwards.
        assertTrue(bind.isFinishing());
        TestBackend.waitFor("the profile closing", info::isFinishing);
        // The server holds the new email.
        assertEquals("star@mail.example", member().getEmail());
    }

    @Test
    public void theNewPasswordAfterTheSmsCheckLogsIn() {
        UserInfoActivity info = openProfile();
        // The row bound as llArea opens phone verification with type "4", the password-reset path.
        tap(info, rows(info).llArea);
        AuthCurrentPhoneActivity auth = open(info, AuthCurrentPhoneActivity.class);
        assertEquals("4", auth.type);
        shown(auth.binding.sendButton).performClick();
        TestBackend.waitFor("the code", () -> Backend.sentCode("91234567") != null);
        auth.binding.codeInput.setText(Backend.sentCode("91234567"));
        shown(auth.binding.okButton).performClick();
        TestBackend.waitFor("the password screen", () -> shadowOf(auth).peekNextStartedActivity() != null);
        SetNewPWDActivity pwd = open(auth, SetNewPWDActivity.class);
        // After the text-message check the old-password field is hidden.
        assertEquals(View.GONE, pwd.binding.oldLayout.getVisibility());

        pwd.binding.newPwd1.setText("newpass1");
        pwd.binding.newPwd2.setText("newpass2");
        shown(pwd.binding.commitButton).performClick();
        // Mismatched passwords are refused on the screen before any request, so the toast is read
        // without waiting.
        assertEquals(app.getString(R.string.toast_the_password_is_not_the_same), ShadowToast.getTextOfLatestToast());

        pwd.binding.newPwd2.setText("newpass1");
        shown(pwd.binding.commitButton).performClick();
        // The screen closes only after the server accepts the new password.
        TestBackend.waitFor("the screen closing", pwd::isFinishing);
        assertEquals(app.getString(R.string.modify_success), ShadowToast.getTextOfLatestToast());
        // The final login uses the new password, tying the change to the server's stored
        // credentials.
        TestBackend.login("demo@mail.example", "newpass1");
    }

    @Test
    public void withoutAPhoneTheOldPasswordIsCheckedByTheServer() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // The screen is opened directly with the old-password form, the case the assertion below
        // checks.
        SetNewPWDActivity.jump(host, true, "");
        SetNewPWDActivity pwd = open(host, SetNewPWDActivity.class);
        assertEquals(View.VISIBLE, pwd.binding.oldLayout.getVisibility());
        pwd.binding.oldPwdInput.setText("wrong1");
        pwd.binding.newPwd1.setText("newpass1");
        pwd.binding.newPwd2.setText("newpass1");
        shown(pwd.binding.commitButton).performClick();
        // A wrong old password is refused by the server's message.
        TestBackend.waitFor("the refusal", () -> "原密码错误".equals(ShadowToast.getTextOfLatestToast()));
        // A refused change keeps the screen open.
        assertFalse(pwd.isFinishing());
    }

    @Test
    public void realNameIsVerifiedShownAndChangedUntilTheLimit() {
        UserInfoActivity info = openProfile();
        tap(info, rows(info).llPhoneBind);
        VerifyIDActivity verify = open(info, VerifyIDActivity.class);
        // verifyType 1 is the empty form used before any verification.
        assertEquals(1, verify.verifyType);
        verify.binding.nameInput.setText("陈小星");
        verify.binding.idInput.setText("12345");
        shown(verify.binding.submitButton).performClick();
        // An ID number of the wrong form brings the refusal toast and leaves the screen open.
        TestBackend.waitFor("the bad number refused", () -> "证件号码格式不正确".equals(ShadowToast.getTextOfLatestToast()));

        verify.binding.idInput.setText("A123456(7)");
        shown(verify.binding.submitButton).performClick();
        TestBackend.waitFor("verified", verify::isFinishing);
        // The profile row shows name and number joined by a comma once the verification is stored.
        TestBackend.waitFor("the profile's status", () -> "陈小星,A123456(7)".equals(rows(info).tvAuthStatus.getText().toString()));

        // verified: the row shows the details, its button opens the change form
        tap(info, rows(info).llPhoneBind);
        VerifyIDActivity shown = open(info, VerifyIDActivity.class);
        // A verified account opens the screen with verifyType 2, which shows the stored name
        // instead of inputs.
        assertEquals(2, shown.verifyType);
        assertEquals("陈小星", shown.binding.nameValue.getText().toString());
        // The local variable shown does not hide the static shown method, since Java looks up
        // method and variable names separately.
        shown(shown.binding.submitButton).performClick();
        VerifyIDActivity change = open(shown, VerifyIDActivity.class);
        // The button on the details screen opens a further VerifyIDActivity with verifyType 3, the
        // change form.
        assertEquals(3, change.verifyType);
        change.binding.nameInput.setText("陈大星");
        change.binding.idInput.setText("B765432(1)");
        shown(change.binding.submitButton).performClick();
        TestBackend.waitFor("changed", change::isFinishing);
        assertEquals("陈大星", member().getRealName());

        // two changes used: the details show without the change button
        TestBackend.waitFor("the new data", () -> AppHelper.getUserData().getAuthenticationTimes() == 2);
        tap(info, rows(info).llPhoneBind);
        VerifyIDActivity last = open(info, VerifyIDActivity.class);
        // With two verifications used, the details screen hides the change button.
        assertEquals(View.GONE, last.binding.submitButton.getVisibility());
    }

    @Test
    public void logOutClearsTheStoredLoginAndTheImSession() {
        UserInfoActivity info = openProfile();
        // The IM session is signed in before logging out, so the later check shows the logout
        // ended it.
        assertEquals(StatusCode.LOGINED, NIMClient.getStatus());
        // The row bound as llNickname opens the logout confirmation.
        tap(info, rows(info).llNickname);
        Dialog confirm = ShadowDialog.getLatestDialog();
        assertTrue(confirm instanceof LoginOutDialog);
        shown(((LoginOutDialog) confirm).getBinding().okButton).performClick();
        // Waits for the user manager to drop the session, the last step the other checks depend
        // on.
        TestBackend.waitFor("logged out", () -> !UserManager.Companion.getInstance().isLoggedIn());
        assertEquals(app.getString(R.string.toast_logout_success), ShadowToast.getTextOfLatestToast());
        // Both stored login entries are reset to empty strings.
        assertEquals("", SpHelper.getString(app, AppConstants.loginDataKey));
        assertEquals("", SpHelper.getString(app, AppConstants.userInfoKey));
        assertTrue(NIMClient.getStatus() != StatusCode.LOGINED);
        TestBackend.waitFor("the user gone", () -> AppHelper.getUserData() == null);
        assertTrue(info.isFinishing());
        // After logout the server gives no member for the request.
        assertNull(member());
    }
}
