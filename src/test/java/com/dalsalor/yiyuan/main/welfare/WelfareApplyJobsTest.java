/*
 * Walks the welfare flow screen by screen, from a game's page to its welfare list, a welfare's
 * detail, the apply form, the confirmation dialog and the application's detail, each reached
 * through the intent the previous screen started. next takes that intent, checks its target class
 * and brings the activity up visible, so find, which matches only shown text views, can locate
 * rows by their text. Every step waits through TestBackend for the data it needs before tapping,
 * because screens fill in after the backend answers. setUp logs no user in or out, so each test
 * logs in or clears the user itself.
 */
package com.dalsalor.yiyuan.main.welfare;

import static com.dalsalor.yiyuan.ScreenFinder.rowOf;
import static com.dalsalor.yiyuan.ScreenFinder.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsalor.yiyuan.ScreenFinder;
import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.welfare.activity.ApplyWelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare.activity.CommitWelfareActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareDetailActivity;
import com.dalsalor.yiyuan.main.welfare.activity.WelfareListActivity;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.norteria.yiyuan.overseas.R;

import app.util.AppHelper;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.LooperMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** A game's welfare list, a welfare's detail, the apply form, the confirmation, the application's detail. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class WelfareApplyJobsTest {
    private AppCompatActivity host;

    @Before
    public void setUp() {
        TestBackend.start();
        // host is a bare activity used only to start GameInfoActivity and WelfareListActivity and
        // to catch their intents.
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * getNextStartedActivity removes the intent from the queue, so each started screen can be
     * taken only once; setup and visible make its views laid out and shown.
     */
    private <T extends Activity> T next(Activity from, Class<T> type) {
        Intent started = shadowOf(from).getNextStartedActivity();
        assertNotNull("nothing started, expected " + type.getSimpleName(), started);
        assertEquals(type.getName(), started.getComponent().getClassName());
        return Robolectric.buildActivity(type, started).setup().visible().get();
    }

    /** The game's page, then its rebate entry with the count. */
    private WelfareListActivity openRebates() {
        GameInfoActivity.jump(host, 101);
        GameInfoActivity game = next(host, GameInfoActivity.class);
        // Waiting until the rebate count reads "3" makes sure the game's data has arrived before
        // its rebate entry is tapped.
        TestBackend.waitFor("the rebate count", () -> "3".equals(game.binding.gameInfoLayout.sublayout.tvRechargeRebateCount.getText().toString()));
        ScreenFinder.tap(game.binding.gameInfoLayout.sublayout.clRecharge);
        return next(game, WelfareListActivity.class);
    }

    private WelfareDetailActivity openDetail(String title) {
        WelfareListActivity list = openRebates();
        // find sees only text that is shown, so this waits until the list has loaded and drawn the
        // row with that title.
        TestBackend.waitFor("the welfare list", () -> find(list, title) != null);
        ScreenFinder.tap(rowOf(find(list, title)));
        WelfareDetailActivity detail = next(list, WelfareDetailActivity.class);
        // The detail screen fills its title from the backend, so the test waits for it before
        // anything on that screen is tapped.
        TestBackend.waitFor("the welfare's detail", () -> title.equals(detail.binding.tvName.getText().toString()));
        return detail;
    }

    private CommitWelfareActivity openForm(String title) {
        WelfareDetailActivity detail = openDetail(title);
        shown(detail.binding.btnJoin).performClick();
        CommitWelfareActivity form = next(detail, CommitWelfareActivity.class);
        // The form is ready once the logged-in user's account "demo_xh" appears in the account
        // field.
        TestBackend.waitFor("the account", () -> "demo_xh".equals(form.binding.tvAccount.getText().toString()));
        return form;
    }

    @Test
    public void applicationIsConfirmedSentAndItsDetailOpens() throws Exception {
        TestBackend.login("demo@mail.example", "demo123");
        CommitWelfareActivity form = openForm("开服冲级奖励");
        assertEquals("开服冲级奖励", form.binding.tvTitle.getText().toString());
        // The commit button's text reads "点击申请" once the amount check has passed for this
        // activity.
        TestBackend.waitFor("the amount check", () -> "点击申请".equals(form.binding.tvCommit.getText().toString()));

        // a field left empty keeps the button off
        form.binding.etServer.setText("银河1服");
        // The button stays disabled until both the server and the role field are filled.
        assertFalse(form.binding.tvCommit.isEnabled());
        form.binding.etRole.setText("星舰长");
        assertTrue(form.binding.tvCommit.isEnabled());
        // this activity asks no screenshot
        assertEquals(View.GONE, form.binding.screenshotLayout.getVisibility());

        ScreenFinder.tap(form.binding.tvCommit);
        // Tapping commit shows a confirmation dialog that repeats the entered server and role
        // before anything is sent.
        Dialog confirm = ShadowDialog.getLatestDialog();
        View box = confirm.getWindow().getDecorView();
        assertEquals("银河1服", ((TextView) box.findViewById(R.id.tv_apply_service_id)).getText().toString());
        assertEquals("星舰长", ((TextView) box.findViewById(R.id.tv_apply_role_name)).getText().toString());
        ScreenFinder.tap(box.findViewById(R.id.btn_apply_ensure));

        // The form finishes after the backend accepts the application, and then it starts the
        // application's detail.
        TestBackend.waitFor("the submission", () -> form.isFinishing());
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        ApplyWelfareDetailActivity applied = next(form, ApplyWelfareDetailActivity.class);
        TestBackend.waitFor("the application's detail", () -> "星河传说".equals(applied.binding.detailText.getText().toString()));
        // The detail shows the game name in detailText, the server in balanceText and the role in
        // unitText.
        assertEquals("银河1服", applied.binding.balanceText.getText().toString());
        assertEquals("星舰长", applied.binding.unitText.getText().toString());
        // rowOne is hidden when the application carried no screenshot; the next test shows it once
        // a screenshot was sent.
        assertEquals(View.GONE, applied.binding.rowOne.getVisibility());
    }

    @Test
    public void aScreenshotTheActivityAsksForIsPickedAndUploadedFirst() throws Exception {
        TestBackend.login("demo@mail.example", "demo123");
        CommitWelfareActivity form = openForm("晒图有礼");
        TestBackend.waitFor("the amount check", () -> form.canApply);
        assertEquals(View.VISIBLE, form.binding.screenshotLayout.getVisibility());
        form.binding.etServer.setText("银河1服");
        form.binding.etRole.setText("星舰长");
        ScreenFinder.tap(form.binding.tvCommit);
        // For an activity that asks for a screenshot, committing without one only shows this toast
        // and sends nothing.
        assertEquals(form.getString(R.string.toast_please_upload_img), ShadowToast.getTextOfLatestToast());

        // the picture box opens the picker (request 188), which answers with the chosen image; it goes up
        ScreenFinder.tap(form.binding.ivUploadImg);
        Intent picker = shadowOf(form).getNextStartedActivityForResult().intent;
        File shot = File.createTempFile("shot", ".png");
        // The file written here is the path the picker result points at, given as both path and
        // real path.
        Files.write(shot.toPath(), new byte[]{(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(shot.getPath());
        media.setRealPath(shot.getPath());
        // receiveResult sends the picker's result back to the form, with the media list packed by
        // PictureSelector.putIntentResult, which starts the upload.
        shadowOf(form).receiveResult(picker, Activity.RESULT_OK, PictureSelector.putIntentResult(new ArrayList<>(Collections.singletonList(media))));
        // The upload runs against the backend; uploadedImageUrl is only set once it answers, with
        // a URL under /files/upload/.
        TestBackend.waitFor("the upload", () -> form.uploadedImageUrl != null);
        assertTrue(form.uploadedImageUrl, form.uploadedImageUrl.contains("/files/upload/"));
        assertEquals(View.VISIBLE, form.binding.ivDeleteImg.getVisibility());

        ScreenFinder.tap(form.binding.tvCommit);
        ScreenFinder.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_apply_ensure));
        TestBackend.waitFor("the submission", form::isFinishing);
        assertEquals("提交成功", ShadowToast.getTextOfLatestToast());
        // the application's detail shows the screenshot row
        ApplyWelfareDetailActivity applied = next(form, ApplyWelfareDetailActivity.class);
        TestBackend.waitFor("the application's detail", () -> "星河传说".equals(applied.binding.detailText.getText().toString()));
        assertEquals(View.VISIBLE, applied.binding.rowOne.getVisibility());
    }

    @Test
    public void theSameAccountAppliedBeforeIsToldSo() {
        TestBackend.login("demo@mail.example", "demo123");
        // Two rounds apply to the same activity with the same account: the first is accepted, the
        // second must be refused.
        for (int round = 0; round < 2; round++) {
            CommitWelfareActivity form = openForm("开服冲级奖励");
            TestBackend.waitFor("the amount check", () -> form.canApply);
            form.binding.etServer.setText("银河1服");
            form.binding.etRole.setText("星舰长");
            ScreenFinder.tap(form.binding.tvCommit);
            ScreenFinder.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView().findViewById(R.id.btn_apply_ensure));
            if (round == 0) {
                TestBackend.waitFor("the first application", form::isFinishing);
                // The application's detail started by the first round is taken from the queue and
                // not checked.
                shadowOf(form).getNextStartedActivity();
            } else {
                // The refusal shows the backend's message in tipPopup and leaves the form open
                // instead of finishing it.
                TestBackend.waitFor("the tip", () -> form.tipPopup != null && form.tipPopup.isShowing());
                assertEquals("该账号已申请过此活动",
                        ((TextView) form.tipPopupView.findViewById(R.id.tv_content)).getText().toString());
                assertFalse(form.isFinishing());
            }
        }
        // the list offers applying again only for the activity applied to
        WelfareListActivity.jump(host, 101, "星河传说");
        WelfareListActivity list = next(host, WelfareListActivity.class);
        TestBackend.waitFor("the welfare list", () -> find(list, "晒图有礼") != null);
        // After one application, only the applied activity's row offers "再次申请"; the other still
        // reads "申请".
        assertNotNull(find(rowOf(find(list, "开服冲级奖励")), "再次申请"));
        assertNotNull(find(rowOf(find(list, "晒图有礼")), "申请"));
    }

    @Test
    public void anAmountUnderTheActivitysMinimumBlocksTheApplication() {
        TestBackend.login("demo@mail.example", "demo123");
        CommitWelfareActivity form = openForm("单日充值返利");
        // For this activity the backend reports an amount under the minimum, and the commit button
        // shows that message in place of its label.
        TestBackend.waitFor("the amount check", () -> "充值金额未达到活动最低额度¥100".equals(form.binding.tvCommit.getText().toString()));
        form.binding.etServer.setText("银河1服");
        form.binding.etRole.setText("星舰长");
        // With the amount check failed, filling both fields still leaves canApply false and the
        // button disabled.
        assertFalse(form.canApply);
        assertFalse(form.binding.tvCommit.isEnabled());
        // the daily activity offers its date picker
        assertEquals(View.VISIBLE, form.binding.selectTime.getVisibility());
    }

    @Test
    public void joiningLoggedOutGoesToTheLogin() {
        // Other tests can leave a user logged in, since setUp logs no one out; clearing it makes
        // the join below take the logged-out path.
        AppHelper.clearUser(host); // a user left by an earlier test
        WelfareListActivity list = openRebates();
        TestBackend.waitFor("the welfare list", () -> find(list, "开服冲级奖励") != null);
        ScreenFinder.tap(rowOf(find(list, "开服冲级奖励")));
        WelfareDetailActivity detail = next(list, WelfareDetailActivity.class);
        // Idling lets the detail screen finish loading, so the join button is shown before it is
        // clicked.
        TestBackend.idle();
        shown(detail.binding.btnJoin).performClick();
        Intent login = shadowOf(detail).getNextStartedActivity();
        assertNotNull(login);
        // Only the class name's "Login" part is checked, so any of the login screens passes.
        assertTrue(login.getComponent().getClassName(), login.getComponent().getClassName().contains("Login"));
    }

    // ---- reading the screen

    static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Returns the first shown text view whose text equals the given text exactly, or null when
     * there is none.
     */
    static TextView find(View view, String text) {
        List<TextView> all = new ArrayList<>();
        collect(view, text, all);
        return all.isEmpty() ? null : all.get(0);
    }

    private static void collect(View view, String text, List<TextView> out) {
        // Views are visited depth-first with the parent before its children, so the first match is
        // the earliest in the view tree; hidden views are skipped even when their text matches.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text, out);
        }
    }
}
