// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): login-related events.
package com.netease.nimlib.sdk.auth;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

import java.util.List;

public class AuthServiceObserver {
    final ObserverList<StatusCode> onlineStatus = new ObserverList<>();
    final ObserverList<LoginSyncStatus> loginSyncStatus = new ObserverList<>();
    /**
     * Nothing here ever notifies this list, so these observers never hear of other devices, unlike
     * the SDK.
     */
    final ObserverList<List<OnlineClient>> otherClients = new ObserverList<>();

    public void observeOnlineStatus(Observer<StatusCode> observer, boolean register) {
        onlineStatus.observe(observer, register);
    }

    public void observeLoginSyncDataStatus(Observer<LoginSyncStatus> observer, boolean register) {
        loginSyncStatus.observe(observer, register);
    }

    public void observeOtherClients(Observer<List<OnlineClient>> observer, boolean register) {
        otherClients.observe(observer, register);
    }
}
