// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, JitPack only): asks for runtime permissions as an Observable.
package com.tbruyelle.rxpermissions2;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import android.content.pm.PackageManager;

import io.reactivex.Observable;

public class RxPermissions {
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /** Emits once whether all the permissions are granted; missing ones are asked for from the system. */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.fromCallable(() -> {
            boolean all = true;
            for (String p : permissions) {
                all &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            }
            if (!all) {
                ActivityCompat.requestPermissions(activity, permissions, 42);
            }
            return all;
        });
    }
}
