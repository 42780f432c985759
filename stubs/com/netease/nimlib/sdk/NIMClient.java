// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): the client: configuration, status and the in-process services.
package com.netease.nimlib.sdk;

import android.content.Context;

import com.netease.nimlib.sdk.auth.LoginInfo;

import java.util.HashMap;
import java.util.Map;

public class NIMClient {
    private static final Map<Class<?>, Object> services = new HashMap<>();
    private static volatile StatusCode status = StatusCode.UNLOGIN;
    private static volatile String account;
    static SDKOptions options;
    static Context context;

    /**
     * The LoginInfo argument is ignored here, whereas the SDK's config logs that account in
     * automatically when one is given.
     */
    public static void config(Context ctx, LoginInfo info, SDKOptions sdkOptions) {
        context = ctx;
        options = sdkOptions;
    }

    /** Finishes start-up: main-process observers hear that the SDK is ready. */
    public static void initSDK() {
        getService(com.netease.nimlib.sdk.lifecycle.SdkLifecycleObserver.class).initComplete(true);
    }

    public static StatusCode getStatus() {
        return status;
    }

    public static void setStatus(StatusCode code) {
        status = code;
    }

    /** Stand-in: the account logged in (null when logged out). */
    public static String getCurrentAccount() {
        return account;
    }

    public static void setCurrentAccount(String current) {
        account = current;
    }

    /** Back to a fresh client: no services, logged out (NimServer.reset). */
    static synchronized void reset() {
        services.clear();
        status = StatusCode.UNLOGIN;
        account = null;
    }

    /** The one instance of a service class. */
    @SuppressWarnings("unchecked")
    public static synchronized <T> T getService(Class<T> clazz) {
        Object service = services.get(clazz);
        if (service == null) {
            try {
                java.lang.reflect.Constructor<T> c = clazz.getDeclaredConstructor();
                c.setAccessible(true);
                service = c.newInstance();
            } catch (Exception e) {
                throw new IllegalArgumentException("no service " + clazz, e);
            }
            services.put(clazz, service);
        }
        return (T) service;
    }
}
