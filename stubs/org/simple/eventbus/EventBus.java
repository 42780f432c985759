// Stand-in for AndroidEventBus (org.simple:androideventbus): a working bus that delivers (event, tag) to @Subscriber methods.
package org.simple.eventbus;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class EventBus {
    public static final String DEFAULT_TAG = "default_tag";
    private static final String TAG = "EventBus";
    private static volatile EventBus defaultBus;

    private final List<Subscription> subscriptions = new CopyOnWriteArrayList<>();
    private final ExecutorService asyncExecutor = Executors.newCachedThreadPool();
    private Handler mainHandler;

    public static EventBus getDefault() {
        if (defaultBus == null) {
            synchronized (EventBus.class) {
                if (defaultBus == null) defaultBus = new EventBus();
            }
        }
        return defaultBus;
    }

    /** Registers every @Subscriber method of the object and of its superclasses. */
    public void register(Object subscriber) {
        if (subscriber == null) return;
        unregister(subscriber);
        for (Class<?> c = subscriber.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
            String name = c.getName();
            if (name.startsWith("android.") || name.startsWith("androidx.") || name.startsWith("java.")) break;
            for (Method m : c.getDeclaredMethods()) {
                Subscriber a = m.getAnnotation(Subscriber.class);
                if (a == null || m.getParameterTypes().length != 1) continue;
                m.setAccessible(true);
                subscriptions.add(new Subscription(subscriber, m, a.tag(), a.mode()));
            }
        }
    }

    public void unregister(Object subscriber) {
        List<Subscription> gone = new ArrayList<>();
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) gone.add(s);
        }
        subscriptions.removeAll(gone);
    }

    public boolean isRegistered(Object subscriber) {
        for (Subscription s : subscriptions) {
            if (s.subscriber == subscriber) return true;
        }
        return false;
    }

    public void post(Object event) {
        post(event, DEFAULT_TAG);
    }

    /** Delivers the event to each method whose tag matches and whose parameter type accepts it. */
    public void post(Object event, String tag) {
        if (event == null) return;
        for (final Subscription s : subscriptions) {
            if (!s.tag.equals(tag) || !accepts(s.method.getParameterTypes()[0], event.getClass())) continue;
            switch (s.mode) {
                case POST:
                    s.invoke(event);
                    break;
                case ASYNC:
                    asyncExecutor.execute(() -> s.invoke(event));
                    break;
                default:
                    mainHandler().post(() -> {
                        if (subscriptions.contains(s)) s.invoke(event);
                    });
            }
        }
    }

    private synchronized Handler mainHandler() {
        if (mainHandler == null) mainHandler = new Handler(Looper.getMainLooper());
        return mainHandler;
    }

    private static final Map<Class<?>, Class<?>> BOXES = new HashMap<>();
    static {
        BOXES.put(boolean.class, Boolean.class);
        BOXES.put(byte.class, Byte.class);
        BOXES.put(char.class, Character.class);
        BOXES.put(short.class, Short.class);
        BOXES.put(int.class, Integer.class);
        BOXES.put(long.class, Long.class);
        BOXES.put(float.class, Float.class);
        BOXES.put(double.class, Double.class);
    }

    private static boolean accepts(Class<?> param, Class<?> eventType) {
        Class<?> p = param.isPrimitive() ? BOXES.get(param) : param;
        return p.isAssignableFrom(eventType);
    }

    private static final class Subscription {
        /**
         * Held strongly, so a registered object stays reachable until unregister is called;
         * AndroidEventBus keeps subscribers through weak references.
         */
        final Object subscriber;
        final Method method;
        final String tag;
        final ThreadMode mode;

        Subscription(Object subscriber, Method method, String tag, ThreadMode mode) {
            this.subscriber = subscriber;
            this.method = method;
            this.tag = tag;
            this.mode = mode;
        }

        void invoke(Object event) {
            try {
                method.invoke(subscriber, event);
            } catch (IllegalAccessException e) {
                Log.e(TAG, "cannot call " + method, e);
            } catch (InvocationTargetException e) {
                Throwable cause = e.getCause();
                // A subscriber's exception reaches whoever ran the call: the posting thread, the
                // main looper or the executor thread. AndroidEventBus catches and prints it
                // instead.
                if (cause instanceof RuntimeException) throw (RuntimeException) cause;
                if (cause instanceof Error) throw (Error) cause;
                throw new RuntimeException(cause);
            }
        }
    }
}
