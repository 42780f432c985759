// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): the data sync after login.
package com.netease.nimlib.sdk.auth.constant;

public enum LoginSyncStatus {
    NO_BEGIN, BEGIN_SYNC, SYNC_COMPLETED
}
