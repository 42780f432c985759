/*
 * Drives the gift screens end to end under Robolectric with a paused main looper. Each test
 * reaches the gift list the way a user would, through the game page's gift entry in openGameGifts.
 * Every screen is built from the intent the previous screen recorded, so the test follows the
 * app's own navigation instead of hand-made intents. Labels are found with find and collect, which
 * walk the window for shown TextViews with exactly matching text. findFirstClickable climbs from
 * such a label to the nearest view that has a click listener. TestBackend.waitFor polls until the
 * backend's answers have been bound.
 */
package com.dalsalor.yiyuan.main.gift;

import static com.dalsalor.yiyuan.ScreenFinder.rowOf;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.dalsalor.yiyuan.ScreenFinder;
import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.gift.activity.GiftMainActivity;
import com.dalsalor.yiyuan.main.gift.activity.MyGiftListActivity;
import com.dalsalor.yiyuan.main.gift.fragment.GiftDetailFragment;
import com.norteria.yiyuan.overseas.R;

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

/** A game's gifts by type, claiming a code (once), copying it, the gift detail and my gifts. */
@RunWith(RobolectricTestRunner.class)
@LooperMode(LooperMode.Mode.PAUSED)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class GiftJobsTest {
    /**
     * Launcher activity that records startActivity calls, so the game page can be built from the
     * intent it produced; it is rebuilt before every test.
     */
    private AppCompatActivity host;

    @Before
    public void setUp() {
        // Started before any screen is built, so the requests the screens make during setup are
        // answered.
        TestBackend.start();
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    /**
     * Opens the game page for game 101, waits for its gift count, taps the gift entry and builds
     * the started GiftMainActivity. One test calls it twice to get two independent gift screens.
     */
    private GiftMainActivity openGameGifts() {
        // from the game's page, its gift entry with the count
        GameInfoActivity.jump(host, 101);
        GameInfoActivity game = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible().get();
        // The entry is tapped only once the count reads 3, so the tap acts on a page whose gift
        // data is already bound.
        TestBackend.waitFor("the gift count", () -> "3".equals(game.binding.gameInfoLayout.sublayout.tvSubCount1.getText().toString()));
        ScreenFinder.tap(game.binding.gameInfoLayout.sublayout.subIv1);
        // getNextStartedActivity consumes the recorded intent, and the assert checks that the tap
        // led to the gift list and not to another screen.
        Intent started = shadowOf(game).getNextStartedActivity();
        assertEquals(GiftMainActivity.class.getName(), started.getComponent().getClassName());
        GiftMainActivity screen = Robolectric.buildActivity(GiftMainActivity.class, started).setup().visible().get();
        // Every test taps rows after this returns, so it waits until the 新手礼包 row is on screen.
        TestBackend.waitFor("the gift list", () -> find(screen, "新手礼包") != null);
        return screen;
    }

    @Test
    public void claimedCodeShowsInTheDialogIsCopiedAndListedInMyGifts() {
        // Claiming a gift needs a logged-in user.
        TestBackend.login("demo@mail.example", "demo123");
        GiftMainActivity screen = openGameGifts();
        // one tab a gift type
        for (String tab : new String[]{"每日礼包", "长期礼包", "普通礼包"}) assertNotNull(tab, find(screen, tab));

        // The button is searched only inside this gift's row, so the 领取 found belongs to this gift
        // and not to another row with the same text.
        View row = rowOf(find(screen, "新手礼包"));
        ScreenFinder.tap(find(row, "领取"));
        // find compares the whole text exactly, so the two spaces between the label and the code
        // must match.
        TestBackend.waitFor("the code dialog", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "礼包码  XH-NEW-0001") != null);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The 复制 label need not carry the listener itself, so findFirstClickable climbs to the
        // ancestor that does.
        View copy = findFirstClickable(dialog.getWindow().getDecorView(), "复制");
        assertNotNull(copy);
        ScreenFinder.tap(copy);
        // Runs the copy handler on the paused looper before the clipboard and the dialog state are
        // read.
        TestBackend.idle();
        assertEquals("XH-NEW-0001", clipboard(screen));
        assertFalse(dialog.isShowing());

        // the list reloads: the gift is claimed now
        TestBackend.waitFor("the claimed state", () -> find(rowOf(find(screen, "新手礼包")), "已领取") != null);

        // the title's "领取记录" opens my gifts with the code
        ScreenFinder.tap(findFirstClickable(screen.getWindow().getDecorView(), "领取记录"));
        // Consumes the intent recorded by the 领取记录 tap, so MyGiftListActivity is built with
        // whatever extras the gift screen added.
        Intent mine = shadowOf(screen).getNextStartedActivity();
        assertEquals(MyGiftListActivity.class.getName(), mine.getComponent().getClassName());
        MyGiftListActivity list = Robolectric.buildActivity(MyGiftListActivity.class, mine).setup().visible().get();
        TestBackend.waitFor("my gifts", () -> find(list, "XH-NEW-0001") != null);
        assertNotNull(find(list, "星河传说-新手礼包"));
        assertNotNull(find(list, "我的礼包"));
    }

    @Test
    public void aSecondClaimIsRefusedWithTheServersMessage() {
        TestBackend.login("demo@mail.example", "demo123");
        // Both screens are opened before any claim, so both show the gift as claimable; the claim
        // goes through screen, which leaves stale still offering it.
        GiftMainActivity stale = openGameGifts();
        GiftMainActivity screen = openGameGifts();
        ScreenFinder.tap(find(rowOf(find(screen, "新手礼包")), "领取"));
        // The first claim has been answered once its dialog exists.
        TestBackend.waitFor("the first claim", () -> ShadowDialog.getLatestDialog() != null);

        // the other screen still offers the gift: the server refuses it and says why
        ScreenFinder.tap(find(rowOf(find(stale, "新手礼包")), "领取"));
        // String.valueOf turns a missing toast into a non-null string, so the poll never throws
        // before the toast appears.
        TestBackend.waitFor("the refusal", () -> "您已领取过该礼包".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
    }

    @Test
    public void giftDetailOpensOverTheListAndClaimsThere() {
        TestBackend.login("demo@mail.example", "demo123");
        GiftMainActivity screen = openGameGifts();
        // Tapping the row itself, not its button, opens the detail inside this activity's nav_host
        // instead of starting another activity.
        ScreenFinder.tap(rowOf(find(screen, "钻石x20")));
        TestBackend.idle();
        assertTrue(screen.getSupportFragmentManager().findFragmentById(R.id.nav_host) instanceof GiftDetailFragment);
        View detail = screen.findViewById(R.id.nav_host);
        TestBackend.waitFor("the detail", () -> find(detail, "钻石x20") != null);

        // R.id.get is the detail's claim button; claiming the 钻石x20 gift yields the XH-DAY code
        // awaited below.
        ScreenFinder.tap(detail.findViewById(R.id.get));
        TestBackend.waitFor("the code dialog", () -> ShadowDialog.getLatestDialog() != null
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "礼包码  XH-DAY-0001") != null);
        // the detail reloads with the code and the claim button off
        TestBackend.waitFor("the detail's code", () -> find(detail, "XH-DAY-0001") != null);
        // After the reload the claim button is disabled, so the detail cannot claim the same gift
        // twice.
        assertFalse(detail.findViewById(R.id.get).isEnabled());
    }

    @Test
    public void claimingLoggedOutGoesToTheLoginAndClaimsNothing() {
        // Without this the claim would run as that user and open the code dialog that is asserted
        // absent below.
        app.util.AppHelper.clearUser(host); // a user left by an earlier test
        GiftMainActivity screen = openGameGifts();
        ScreenFinder.tap(find(rowOf(find(screen, "新手礼包")), "领取"));
        // Runs the tap's handler so the started login screen is recorded.
        TestBackend.idle();
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertNotNull(next);
        // Any activity whose class name contains Login passes; the class name doubles as the
        // failure message.
        assertTrue(next.getComponent().getClassName(), next.getComponent().getClassName().contains("Login"));
        assertNull(ShadowDialog.getLatestDialog());
    }

    // ---- reading the screen

    private static String clipboard(Context context) {
        // Reads the first item of the primary clip; if nothing was copied, the chained calls throw
        // and the test fails.
        ClipboardManager cm = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        return cm.getPrimaryClip().getItemAt(0).getText().toString();
    }

    static TextView find(Activity activity, String text) {
        return find(activity.getWindow().getDecorView(), text);
    }

    /**
     * Returns the first match in depth-first pre-order, or null when none matches; every match is
     * collected, but only the first is used.
     */
    static TextView find(View view, String text) {
        java.util.List<TextView> all = new java.util.ArrayList<>();
        collect(view, text, all);
        return all.isEmpty() ? null : all.get(0);
    }

    private static void collect(View view, String text, java.util.List<TextView> out) {
        if (view == null) return;
        // isShown skips views that are hidden themselves or through a parent, so labels on pages
        // not on screen never match; the text must be equal exactly, without trimming.
        if (view instanceof TextView && view.isShown() && text.equals(((TextView) view).getText().toString())) out.add((TextView) view);
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) collect(group.getChildAt(i), text, out);
        }
    }

    /**
     * Returns the matched label or its nearest ancestor with click listeners; returns null when no
     * label matches or no view up to the root has a listener.
     */
    private static View findFirstClickable(View root, String text) {
        View v = find(root, text);
        while (v != null && !v.hasOnClickListeners()) v = v.getParent() instanceof View ? (View) v.getParent() : null;
        return v;
    }
}
