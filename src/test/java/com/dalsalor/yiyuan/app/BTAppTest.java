package com.dalsalor.yiyuan.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.os.Looper;

import com.dalsalor.yiyuan.bean.init.InitBean;
import com.sun.net.httpserver.HttpServer;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.Shadows;

import java.io.File;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.time.Duration;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import app.analytics.AppConstants;
import app.net.ApiService;
import app.util.SpHelper;
import okhttp3.MediaType;
import okhttp3.RequestBody;

/** The app starts: Robolectric creates BTApp from the manifest and its main-process set-up runs. */
@RunWith(RobolectricTestRunner.class)
public class BTAppTest {

    private HttpServer server;

    @After
    public void tearDown() {
        System.clearProperty("yiyuan.api.base");
        if (server != null) server.stop(0);
    }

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

        // the key-value store set up in onCreate keeps what is stored
        assertTrue(SpHelper.putString(app, AppConstants.guestIdKey, "guest-1"));
        assertEquals("guest-1", SpHelper.getString(app, AppConstants.guestIdKey));
        SpHelper.put(app, AppConstants.lawSelectedKey, 1);
        assertEquals(1, SpHelper.getInt(app, AppConstants.lawSelectedKey, 0));

        // the deferred start (500 ms later) reads the user agent
        Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(600));
        assertNotNull(BTApp.ua);

        // the Retrofit service is built once
        ApiService service = app.getHttpServer();
        assertNotNull(service);
        assertSame(service, app.getHttpServer());
    }

    @Test
    public void apiBaseSettingSendsBothHostsToTheConfiguredServer() throws Exception {
        List<String> paths = new CopyOnWriteArrayList<>();
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            byte[] body = "{\"code\":0,\"message\":\"ok\",\"wxAppId\":\"wx1\"}".getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().add("Content-Type", "application/json");
            exchange.sendResponseHeaders(200, body.length);
            try (OutputStream out = exchange.getResponseBody()) {
                out.write(body);
            }
        });
        server.start();
        System.setProperty("yiyuan.api.base", "http://127.0.0.1:" + server.getAddress().getPort() + "/appapi/");

        BTApp app = (BTApp) RuntimeEnvironment.getApplication();
        ApiService service = app.getHttpServer();
        InitBean init = service.initUser(RequestBody.create(MediaType.parse("application/json"), "{}")).blockingFirst();
        assertEquals("wx1", init.getWxAppId());
        service.checkWelfareMsg(new HashMap<>()).blockingFirst();

        assertEquals("/appapi/user/init", paths.get(0));
        assertEquals("/api/activity/checkWelfareMsg", paths.get(1));
    }
}
