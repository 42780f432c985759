/*
 * Checks the My tab, the region picker and the my-games screen against TestBackend. openTab adds
 * MyFragment to a bare AppCompatActivity kept in host, which tearDown destroys. Header fields are
 * read through the fragment's generated binding. tapMenu sleeps past the tab's 800 ms click guard
 * before each click, then returns the next started intent. The my-games test first follows and
 * reserves games through the API, then reads the three pages' views and finally cancels a
 * reservation through its dialog. find and fragment search the view tree and the fragment manager.
 */
package com.dalsalor.yiyuan.main.user;

import static com.dalsalor.yiyuan.ScreenFinder.rowOf;
import static com.dalsalor.yiyuan.ScreenFinder.shown;
import static com.dalsalor.yiyuan.ScreenFinder.tap;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.databinding.FragmentHome4BindingImpl;
import com.dalsalor.yiyuan.dialog.AreaSelectDialog;
import com.dalsalor.yiyuan.dialog.CancelReserveDialog;
import com.dalsalor.yiyuan.main.home.fragment.MyFragment;
import com.dalsalor.yiyuan.main.login.activity.PhoneLoginActivity;
import com.dalsalor.yiyuan.main.user.activity.MoneyCardActivity;
import com.dalsalor.yiyuan.main.user.activity.MyGamesActivity;
import com.dalsalor.yiyuan.main.user.activity.MyVoucherActivity;
import com.dalsalor.yiyuan.main.user.activity.UserInfoActivity;
import com.dalsalor.yiyuan.main.user.activity.XiaoHaoActivity;
import com.dalsalor.yiyuan.main.user.activity.YYRechargeActivity;
import com.dalsalor.yiyuan.main.user.fragment.MyFollowGamesFragment;
import com.dalsalor.yiyuan.main.user.fragment.MyPlayGamesFragment;
import com.dalsalor.yiyuan.main.user.fragment.MyReserveGamesFragment;
import com.norteria.yiyuan.overseas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;
import java.util.HashMap;
import java.util.Map;

import app.util.AppHelper;

