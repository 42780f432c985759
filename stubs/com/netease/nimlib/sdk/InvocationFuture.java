// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): the pending result of a call; the callback runs on the main looper.
package com.netease.nimlib.sdk;

import android.os.Handler;
import android.os.Looper;

public class InvocationFuture<T> {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    private final T result;
    private final int failCode;

    public InvocationFuture(T result) {
        this(result, 0);
    }

    public InvocationFuture(T result, int failCode) {
        this.result = result;
        this.failCode = failCode;
    }

    public void setCallback(RequestCallback<T> callback) {
        if (callback == null) return;
        MAIN.post(() -> {
            // onException is never called here, while the SDK also reports thrown errors through
            // it.
            if (failCode == 0) callback.onSuccess(result);
            else callback.onFailed(failCode);
        });
    }
}
