// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): start-up options.
package com.netease.nimlib.sdk;

public class SDKOptions {
    public String appKey;
    public boolean asyncInitSDK;
    public boolean preloadAttach;
    public String sdkStorageRootPath;
    public boolean disableAwake;
}
