/*
 * Turns process-wide lifecycle events into a foreground flag. Every event is logged, and the
 * LiveData handed in by the owner is set to true on resume and false on stop, so anything
 * observing it can react when the app enters or leaves the foreground.
 */
package com.dalsalor.yiyuan.app;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.OnLifecycleEvent;

import app.util.LogUtils;

public class AppObserver implements LifecycleObserver {

    /**
     * Owned by the caller and only written here. postValue lets the write come from any thread,
     * and only the latest pending value is delivered.
     */
    public MutableLiveData<Boolean> resumeStatus;

    public AppObserver(MutableLiveData<Boolean> resumeStatus) {
        this.resumeStatus = resumeStatus;
    }

    public String logTag = AppObserver.class.getName();

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    public void onCreate() {
        LogUtils.log(logTag, "Lifecycle.Event.ON_CREATE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_START)
    public void onStart() {
        LogUtils.log(logTag, "Lifecycle.Event.ON_START");
    }


    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    public void onResume() {
        LogUtils.log(logTag, "Lifecycle.Event.ON_RESUME");
        resumeStatus.postValue(true);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    public void onPause() {
        LogUtils.log(logTag, "Lifecycle.Event.ON_PAUSE");
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_STOP)
    public void onStop() {
        LogUtils.log(logTag, "Lifecycle.Event.ON_STOP");
        // The flag is cleared on stop, not on pause, so a pause that returns straight to resume
        // never reports false.
        resumeStatus.postValue(false);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public void onDestroy() {
        LogUtils.log(logTag, "Lifecycle.Event.ON_DESTROY");

    }
}
