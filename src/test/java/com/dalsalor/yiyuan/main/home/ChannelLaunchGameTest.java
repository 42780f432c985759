/*
 * Checks what the app does on first launch for a channel that names a game. With jumpType 2, the
 * first recommend page shows a float download icon and a LaunchGameDialog carrying the game's
 * launch gift. With jumpType 1, MainActivity opens the game's detail once. Each test writes the
 * channel JSON through channel(), which makes ChannelManager reload it, and then builds the screen
 * that reacts to it. setUp runs the androidx startup provider and resets the download state.
 * tearDown destroys the screens and clears the channel, so neither leaks into the next test.
 */
package com.dalsalor.yiyuan.main.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.startup.InitializationProvider;

import com.dalsalor.yiyuan.ScreenFinder;
import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.databinding.DialogLaunchGameBinding;
import com.dalsalor.yiyuan.dialog.LaunchGameDialog;
import com.dalsalor.yiyuan.main.download.DownloadEngineTest;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.activity.MainActivity;
import com.dalsalor.yiyuan.main.home.fragment.RecommendFragment;
import com.dalsalor.yiyuan.manager.ChannelManager;
import com.norteria.yiyuan.overseas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.lang.reflect.Field;

import app.analytics.AppConstants;
import app.download.DownloadManager;
import app.util.SpHelper;

/**
 * The channel's first-launch game. The channel data comes from the APK's zip comment, which a
 * Robolectric build has not; the test stores it where the app caches it (SP chan_info) and reloads it.
 */
@RunWith(RobolectricTestRunner.class)
public class ChannelLaunchGameTest {

    private BTApp app;
    /**
     * Controllers kept so tearDown can destroy whichever screen the test built; they stay null
     * when the test did not build that screen.
     */
    private ActivityController<MainActivity> main;
    private ActivityController<AppCompatActivity> home;

    @Before
    public void setUp() {
        TestBackend.start();
        app = (BTApp) RuntimeEnvironment.getApplication();
        // Runs the androidx startup initializers the manifest's provider would run at app start;
        // the authority must match the one the app declares.
        Robolectric.setupContentProvider(InitializationProvider.class, "com.norteria.yiyuan.overseas.androidx-startup");
        // Clears downloads left by other tests, so findByGameId(101) below sees only this test's
        // download.
        DownloadEngineTest.resetDownloadState(app);
    }

    @After
    public void tearDown() {
        // screens left open would stay registered on the event bus for the next test
        if (main != null) {
            main.pause().stop().destroy();
        }
        if (home != null) {
            home.pause().stop().destroy();
        }
        // the channel is read once a process; the next test's app has none
        ChannelManager.Companion.getInstance().setChannel("");
        TestBackend.stop();
    }

    /**
     * The JSON must be stored before loadChannel runs, because loadChannel reads the channel back
     * from this preference.
     */
    private void channel(String json) {
        SpHelper.putString(app, AppConstants.chanInfoKey, json);
        ChannelManager.Companion.getInstance().loadChannel();
    }

