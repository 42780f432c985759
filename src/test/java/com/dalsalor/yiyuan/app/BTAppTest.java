package com.dalsalor.yiyuan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.time.Duration;

import app.analytics.AppConstants;

/** The app starts: Robolectric creates BTApp from the manifest and its main-process set-up runs. */
@RunWith(RobolectricTestRunner.class)
public class BTAppTest {

    @Test
    public void appStartsAndRunsMainProcessSetUp() {
        BTApp app = (BTApp) RuntimeEnvironment.getApplication();
        assertSame(app, BTApp.getInstances());
        assertTrue(BTApp.isMainProcess(app));

        // the download cache dir <storage>/yiyuan/apk was created and published
        File apkDir = new File(AppConstants.emptyString);
        assertTrue(apkDir.isDirectory());
        assertEquals("apk", apkDir.getName());
        assertEquals("yiyuan", apkDir.getParentFile().getName());

        // the deferred start (500 ms later) reads the user agent
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotNull(BTApp.ua);
    }
}
