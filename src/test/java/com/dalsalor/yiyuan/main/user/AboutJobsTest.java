/*
 * Builds AboutActivity against TestBackend and checks its version label. It then clicks the two
 * protocol entries, each of which starts WebActivity with its URL extra. Finally it counts taps on
 * the header icon: six taps show no debug dialog and the seventh shows a FoobarDialog.
 */
package com.dalsalor.yiyuan.main.user;

import static com.dalsalor.yiyuan.ScreenFinder.shown;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.dialog.FoobarDialog;
import com.dalsalor.yiyuan.main.user.activity.AboutActivity;
import com.dalsalor.yiyuan.main.web.WebActivity;
import com.norteria.yiyuan.overseas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/** The about screen shows the version, opens the two protocols, and seven taps on its icon open the debug panel. */
@RunWith(RobolectricTestRunner.class)
public class AboutJobsTest {

    @Before
    public void setUp() {
        // The backend runs for the screen's own requests and is stopped after the test.
        TestBackend.start();
    }

    @After
    public void tearDown() {
        TestBackend.stop();
    }

    @Test
    public void versionProtocolsAndTheDebugPanelAfterSevenTaps() {
        AboutActivity about = Robolectric.buildActivity(AboutActivity.class).setup().get();
        TestBackend.idle();
        // Only the label's ending is checked, which is the full-width colon, a "v" and
        // BTApp.version; the text before it is not checked.
        assertTrue(((TextView) about.findViewById(R.id.ver)).getText().toString().endsWith("：v" + BTApp.version));

        shown(about.findViewById(R.id.fwxy)).performClick();
        // Each protocol entry starts WebActivity, and the page is passed as the "url" extra.
        Intent services = shadowOf(about).getNextStartedActivity();
        assertEquals(WebActivity.class.getName(), services.getComponent().getClassName());
        assertEquals("https://web.example/protocol/services", services.getStringExtra("url"));
        shown(about.findViewById(R.id.yszc)).performClick();
        assertEquals("https://web.example/protocol/privacy?redirect=privacy", shadowOf(about).getNextStartedActivity().getStringExtra("url"));

        // After six taps the latest dialog is not a FoobarDialog. The instanceof check also holds
        // when no dialog has been shown at all.
        for (int i = 0; i < 6; i++) {
            shown(about.findViewById(R.id.right_icon)).performClick();
        }
        assertFalse(ShadowDialog.getLatestDialog() instanceof FoobarDialog);
        // The seventh tap is the one that opens the panel, and it is showing.
        shown(about.findViewById(R.id.right_icon)).performClick();
        assertTrue(ShadowDialog.getLatestDialog() instanceof FoobarDialog);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
    }
}
