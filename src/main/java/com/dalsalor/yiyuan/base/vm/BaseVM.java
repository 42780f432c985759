/*
 * Wraps one MutableLiveData that a screen observes, and setData picks setValue or postValue by
 * thread, so any thread can publish a result.
 */
package com.dalsalor.yiyuan.base.vm;

import android.os.Looper;

import androidx.lifecycle.MutableLiveData;

/**
 * BaseViewModel holding the one result of type T that the screen observes.
 */
public class BaseVM<T> extends BaseViewModel {

    private final MutableLiveData<T> data = new MutableLiveData<>();

    public MutableLiveData<T> getData() {
        return data;
    }

    /**
     * Delivers at once on the main thread; from other threads the value is posted to it.
     */
    public void setData(T value) {
        // When several values are posted from a background thread before the main thread runs,
        // LiveData delivers only the latest.
        if (Looper.myLooper() == Looper.getMainLooper()) {
            data.setValue(value);
        } else {
            data.postValue(value);
        }
    }
}
