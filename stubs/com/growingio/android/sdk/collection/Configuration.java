// Stand-in for the GrowingIO analytics SDK (not served): start-up settings.
package com.growingio.android.sdk.collection;

public class Configuration {
    boolean uploadExceptionEnable = true;
    boolean mutiprocess;

    public Configuration setUploadExceptionEnable(boolean enable) {
        uploadExceptionEnable = enable;
        return this;
    }

    public Configuration setMutiprocess(boolean enable) {
        mutiprocess = enable;
        return this;
    }
}
