/*
 * Drives the app's game downloads end to end under Robolectric, reaching them the way the program
 * does: through the download button on a game page or bound on its own, through the download list
 * screen, and through the update dialog. Every test starts TestBackend and clears earlier download
 * state first. Outcomes are read from several places: the entity's status field, the file in
 * DownloadConfig.DOWNLOAD_DIR named by DownloadTaskInfo.md5 of the URL, the shadow
 * NotificationManager and PackageManager, the activities started on the host or the application,
 * and the records Backend collects. setUp and tearDown must bracket every test, because open
 * screens stay on the event bus and the backend and download store keep state between tests.
 */
package com.dalsalor.yiyuan.main.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.net.Uri;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.startup.InitializationProvider;
import org.robolectric.RuntimeEnvironment;

import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.ScreenFinder;
import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.base.BasePresenter;
import com.dalsalor.yiyuan.bean.details.GameInfoResult;
import com.dalsalor.yiyuan.bean.main.CheckVerData;
import com.dalsalor.yiyuan.dialog.UpdateDialog;
import com.dalsalor.yiyuan.main.game.activity.GameInfoActivity;
import com.dalsalor.yiyuan.main.home.viewmodel.UpdateViewModel;
import com.norteria.yiyuan.overseas.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowPackageManager;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import app.download.DownloadConfig;
import app.download.DownloadManager;
import app.download.DownloadTaskInfo;
import app.util.FileUtils;
import app.util.SpHelper;
import backend.Backend;