/** The My tab (header, menu), the play region and my games, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class MyTabJobsTest {
    private BTApp app;
    /**
     * Kept in a field so tearDown can take the host through pause, stop and destroy even when a
     * test fails.
     */
    private ActivityController<AppCompatActivity> host;

    @Before
    public void setUp() {
        TestBackend.start();
        app = (BTApp) RuntimeEnvironment.getApplication();
    }

    @After
    public void tearDown() {
        // The host is null when a test never opened the tab.
        if (host != null) host.pause().stop().destroy();
        TestBackend.stop();
    }

    private MyFragment openTab() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup();
        MyFragment tab = MyFragment.Companion.newInstance();
        // commitNow adds the fragment at once, so its view and binding exist before the idle that
        // lets its requests answer.
        host.get().getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        TestBackend.idle();
        return tab;
    }

    private static FragmentHome4BindingImpl header(MyFragment tab) {
        // The binding is cast to its generated implementation to reach the header's views.
        return (FragmentHome4BindingImpl) tab.getBinding();
    }

    /** Taps a menu entry; a person's taps are further apart than the tab's 800 ms guard. */
    private Intent tapMenu(View entry) throws InterruptedException {
        // 810 ms is just over the tab's 800 ms guard, so each click counts as a new tap.
        Thread.sleep(810);
        shown(entry).performClick();
        TestBackend.idle();
        // Returns null if the click started no screen.
        return shadowOf(host.get()).getNextStartedActivity();
    }

    @Test
    public void myTab_showsTheMemberAndOpensEachScreen() throws Exception {
        TestBackend.login("demo@mail.example", "demo123");
        MyFragment tab = openTab();
        // The header fills in asynchronously, so the member's name is waited for. The coins and
        // region are checked only after the name has appeared.
        TestBackend.waitFor("the member", () -> "小星".equals(header(tab).actionView.getText().toString()));
        assertEquals("120", header(tab).textCoinsLabel.getText().toString());
        assertEquals("中国香港", header(tab).valueView.getText().toString());

        // Each entry's started screen is checked in turn, and every tapMenu call waits out the
        // guard first.
        assertEquals(UserInfoActivity.class.getName(), tapMenu(header(tab).avatarView).getComponent().getClassName());
        assertEquals(MyVoucherActivity.class.getName(), tapMenu(header(tab).layoutHelp).getComponent().getClassName());
        assertEquals(YYRechargeActivity.class.getName(), tapMenu(header(tab).layoutGifts).getComponent().getClassName());
        assertEquals(XiaoHaoActivity.class.getName(), tapMenu(header(tab).layoutCoupons).getComponent().getClassName());
        assertEquals(MyGamesActivity.class.getName(), tapMenu(header(tab).layoutSettings).getComponent().getClassName());
        // the member holds a savings card (status 1): its page opens
        assertEquals(MoneyCardActivity.class.getName(), tapMenu(header(tab).layoutBottom).getComponent().getClassName());
    }

    @Test
    public void myTab_loggedOutShowsTheInvitationAndItsEntryLogsIn() throws Exception {
        TestBackend.login("demo@mail.example", "demo123");
        // Logging in and then out leaves the app with no member when the tab opens.
        AppHelper.logout(app);
        MyFragment tab = openTab();
        TestBackend.waitFor("the logged-out header",
                () -> app.getString(R.string.string_higher_receive).equals(header(tab).nameView.getText().toString()));
        // With no member, the header shows the invitation strings and 0 coins, and the avatar
        // leads to phone login.
        assertEquals(app.getString(R.string.string_go_receive), header(tab).titleView.getText().toString());
        assertEquals("0", header(tab).textCoinsLabel.getText().toString());
        assertEquals(PhoneLoginActivity.class.getName(), tapMenu(header(tab).avatarView).getComponent().getClassName());
    }

    @Test
    public void theChosenRegionIsSavedShownAndSentToTheServer() throws Exception {
        TestBackend.login("demo@mail.example", "demo123");
        MyFragment tab = openTab();
        TestBackend.waitFor("the member", () -> "中国香港".equals(header(tab).valueView.getText().toString()));
        // Waits out the same 800 ms guard that tapMenu does.
        Thread.sleep(810);
        shown(header(tab).valueView).performClick();
        // The dialog shows before its list loads, so the wait needs both the dialog type and the
        // row.
        TestBackend.waitFor("the region list", () -> ShadowDialog.getLatestDialog() instanceof AreaSelectDialog
                && find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "新加坡") != null);
        Dialog regions = ShadowDialog.getLatestDialog();
        tap(rowOf(find(regions.getWindow().getDecorView(), "新加坡")));
        // Picking a row only selects it; the confirm button applies the choice.
        tap(regions.findViewById(R.id.tv_confirm));
        TestBackend.waitFor("the region shown", () -> "新加坡".equals(header(tab).valueView.getText().toString()));
        // The choice is kept in the local user data and, as the next check shows, in the server's
        // member info.
        assertEquals("Singapore", AppHelper.getUserData().getAreaEnglishName());
        assertEquals("Singapore", app.getHttpServer().getMemberInfo(BasePresenter.buildPostBody(new HashMap<>()))
                .blockingFirst().getMembersVo().getAreaEnglishName());
    }

    @Test
    @Config(qualifiers = "w360dp-h1600dp")
    public void myGamesListsPlayedFollowedAndReservedAndCancelsAReservation() {
        TestBackend.login("demo@mail.example", "demo123");
        // One map is reused: gameId is overwritten from 102, which is followed, to 106, which is
        // reserved, so the followed and reserved pages each have an entry.
        Map<String, Object> game = new HashMap<>();
        game.put("gameId", 102);
        app.getHttpServer().followGame(BasePresenter.buildGetParams(game)).blockingFirst();
        game.put("gameId", 106);
        app.getHttpServer().reserveGame(BasePresenter.buildGetParams(game)).blockingFirst();

        AppCompatActivity from = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        MyGamesActivity.Companion.start(from);
        // The my-games screen is built from the intent its companion started from the bare host.
        MyGamesActivity games = Robolectric.buildActivity(MyGamesActivity.class, shadowOf(from).getNextStartedActivity()).setup().get();
        // The page views are fetched once, and later checks search inside each page only.
        View played = fragment(games, MyPlayGamesFragment.class).getView();
        View followed = fragment(games, MyFollowGamesFragment.class).getView();
        View reserved = fragment(games, MyReserveGamesFragment.class).getView();
        TestBackend.waitFor("the played games", () -> find(played, "星河传说") != null && find(played, "三国志·战") != null);
        // a page loads when its tab is chosen
        tap(games.binding.tabLayout.getTabAt(1).view);
        TestBackend.waitFor("the followed game", () -> find(followed, "三国志·战") != null);
        // A game that was only played is absent from the followed page.
        assertNull(find(followed, "星河传说"));
        tap(games.binding.tabLayout.getTabAt(2).view);
        TestBackend.waitFor("the reserved game", () -> find(reserved, "星际矿工") != null);
        // the pager slides to the page as the next frames are drawn
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        View root = games.getWindow().getDecorView();
        root.draw(new Canvas(Bitmap.createBitmap(root.getWidth(), root.getHeight(), Bitmap.Config.ARGB_8888)));

        // In a reserved row, the download button is the one that opens the cancel dialog.
        tap(rowOf(find(reserved, "星际矿工")).findViewById(R.id.download));
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertTrue(cancel instanceof CancelReserveDialog);
        tap(cancel.findViewById(R.id.ok));
        TestBackend.waitFor("the reservation gone", () -> find(reserved, "星际矿工") == null);
        // After confirming, the row disappears and a success toast is shown.
        assertEquals(app.getString(R.string.toast_cancel_reserve_success), ShadowToast.getTextOfLatestToast());
        game.put("gameId", 106);
        // The game detail now reports a reserve status of 0 for game 106.
        assertEquals(0, app.getHttpServer().getGameDetail(BasePresenter.buildGetParams(game)).blockingFirst().getData().getReserveStatus());
        games.finish();
    }

    private static <T extends Fragment> T fragment(MyGamesActivity games, Class<T> type) {
        // Returns the first fragment of the given type, or fails the test if there is none.
        for (Fragment f : games.getSupportFragmentManager().getFragments()) if (type.isInstance(f)) return type.cast(f);
        throw new AssertionError("no " + type.getSimpleName());
    }

    private static TextView find(View view, String text) {
        // The match is on the whole text, not part of it.
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return (TextView) view;
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            // Searches depth first in child order, so the first match in drawing order wins;
            // returns null when no view matches.
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = find(group.getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }
}
