package com.dalsalor.yiyuan;

import android.os.Looper;

import org.robolectric.Shadows;

import java.util.function.BooleanSupplier;

import backend.Backend;

/**
 * Shared test set-up: the backend stand-in on 127.0.0.1 and the API-base setting pointing the app at it.
 */
public final class TestBackend {

    private TestBackend() {
    }

    /** Starts a fresh stand-in and points the app at it; returns its API base (http://127.0.0.1:port/appapi/). */
    public static String start() {
        String base = Backend.start(0);
        System.setProperty("yiyuan.api.base", base);
        return base;
    }

    public static void stop() {
        System.clearProperty("yiyuan.api.base");
        Backend.stop();
    }

    /** http://127.0.0.1:port of the running stand-in. */
    public static String host() {
        String base = Backend.baseUrl();
        return base.substring(0, base.indexOf("/appapi/"));
    }

    /** Runs the main looper until the condition holds (background work such as HTTP calls goes on meanwhile). */
    public static void waitUntil(BooleanSupplier condition, long timeoutMs) {
        long end = System.currentTimeMillis() + timeoutMs;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out after " + timeoutMs + " ms");
            }
            Shadows.shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        Shadows.shadowOf(Looper.getMainLooper()).idle();
    }
}
