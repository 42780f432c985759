// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): SDK life-cycle events.
package com.netease.nimlib.sdk.lifecycle;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;

public class SdkLifecycleObserver {
    private final ObserverList<Boolean> initComplete = new ObserverList<>();
    private Boolean initResult;

    /** A late observer hears the result at once if the SDK has already started. */
    public void observeMainProcessInitCompleteResult(Observer<Boolean> observer, boolean register) {
        initComplete.observe(observer, register);
        if (register && initResult != null && observer != null) observer.onEvent(initResult);
    }

    public void initComplete(boolean result) {
        initResult = result;
        initComplete.notify(result);
    }
}
