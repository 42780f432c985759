// Stand-in for the GrowingIO analytics SDK (not served): SDK start.
package com.growingio.android.sdk.collection;

import android.app.Application;

public class GrowingIO extends AbstractGrowingIO {
    /**
     * The configuration is ignored here.
     */
    public static AbstractGrowingIO startWithConfiguration(Application application, Configuration configuration) {
        return getInstance();
    }
}
