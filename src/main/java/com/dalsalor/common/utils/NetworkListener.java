/*
 * Tracks whether the device is on Wi-Fi, on another network or offline, and pushes changes to
 * registered objects. init registers a default-network callback, and every callback posts to the
 * main thread. There the active network is read again, and only if its type differs from the last
 * one seen are receivers called. Each receiver's public methods that take a single NetWorkState
 * are invoked by reflection. Until init runs, currentState reports NONE and nothing is dispatched.
 */
package com.dalsalor.common.utils;

import android.app.Application;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.os.Handler;
import android.os.Looper;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * 网络状态监听
 */
public class NetworkListener {

    /** 网络类型 */
    public enum NetWorkState {
        /**
         * GPRS stands for any connected network that is not Wi-Fi.
         */
        WIFI, GPRS, NONE
    }

    /**
     * 网络状态变化分发：注册的对象中以 NetWorkState 为唯一参数的公开方法会在主线程收到新的网络状态
     */
    public static class NetWorkMonitorManager {
        private static volatile NetWorkMonitorManager instance;

        /**
         * A concurrent map lets receivers be added or removed from any thread while the main
         * thread iterates over it. Keys follow the receivers' own equals and hashCode.
         */
        private final Map<Object, List<Method>> receivers = new ConcurrentHashMap<>();
        private final Handler mainHandler = new Handler(Looper.getMainLooper());
        private ConnectivityManager connectivityManager;
        /**
         * Written by init, and after that only inside runnables posted to the main thread.
         */
        private NetWorkState lastState;

        public static NetWorkMonitorManager getInstance() {
            if (instance == null) {
                synchronized (NetWorkMonitorManager.class) {
                    if (instance == null) instance = new NetWorkMonitorManager();
                }
            }
            return instance;
        }

        public void init(Application application) {
            // Later calls return early, so the callback is registered only once.
            if (connectivityManager != null) return;
            connectivityManager = (ConnectivityManager) application.getSystemService(Context.CONNECTIVITY_SERVICE);
            lastState = currentState();
            connectivityManager.registerDefaultNetworkCallback(new ConnectivityManager.NetworkCallback() {
                @Override
                public void onAvailable(Network network) {
                    onChanged();
                }

                @Override
                public void onLost(Network network) {
                    onChanged();
                }

                @Override
                public void onCapabilitiesChanged(Network network, NetworkCapabilities capabilities) {
                    onChanged();
                }
            });
        }

        /**
         * getMethods lists only public methods, inherited ones included. An object with no
         * matching method is not stored, and registering the same object again replaces its method
         * list. The current state is not delivered on registration.
         */
        public void register(Object receiver) {
            List<Method> methods = new ArrayList<>();
            for (Method m : receiver.getClass().getMethods()) {
                Class<?>[] params = m.getParameterTypes();
                if (params.length == 1 && params[0] == NetWorkState.class) methods.add(m);
            }
            if (!methods.isEmpty()) receivers.put(receiver, methods);
        }

        public void unregister(Object receiver) {
            receivers.remove(receiver);
        }

        /** 当前网络类型 */
        @SuppressWarnings("deprecation")
        public NetWorkState currentState() {
            if (connectivityManager == null) return NetWorkState.NONE;
            android.net.NetworkInfo info = connectivityManager.getActiveNetworkInfo();
            if (info == null || !info.isConnected()) return NetWorkState.NONE;
            return info.getType() == ConnectivityManager.TYPE_WIFI ? NetWorkState.WIFI : NetWorkState.GPRS;
        }

        private void onChanged() {
            // Callbacks arrive off the main thread and repeat for capability updates. Comparing
            // with lastState means WIFI followed by WIFI dispatches nothing, while WIFI followed
            // by GPRS dispatches once.
            mainHandler.post(() -> {
                NetWorkState state = currentState();
                if (state == lastState) return;
                lastState = state;
                for (Map.Entry<Object, List<Method>> e : receivers.entrySet()) {
                    for (Method m : e.getValue()) {
                        try {
                            m.invoke(e.getKey(), state);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                        }
                    }
                }
            });
        }
    }
}