    /** The home's first recommend page, as RecommendMainFragment makes it for the first template. */
    private static RecommendFragment firstRecommendPage(AppCompatActivity host) {
        // commitNow runs the fragment's lifecycle at once, so the page has started its work before
        // the test begins waiting on it.
        RecommendFragment page = RecommendFragment.newInstance("1", 0, true);
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, page).commitNow();
        return page;
    }

    /**
     * Reads the dialog's private binding field by reflection to reach its bound data and views; it
     * throws if the field does not exist.
     */
    private static DialogLaunchGameBinding binding(LaunchGameDialog dialog) throws Exception {
        Field f = LaunchGameDialog.class.getDeclaredField("binding");
        f.setAccessible(true);
        return (DialogLaunchGameBinding) f.get(dialog);
    }

    /** jumpType 2: float icon + LaunchGameDialog with the launch gift claimed; its download fills the float icon; only once. */
    @Test
    public void jumpType2_launchGameDialogWithGiftAndDownload() throws Exception {
        channel("{\"gameId\":101,\"jumpType\":2}");
        home = Robolectric.buildActivity(AppCompatActivity.class).setup();
        AppCompatActivity host = home.get();
        RecommendFragment page = firstRecommendPage(host);
        // The dialog appears only after the page's requests are answered, so the field is polled
        // until it is set and showing.
        TestBackend.waitFor("the launch game dialog", () -> page.launchGameDialog != null && page.launchGameDialog.isShowing());

        // the float icon is on the window
        assertNotNull(page.floatDownBinding);
        // A non-null parent means the icon's root was attached to the window, not only inflated.
        assertNotNull(page.floatDownBinding.getRoot().getParent());
        DialogLaunchGameBinding dialog = binding(page.launchGameDialog);
        assertEquals("com.example.game101", dialog.getGameInfo().getData().getPackageName());
        // the receivable gift (status 1) is claimed at once for this guest: its code is shown to copy
        TestBackend.waitFor("the claimed gift", () -> dialog.getGift().getGetGiftVo().getStatus() == 0);
        String code = dialog.getGift().getGetGiftVo().getCode();
        // The claimed code must contain no '*', so it is shown in full.
        assertFalse(code.contains("*"));
        assertEquals(app.getString(R.string.string_copy), dialog.tvCopy.getText().toString());
        assertEquals(View.VISIBLE, dialog.ivAlready.getVisibility());
        // Tapping textView1 copies the code, so the clipboard must hold exactly the code read from
        // the binding.
        ScreenFinder.tap(dialog.textView1);
        ClipboardManager clip = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals(code, clip.getPrimaryClip().getItemAt(0).getText().toString());

        // "download" in the dialog: the float icon's bar follows and ends full
        android.widget.TextView label = dialog.download.findViewById(R.id.download_status_text);
        // Only the prefix is checked, so the label may carry more text after the download string.
        assertTrue(label.getText().toString().startsWith(app.getString(R.string.string_download)));
        ScreenFinder.tap(dialog.download);
        // The task exists only once the tap has been handled, hence the null check; status 2 is
        // the state the test waits for.
        TestBackend.waitFor("the finished download", () -> DownloadManager.getInstance(app).findByGameId(101) != null
                && DownloadManager.getInstance(app).findByGameId(101).getStatus() == 2);
        // The float icon's bar follows the download started from the dialog, so it reaches 100
        // only when that download ends.
        TestBackend.waitFor("the full float bar", () -> page.floatDownBinding.progressBar.getProgress() == 100);

        // the next start of the home page shows the float icon only
        page.launchGameDialog.dismiss();
        RecommendFragment again = firstRecommendPage(host);
        TestBackend.waitFor("the float icon", () -> again.floatDownBinding != null);
        // Idles after the icon appears, so a dialog that would be shown later has had its chance
        // before the null check.
        TestBackend.idle();
        // The dialog is shown only once; a second recommend page gets only the float icon.
        assertNull(again.launchGameDialog);
    }

    /** jumpType 2 for a game without a launch gift: the dialog still shows the game, its gift marked as none left. */
    @Test
    public void jumpType2_aGameWithoutAGiftShowsNoneLeft() throws Exception {
        channel("{\"gameId\":103,\"jumpType\":2}");
        home = Robolectric.buildActivity(AppCompatActivity.class).setup();
        RecommendFragment page = firstRecommendPage(home.get());
        TestBackend.waitFor("the launch game dialog", () -> page.launchGameDialog != null && page.launchGameDialog.isShowing());
        DialogLaunchGameBinding dialog = binding(page.launchGameDialog);
        assertEquals("com.example.game103", dialog.getGameInfo().getData().getPackageName());
        // Without a gift, the copy label shows the out-of-stock text instead of the copy action.
        assertEquals(app.getString(R.string.tip_stock_not_enough), dialog.tvCopy.getText().toString());
        page.launchGameDialog.dismiss();
    }

    /** jumpType 1: the main screen opens the game's detail once. */
    @Test
    public void jumpType1_mainOpensTheGameDetailOnce() {
        channel("{\"gameId\":102,\"jumpType\":1}");
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // MainActivity may start other screens first, so intents are consumed until
        // GameInfoActivity is found or none is left.
        Intent detail = shadowOf(main.get()).getNextStartedActivity();
        while (detail != null && !GameInfoActivity.class.getName().equals(detail.getComponent() == null ? null : detail.getComponent().getClassName())) {
            detail = shadowOf(main.get()).getNextStartedActivity();
        }
        assertNotNull("GameInfoActivity started", detail);
        assertEquals(102, detail.getIntExtra("gameId", 0));
        // This flag in preferences is what keeps the jump from happening again.
        assertTrue(SpHelper.readBoolean(app, AppConstants.JUMP_DETAIL_DONE));

        // A second jumpDetail call must not start the detail again; every intent recorded after it
        // is checked.
        main.get().jumpDetail();
        Intent next;
        while ((next = shadowOf(main.get()).getNextStartedActivity()) != null) {
            assertFalse(next.getComponent() != null && GameInfoActivity.class.getName().equals(next.getComponent().getClassName()));
        }
    }
}
