// Stand-in for the QQ open SDK (com.tencent.tauth, not served): no QQ app here, so every share is cancelled.
package com.tencent.tauth;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

public class Tencent {
    private final String appId;

    private Tencent(String appId) {
        this.appId = appId;
    }

    public static Tencent createInstance(String appId, Context context) {
        return new Tencent(appId);
    }

    public void shareToQQ(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onCancel();
    }

    public void shareToQzone(Activity activity, Bundle params, IUiListener listener) {
        if (listener != null) listener.onCancel();
    }

    /**
     * Always false and calls no listener; the QQ SDK passes QQ's result to the listener.
     */
    public static boolean onActivityResultData(int requestCode, int resultCode, Intent data, IUiListener listener) {
        return false;
    }
}
