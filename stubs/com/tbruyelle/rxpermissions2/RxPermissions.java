// Stand-in for RxPermissions (com.tbruyelle.rxpermissions2, JitPack only): asks for runtime permissions as an Observable.
package com.tbruyelle.rxpermissions2;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;

import android.content.pm.PackageManager;

import java.util.Map;
import java.util.concurrent.atomic.AtomicInteger;

import io.reactivex.Observable;

/**
 * Permissions are asked through the activity's result registry with a launcher that unregisters
 * itself on the result, rather than through the headless fragment that RxPermissions adds.
 */
public class RxPermissions {
    private static final AtomicInteger REQUESTS = new AtomicInteger();
    private final FragmentActivity activity;

    public RxPermissions(FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * On subscription (on the main thread): emits true at once when all the permissions are granted; else asks the
     * user for them through the activity and emits whether the user granted them all.
     */
    public Observable<Boolean> request(final String... permissions) {
        return Observable.create(emitter -> {
            boolean all = true;
            for (String p : permissions) {
                all &= ContextCompat.checkSelfPermission(activity, p) == PackageManager.PERMISSION_GRANTED;
            }
            if (all) {
                emitter.onNext(true);
                emitter.onComplete();
                return;
            }
            @SuppressWarnings("unchecked")
            ActivityResultLauncher<String[]>[] launcher = new ActivityResultLauncher[1];
            launcher[0] = activity.getActivityResultRegistry().register("rxpermissions#" + REQUESTS.incrementAndGet(),
                    new ActivityResultContracts.RequestMultiplePermissions(), (Map<String, Boolean> result) -> {
                        launcher[0].unregister();
                        boolean granted = true;
                        for (String p : permissions) {
                            granted &= Boolean.TRUE.equals(result.get(p));
                        }
                        emitter.onNext(granted);
                        emitter.onComplete();
                    });
            launcher[0].launch(permissions);
        });
    }
}