/** The download jobs from where the program reaches them, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class DownloadJobsTest {

    /**
     * The application under test, cast to BTApp so tests can reach its HTTP server and string
     * resources; set again in every setUp.
     */
    private BTApp app;
    /**
     * A bare activity that launches the game page, holds standalone download buttons as its
     * content, and receives the installer intent from the update dialog.
     */
    private AppCompatActivity host;
    /**
     * Controller of the download list; only the tests that open that screen set it, so it stays
     * null elsewhere and tearDown skips it.
     */
    private ActivityController<DownloadActivity> screen;
    /**
     * Controller of the game page opened by the first test; null in the others.
     */
    private ActivityController<GameInfoActivity> detail;

    @Before
    public void setUp() {
        // The backend must be running before gameEntity or any screen asks the app's HTTP server
        // for a game.
        TestBackend.start();
        app = (BTApp) RuntimeEnvironment.getApplication();
        // Android creates the manifest's providers at process start, Robolectric leaves it to the test:
        // androidx.startup's provider starts the process lifecycle (BTApp's foreground flag)
        Robolectric.setupContentProvider(InitializationProvider.class, "com.norteria.yiyuan.overseas.androidx-startup");
        // Clears stored tasks, files and notifications from earlier tests, which reuse the same
        // game ids.
        DownloadEngineTest.resetDownloadState(app);
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
    }

    @After
    public void tearDown() {
        // a screen left open would stay registered on the event bus for the next test
        if (screen != null) {
            screen.pause().stop().destroy();
        }
        // The game page is torn down the same way, so its button stops listening before the next
        // test.
        if (detail != null) detail.pause().stop().destroy();
        // The backend stops last, after the screens that might still call it are destroyed.
        TestBackend.stop();
    }

    /** The game as the card/detail code prepares it for its download button (RecommendFragment.prepareDownload). */
    static DownloadEntity gameEntity(BTApp app, int gameId) {
        Map<String, Object> map = new HashMap<>();
        map.put("gameId", gameId);
        // The params go through BasePresenter.buildGetParams so the request has the form the app's
        // own detail calls use; blockingFirst waits for the single response.
        GameInfoResult.DataBean game = app.getHttpServer().getGameDetail(BasePresenter.buildGetParams(map)).blockingFirst().getData();
        DownloadEntity entity = new DownloadEntity();
        entity.setGameId(gameId);
        entity.setUrl(game.getDownloadUrl());
        entity.setIcon(game.getGameIcon());
        // Status 0 is the starting value; tests that need a running, failed, paused or finished
        // task overwrite it afterwards.
        entity.setStatus(0);
        entity.setGameName(game.getGameName());
        entity.setMd5(game.getMd5code());
        entity.setPackageName(game.getPackageName());
        return entity;
    }

    private static String text(DownloadButton button) {
        // The button's label tells which action it offers, so tests compare it with the download,
        // install, retry and open strings.
        return ((TextView) button.findViewById(R.id.download_status_text)).getText().toString();
    }

    /** Download → install → PACKAGE_ADDED → open, all from the download button of the game's page. */
    @Test
    public void downloadInstallAndOpenAGameFromItsButton() {
        // the game's page shows its download button
        GameInfoActivity.jump(host, 101);
        // The page is built from the intent that jump started on host, so the game id reaches it
        // as the app passes it.
        detail = Robolectric.buildActivity(GameInfoActivity.class, shadowOf(host).getNextStartedActivity()).setup().visible();
        // Waiting for the game's name from the detail response makes sure the page has its data
        // before the button is read.
        TestBackend.waitFor("the game's page", () -> ScreenFinder.text(detail.get(), "星河传说") != null);
        DownloadButton button = detail.get().binding.downloadButton;
        // The test later polls this object's status, so it relies on the engine updating the same
        // instance the button holds.
        DownloadEntity entity = DownloadButton.getEntity(button);
        assertEquals(app.getString(R.string.string_download), text(button));
        // MainActivity listens for installs the same way
        new AppInstallReceiver().register(app);

        // The first tap starts the download; its progress notification uses the game id, 101, as
        // its id.
        ScreenFinder.tap(button);
        // the progress notification of the "buff_down" channel opens the download list
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        Notification notification = shadowOf(nm).getNotification(101);
        assertNotNull(notification);
        assertEquals("buff_down", notification.getChannelId());
        assertEquals(DownloadActivity.class.getName(),
                shadowOf(notification.contentIntent).getSavedIntent().getComponent().getClassName());

        // Status 2 is the finished download; the stored path must be the md5-of-URL file and its
        // md5 must match the one the server gave.
        TestBackend.waitFor("the finished download", () -> entity.getStatus() == 2);
        File apk = new File(DownloadConfig.DOWNLOAD_DIR, DownloadTaskInfo.md5(entity.getUrl()) + ".apk");
        assertEquals(apk.getAbsolutePath(), entity.getPath());
        assertEquals(entity.getMd5(), FileUtils.md5(apk.getAbsolutePath()));
        assertEquals(app.getString(R.string.string_install), text(button));
        assertNull("a finished download leaves no progress notification", shadowOf(nm).getNotification(101));
        // the app is in front, so the installer opens at once through the file provider
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.norteria.yiyuan.overseas.fileprovider", install.getData().getAuthority());

        // "install" again from the button: the APK must parse as a package (the package parser's answer)
        ShadowPackageManager pm = shadowOf(app.getPackageManager());
        PackageInfo parsed = new PackageInfo();
        parsed.packageName = entity.getPackageName();
        pm.setPackageArchiveInfo(apk.getAbsolutePath(), parsed);
        // With the package info registered, the second tap on the finished button opens the
        // installer again.
        ScreenFinder.tap(button);
        install = shadowOf(app).getNextStartedActivity();
        assertEquals("application/vnd.android.package-archive", install.getType());

        // the system installs it and announces the package
        installPackage(pm, entity.getPackageName());
        // AppInstallReceiver, registered earlier, receives this broadcast; the data is the
        // package: URI of the installed package.
        app.sendBroadcast(new Intent(Intent.ACTION_PACKAGE_ADDED, Uri.parse("package:" + entity.getPackageName())));
        // Status 3 is the installed state, after which the APK is gone and the stored task and the
        // button follow.
        TestBackend.waitFor("the installed state", () -> entity.getStatus() == 3);
        assertFalse("the installed APK is deleted", apk.exists());
        assertEquals(3, DownloadManager.getInstance(app).findByGameId(101).getStatus());
        assertEquals(app.getString(R.string.string_open), text(button));

        // the server got each step: the download (0), the install (9), the installed package (2; the
        // receiver reports it under DownloadAction's name ACTION_PAUSE); each report goes out on its own
        // thread, so they may reach the server in any order
        TestBackend.waitFor("the download records", () -> Backend.downloadRecords().size() >= 3);
        // Both sides are TreeSets, so arrival order does not matter, yet a missing or unexpected
        // record still fails the check.
        assertEquals(new java.util.TreeSet<>(Arrays.asList("101:0", "101:9", "101:2")),
                new java.util.TreeSet<>(Backend.downloadRecords()));

        // "open" launches the game
        ScreenFinder.tap(button);
        Intent launch = shadowOf(app).getNextStartedActivity();
        assertEquals(entity.getPackageName(), launch.getComponent().getPackageName());
    }

    /** Pause and continue; the continued download asks for the rest only (Range) and passes the md5 check. */
    @Test
    public void pauseAndContinueResumeTheDownload() throws Exception {
        // gameEntity takes game 102's URL and md5 from the backend.
        DownloadEntity entity = gameEntity(app, 102);
        // DownloadConfig is set up with the app before DOWNLOAD_DIR is used below; the returned
        // instance is not needed.
        DownloadConfig.getInstance(app);
        // The whole file is fetched once outside the app, so the test knows its length and can
        // write exactly the first part.
        byte[] full = new okhttp3.OkHttpClient().newCall(new okhttp3.Request.Builder().url(entity.getUrl()).build())
                .execute().body().bytes();
        // half of the file is on disk and the task is running
        File apk = new File(DownloadConfig.DOWNLOAD_DIR, DownloadTaskInfo.md5(entity.getUrl()) + ".apk");
        apk.getParentFile().mkdirs();
        // For a 10 001-byte file, full.length / 2 is 5000, so bytes 0–4999 are written and the
        // offset set below also says 5000.
        java.nio.file.Files.write(apk.toPath(), java.util.Arrays.copyOf(full, full.length / 2));
        entity.setKey("k102");
        entity.setIsGame(1);
        // Status 1 marks the task as running, so the first tap pauses it rather than starting it.
        entity.setStatus(1);
        entity.setOffset(full.length / 2);
        entity.setTotal(full.length);
        DownloadManager.getInstance(app).addTask(entity);

        // A standalone button placed in host's content view; bound at position 0 to the running
        // task, it shows a percentage.
        DownloadButton button = new DownloadButton(host, null);
        host.setContentView(button);
        button.bind(entity, 0);
        assertTrue(text(button).endsWith("%"));

        ScreenFinder.tap(button);
        // Status 7 is the paused state, which the notification for game 102 then reports.
        assertEquals(7, entity.getStatus());
        NotificationManager nm = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
        assertEquals("暂停", shadowOf(shadowOf(nm).getNotification(102)).getContentText().toString());

        // The second tap continues. The final length and the md5 must both match the full file,
        // which fails if the rest is written at the wrong offset.
        ScreenFinder.tap(button);
        TestBackend.waitFor("the finished download", () -> entity.getStatus() == 2);
        assertEquals(full.length, apk.length());
        assertEquals(entity.getMd5(), FileUtils.md5(apk.getAbsolutePath()));
        // pause is reported as 5 (DownloadAction's ACTION_INSTALL), continue as 6 (waiting); the two
        // reports go out on separate threads, so they may reach the server in either order
        TestBackend.waitFor("the download records", () -> Backend.downloadRecords().size() >= 2);
        assertEquals(new java.util.TreeSet<>(Arrays.asList("102:5", "102:6")),
                new java.util.TreeSet<>(Backend.downloadRecords()));
    }

    /** "Retry" on a failed download starts it again and it finishes. */
    @Test
    public void retryOnAFailedDownloadStartsItAgain() {
        DownloadEntity entity = gameEntity(app, 105);
        entity.setKey("k105");
        entity.setIsGame(1);
        // Status 5 is the failed state, shown on the button as retry.
        entity.setStatus(5);
        DownloadManager.getInstance(app).addTask(entity);

        DownloadButton button = new DownloadButton(host, null);
        host.setContentView(button);
        button.bind(entity, 0);
        assertEquals(app.getString(R.string.string_retry), text(button));

        ScreenFinder.tap(button);
        TestBackend.waitFor("the finished download", () -> entity.getStatus() == 2);
        // The path is taken from the entity because the engine sets it when the download finishes.
        assertEquals(entity.getMd5(), FileUtils.md5(entity.getPath()));
    }

    /** The download list shows the stored tasks; long-press → delete removes the task and its file. */
    @Test
    public void downloadListShowsTheTasksAndDeletesOne() throws Exception {
        DownloadManager manager = DownloadManager.getInstance(app);
        DownloadEntity paused = gameEntity(app, 103);
        DownloadEntity done = gameEntity(app, 104);
        long now = System.currentTimeMillis();
        // Two tasks each get a 2048-byte file with a total of 4096, so both look half downloaded
        // on disk whatever their status.
        for (DownloadEntity e : new DownloadEntity[]{paused, done}) {
            File file = new File(DownloadConfig.DOWNLOAD_DIR, DownloadTaskInfo.md5(e.getUrl()) + ".apk");
            file.getParentFile().mkdirs();
            java.nio.file.Files.write(file.toPath(), new byte[2048]);
            e.setPath(file.getAbsolutePath());
            e.setKey("k" + e.getGameId());
            e.setIsGame(1);
            e.setTotal(4096);
            e.setOffset(2048);
            // now-- gives game 103 a createTime one millisecond later than 104's; the checks below
            // expect 103 in the first row.
            e.setCreateTime(now--);
        }
        paused.setStatus(7);
        done.setStatus(2);
        manager.addTask(paused);
        manager.addTask(done);

        screen = Robolectric.buildActivity(DownloadActivity.class).setup();
        DownloadActivity activity = screen.get();
        // The adapter fills asynchronously, so its count is polled before the rows are inspected.
        TestBackend.waitFor("the two rows", () -> activity.adapter.getItemCount() == 2);
        androidx.recyclerview.widget.RecyclerView list = activity.binding.rvDownload;
        // idle runs the pending layout so the RecyclerView has child views to read.
        TestBackend.idle();
        assertEquals(2, list.getChildCount());
        View first = list.getChildAt(0);
        assertEquals(paused.getGameName(), ((TextView) first.findViewById(R.id.tv_name)).getText().toString());
        assertEquals(app.getString(R.string.string_paused), ((TextView) first.findViewById(R.id.tv_status)).getText().toString());
        assertEquals(done.getGameName(), ((TextView) list.getChildAt(1).findViewById(R.id.tv_name)).getText().toString());

        // long-press the paused game → "delete"
        ScreenFinder.shown(first).performLongClick();
        // In this popup the tv_uninstall entry is the delete action.
        ScreenFinder.tap(activity.popupWindow.getContentView().findViewById(R.id.tv_uninstall));
        TestBackend.waitFor("the row left", () -> activity.adapter.getItemCount() == 1);
        // The paused task's file and its entry in the manager are both gone after the delete.
        assertFalse(new File(paused.getPath()).exists());
        assertNull(manager.findByGameId(103));
        assertEquals(done.getGameName(), activity.adapter.getEntities().get(0).getGameName());
        // The database row is removed after the adapter updates, so the DAO count is polled rather
        // than asserted once.
        TestBackend.waitFor("one task in the database", () -> com.dalsalor.common.db.db.DownloadDataBase.getInstance(app).getDownloadTaskDao()
                .getAllDownloadTask().size() == 1);
    }

    /**
     * An empty list shows the placeholder; a task added while the screen is paused must appear
     * when it resumes, and the placeholder must then hide.
     */
    @Test
    public void theEmptyListsPlaceholderGoesOnceATaskIsThere() throws Exception {
        screen = Robolectric.buildActivity(DownloadActivity.class).setup();
        DownloadActivity activity = screen.get();
        TestBackend.waitFor("the placeholder", () -> activity.binding.emptyView.getVisibility() == View.VISIBLE);
        // a download is begun while the list is left for a moment
        screen.pause();
        DownloadEntity paused = gameEntity(app, 103);
        File file = new File(DownloadConfig.DOWNLOAD_DIR, DownloadTaskInfo.md5(paused.getUrl()) + ".apk");
        file.getParentFile().mkdirs();
        java.nio.file.Files.write(file.toPath(), new byte[2048]);
        paused.setPath(file.getAbsolutePath());
        paused.setKey("k103");
        paused.setIsGame(1);
        paused.setTotal(4096);
        paused.setOffset(2048);
        paused.setStatus(7);
        DownloadManager.getInstance(app).addTask(paused);
        // Resuming is what has to bring the new task into the list.
        screen.resume();
        TestBackend.waitFor("the row", () -> activity.adapter.getItemCount() == 1);
        assertEquals(View.GONE, activity.binding.emptyView.getVisibility());
    }

    /** The version check finds 1.8.6; "later" stores the time; "update" downloads the APK and opens the installer. */
    @Test
    public void updateDialogLaterAndUpdate() {
        UpdateViewModel viewModel = new UpdateViewModel();
        // checkVersion fills getData asynchronously, so the value is polled before it is read.
        viewModel.checkVersion(null);
        TestBackend.waitFor("the version check", () -> viewModel.getData().getValue() != null);
        CheckVerData data = viewModel.getData().getValue().getData();

        UpdateDialog.showDialog(host, data);
        UpdateDialog dialog = UpdateDialog.instance;
        assertTrue(dialog.isShowing());
        assertEquals("版本 1.8.6", dialog.binding.versionText.getText().toString());
        assertEquals(data.getDesc(), dialog.binding.content.getText().toString());
        // optional update (must 2): "later" is offered and stores the time
        assertEquals(View.VISIBLE, dialog.binding.nkLayout.getVisibility());
        long before = System.currentTimeMillis();
        // Tapping later closes the dialog and stores the time under updatetime; comparing against
        // a time taken just before avoids depending on the exact clock.
        ScreenFinder.tap(dialog.binding.nkLayout);
        assertFalse(dialog.isShowing());
        assertTrue(SpHelper.getLong(app, "updatetime", 0) >= before);

        UpdateDialog.showDialog(host, data);
        // UpdateDialog.instance points at the dialog shown most recently, so this is the second
        // one, not the dismissed first.
        UpdateDialog second = UpdateDialog.instance;
        // Update shows the progress layout at once, then the install layout when the APK is
        // downloaded.
        ScreenFinder.tap(second.binding.okButton);
        assertEquals(View.VISIBLE, second.binding.secondLayout.getVisibility());
        TestBackend.waitFor("the update download", () -> second.binding.installLayout.getVisibility() == View.VISIBLE);
        // The installer is started on host asynchronously, so the test peeks until it is there and
        // only then takes it.
        TestBackend.waitFor("the installer", () -> shadowOf(host).peekNextStartedActivity() != null);
        Intent install = shadowOf(host).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        assertEquals("com.norteria.yiyuan.overseas.fileprovider", install.getData().getAuthority());
        // More than 10 KB on disk shows a real APK was written to the dialog's apkPath.
        assertTrue(new File(second.apkPath).length() > 10 * 1024);
    }

    /** The package as the system has it once installed: present, with a launcher activity. */
    static void installPackage(ShadowPackageManager pm, String packageName) {
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        pm.installPackage(info);
        // Registering the package alone is not enough to open it, because the open tap resolves a
        // MAIN/LAUNCHER intent for the package; so a ResolveInfo naming an activity in it is added
        // too.
        Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(packageName);
        ResolveInfo resolve = new ResolveInfo();
        resolve.activityInfo = new ActivityInfo();
        resolve.activityInfo.packageName = packageName;
        resolve.activityInfo.name = packageName + ".MainActivity";
        resolve.activityInfo.applicationInfo = info.applicationInfo;
        pm.addResolveInfoForIntent(main, resolve);
    }
}
