package com.dalsalor.yiyuan.main.download;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import org.robolectric.RuntimeEnvironment;

import com.dalsalor.common.db.db.DownloadDataBase;
import com.dalsalor.common.db.entity.DownloadEntity;
import com.dalsalor.yiyuan.TestBackend;
import com.dalsalor.yiyuan.app.BTApp;
import com.dalsalor.yiyuan.main.helper.InstallHelper;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;
import org.robolectric.shadows.ShadowStatFs;
import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;
import org.simple.eventbus.ThreadMode;

import java.io.File;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetSocketAddress;
import java.time.Duration;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicInteger;

import app.download.DownloadConfig;
import app.download.DownloadManager;
import app.download.DownloadTaskInfo;
import app.download.event.DownloadFailureEvent;
import app.download.notification.DownloadNotifier;
import app.download.report.DownloadStatusReporter;
import app.util.FileUtils;
import download.task.DirectDownloadHandler;

/** The checks the download engine makes: md5, size, failed requests, and the stored tasks. */
@RunWith(RobolectricTestRunner.class)
public class DownloadEngineTest {

    private BTApp app;
    private HttpServer server;
    private final List<DownloadFailureEvent> failures = new CopyOnWriteArrayList<>();

    /**
     * The engine's singletons and database belong to one application: drop those of the previous test.
     * The device has room for downloads (Robolectric's file systems report no free space until told).
     */
    public static void resetDownloadState(BTApp app) {
        DownloadManager.instance = null;
        DownloadConfig.instance = null;
        DownloadNotifier.instance = null;
        DownloadStatusReporter.instance = null;
        BTApp.isConnect = true;
        try {
            Field f = DownloadDataBase.class.getDeclaredField("instance");
            f.setAccessible(true);
            DownloadDataBase old = (DownloadDataBase) f.get(null);
            if (old != null) {
                old.close();
            }
            f.set(null, null);
            // FileProvider keeps each authority's roots, i.e. the previous application's directories
            Field roots = androidx.core.content.FileProvider.class.getDeclaredField("sCache");
            roots.setAccessible(true);
            ((java.util.Map<?, ?>) roots.get(null)).clear();
            // the install queue is one for the process: files a previous test's download queued while
            // its app was in the background would be installed when this test's app comes to the front
            Field pending = InstallHelper.class.getDeclaredField("pendingFiles");
            pending.setAccessible(true);
            ((java.util.List<?>) pending.get(InstallHelper.getInstance())).clear();
            Field installing = InstallHelper.class.getDeclaredField("installing");
            installing.setAccessible(true);
            installing.setBoolean(InstallHelper.getInstance(), false);
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        DownloadConfig.getInstance(app);
        // the manager loads the stored tasks on a thread of its own when it is made (MainActivity makes it at start)
        DownloadManager.getInstance(app);
        try {
            Thread.sleep(300);
        } catch (InterruptedException e) {
            throw new AssertionError(e);
        }
        ShadowStatFs.registerStats(DownloadConfig.DOWNLOAD_DIR, 1 << 20, 1 << 20, 1 << 20);
    }

    @Subscriber(tag = "shagnbaoxiazaiyichang", mode = ThreadMode.POST)
    public void onFailure(DownloadFailureEvent event) {
        failures.add(event);
    }

    @Before
    public void setUp() {
        TestBackend.start();
        app = (BTApp) RuntimeEnvironment.getApplication();
        resetDownloadState(app);
        EventBus.getDefault().register(this);
    }

    @After
    public void tearDown() {
        EventBus.getDefault().unregister(this);
        TestBackend.stop();
        if (server != null) {
            server.stop(0);
        }
    }

    /** http://127.0.0.1:port of the stand-in */
    private static String host() {
        String base = backend.Backend.baseUrl();
        return base.substring(0, base.indexOf("/appapi/"));
    }

    private static File target(DownloadEntity entity) {
        return new File(DownloadConfig.DOWNLOAD_DIR, DownloadTaskInfo.md5(entity.getUrl()) + ".apk");
    }

    @Test
    public void md5MismatchDeletesTheFileAndMarksABadPackage() {
        DownloadEntity entity = DownloadJobsTest.gameEntity(app, 103);
        entity.setMd5("0123456789abcdef0123456789abcdef");
        new DirectDownloadHandler(app).dispatch(entity);

        TestBackend.waitFor("the md5 check", () -> entity.getStatus() == 15 || !failures.isEmpty());
        assertEquals(failures.isEmpty() ? "" : failures.get(0).getErrorMessage(), 15, entity.getStatus());
        assertFalse(target(entity).exists());
        assertEquals(1, failures.size());
        assertTrue(failures.get(0).getErrorMessage(), failures.get(0).getErrorMessage().startsWith("md5不一致"));
    }

    @Test
    public void aFileUnderOneKiBIsRejected() {
        DownloadEntity entity = DownloadJobsTest.gameEntity(app, 104);
        // the stand-in's images are a few hundred bytes
        entity.setUrl(host() + "/files/tiny.png");
        entity.setMd5("");
        new DirectDownloadHandler(app).dispatch(entity);

        TestBackend.waitFor("the size check", () -> entity.getStatus() == 5);
        assertEquals(1, failures.size());
        assertTrue(failures.get(0).getErrorMessage(), failures.get(0).getErrorMessage().startsWith("文件大小异常"));
        assertEquals(0, target(entity).length());
    }

    /**
     * A request that fails is tried again: a server error is retried at once, a broken transfer after a
     * delay, continuing from the bytes already on disk; the finished file passes the md5 check.
     */
    @Test
    public void failedRequestsAreRetriedAndTheDownloadContinues() throws Exception {
        byte[] apk = new byte[8192];
        new java.util.Random(7).nextBytes(apk);
        AtomicInteger requests = new AtomicInteger();
        List<String> ranges = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", exchange -> {
            int n = requests.incrementAndGet();
            String range = exchange.getRequestHeaders().getFirst("Range");
            ranges.add(String.valueOf(range));
            if (n == 1) {
                // 1st: a server error
                exchange.sendResponseHeaders(503, -1);
                exchange.close();
                return;
            }
            int from = range == null ? 0 : Integer.parseInt(range.substring(6, range.indexOf('-')));
            exchange.getResponseHeaders().set("Content-Range", "bytes " + from + "-" + (apk.length - 1) + "/" + apk.length);
            exchange.sendResponseHeaders(206, apk.length - from);
            OutputStream os = exchange.getResponseBody();
            try {
                if (n == 2) {
                    // 2nd: the transfer breaks after 3000 bytes
                    os.write(apk, from, 3000);
                    os.flush();
                    throw new java.io.IOException("cut");
                }
                os.write(apk, from, apk.length - from);
                os.close();
            } catch (java.io.IOException e) {
                // closing the exchange with bytes missing drops the connection
                exchange.close();
            }
        });
        server.start();

