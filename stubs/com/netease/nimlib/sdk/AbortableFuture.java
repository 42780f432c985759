// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): a pending result that can be abandoned.
package com.netease.nimlib.sdk;

public class AbortableFuture<T> extends InvocationFuture<T> {
    public AbortableFuture(T result) {
        super(result);
    }

    public AbortableFuture(T result, int failCode) {
        super(result, failCode);
    }

    /**
     * Always false here, since nothing can be aborted; the SDK's abort cancels the pending
     * request.
     */
    public boolean abort() {
        return false;
    }
}
