// Stand-in for the MSA OAID SDK (com.bun.miitmdid, not served): asks for the advertising id; no device id provider exists here.
package com.bun.miitmdid.core;

import android.content.Context;

import com.bun.miitmdid.interfaces.IIdentifierListener;

public class MdidSdkHelper {
    /** Reports "not supported" with no supplier, as on a device without an id provider; returns the result code. */
    public static int InitSdk(Context context, boolean isLogOn, IIdentifierListener listener) {
        if (listener != null) listener.OnSupport(false, null);
        return 1008612;
    }
}
