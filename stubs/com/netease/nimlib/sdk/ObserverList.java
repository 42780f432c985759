// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): the observers of one event; events reach them on the main looper.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class ObserverList<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final List<Observer<T>> observers = new CopyOnWriteArrayList<>();

    public void observe(Observer<T> observer, boolean register) {
        if (observer == null) return;
        if (register) {
            if (!observers.contains(observer)) observers.add(observer);
        } else {
            observers.remove(observer);
        }
    }

    public void notify(T event) {
        for (Observer<T> o : observers) MAIN.post(() -> o.onEvent(event));
    }
}