        DownloadEntity entity = new DownloadEntity();
        entity.setGameId(901);
        entity.setGameName("retry");
        entity.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk");
        entity.setMd5(md5(apk));
        new DirectDownloadHandler(app).dispatch(entity);

        // the broken transfer waits 5 s before the next try (DownloadTaskInfo.getRetryDelay)
        TestBackend.waitFor("the broken transfer", () -> requests.get() >= 2 && DownloadConfig.getInstance(app).running.isEmpty());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        TestBackend.waitFor("the finished download", () -> entity.getStatus() == 2);

        assertEquals(3, requests.get());
        assertEquals("bytes=0-", ranges.get(0));
        assertTrue(ranges.get(2).startsWith("bytes=") && !ranges.get(2).equals("bytes=0-"));
        assertEquals(md5(apk), FileUtils.md5(target(entity).getAbsolutePath()));
        assertTrue(failures.isEmpty());
    }

    /** A download the user pauses while it waits to retry after a broken transfer stays paused. */
    @Test
    public void aDownloadPausedWhileWaitingToRetryIsNotRestarted() throws Exception {
        AtomicInteger requests = new AtomicInteger();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", exchange -> {
            requests.incrementAndGet();
            exchange.sendResponseHeaders(200, 8192);
            try {
                // the transfer breaks after 3000 bytes
                exchange.getResponseBody().write(new byte[3000]);
                throw new java.io.IOException("cut");
            } catch (java.io.IOException e) {
                exchange.close();
            }
        });
        server.start();

        DownloadEntity entity = new DownloadEntity();
        entity.setGameId(904);
        entity.setGameName("paused");
        entity.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk");
        entity.setMd5("");
        new DirectDownloadHandler(app).dispatch(entity);
        TestBackend.waitFor("the broken transfer", () -> requests.get() >= 1 && DownloadConfig.getInstance(app).running.isEmpty());

        // paused from the download list during the 5 s wait
        DownloadConfig.getInstance(app).stopTask(entity.getUrl());
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        assertFalse(DownloadConfig.getInstance(app).isTaskActive(entity.getUrl()));
        assertEquals(1, requests.get());
    }

    /** A server that ignores Range answers the whole file: it is written from the start, not after the part on disk. */
    @Test
    public void aServerIgnoringTheRangeGivesTheWholeFile() throws Exception {
        byte[] apk = new byte[8192];
        new java.util.Random(11).nextBytes(apk);
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/game.apk", exchange -> {
            exchange.sendResponseHeaders(200, apk.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(apk);
            }
        });
        server.start();

        DownloadEntity entity = new DownloadEntity();
        entity.setGameId(903);
        entity.setGameName("norange");
        entity.setUrl("http://127.0.0.1:" + server.getAddress().getPort() + "/game.apk");
        entity.setMd5(md5(apk));
        // half of the file is on disk from an earlier try
        target(entity).getParentFile().mkdirs();
        java.nio.file.Files.write(target(entity).toPath(), java.util.Arrays.copyOf(apk, apk.length / 2));
        new DirectDownloadHandler(app).dispatch(entity);

        TestBackend.waitFor("the finished download", () -> entity.getStatus() == 2 || !failures.isEmpty());
        assertTrue(failures.isEmpty() ? "" : failures.get(0).getErrorMessage(), failures.isEmpty());
        assertEquals(md5(apk), FileUtils.md5(target(entity).getAbsolutePath()));
    }

    /** The tasks live in the Room database: a new manager (next app start) finds them again. */
    @Test
    public void storedTasksAreLoadedAgain() throws Exception {
        DownloadEntity entity = new DownloadEntity();
        entity.setGameId(902);
        entity.setGameName("stored");
        entity.setKey("k902");
        entity.setUrl("http://127.0.0.1:1/none.apk");
        entity.setStatus(7);
        entity.setCreateTime(System.currentTimeMillis());
        DownloadManager.getInstance(app).addTask(entity);
        TestBackend.waitFor("the stored task", () -> !DownloadDataBase.getInstance(app).getDownloadTaskDao().getAllDownloadTask().isEmpty());

        DownloadManager.instance = null;
        DownloadManager again = DownloadManager.getInstance(app);
        TestBackend.waitFor("the reloaded task", () -> again.findByGameId(902) != null);
        assertEquals(7, again.findByGameId(902).getStatus());
        assertEquals("k902", again.findByGameId(902).getKey());

        again.removeTask("k902");
        TestBackend.waitFor("the deleted row", () -> DownloadDataBase.getInstance(app).getDownloadTaskDao().getAllDownloadTask().isEmpty());
        assertNotNull(again.getTasks());
    }

    private static String md5(byte[] bytes) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(bytes)) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
