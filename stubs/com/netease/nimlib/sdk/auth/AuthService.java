// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): login and logout on this device; an account the backend registered (NimServer) needs its token, any other account with a token logs in.
package com.netease.nimlib.sdk.auth;

import android.os.Handler;
import android.os.Looper;

import com.netease.nimlib.sdk.AbortableFuture;
import com.netease.nimlib.sdk.NIMClient;
import com.netease.nimlib.sdk.StatusCode;
import com.netease.nimlib.sdk.auth.constant.LoginSyncStatus;

public class AuthService {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    public AbortableFuture<LoginInfo> login(LoginInfo info) {
        if (info == null || info.getAccount() == null || info.getAccount().isEmpty()
                || info.getToken() == null || info.getToken().isEmpty()) {
            return new AbortableFuture<>(null, 302);
        }
        // Unlike the real server, an account it never registered is accepted here with any
        // non-empty token.
        if (!com.netease.nimlib.sdk.NimServer.tokenMatches(info.getAccount(), info.getToken())) {
            return new AbortableFuture<>(null, 302);
        }
        NIMClient.setCurrentAccount(info.getAccount());
        AuthServiceObserver observer = NIMClient.getService(AuthServiceObserver.class);
        // The status goes straight to LOGINED, without the intermediate connecting and logging-in
        // states the SDK reports.
        NIMClient.setStatus(StatusCode.LOGINED);
        // observers hear of the login after the caller's callback has run
        MAIN.post(() -> {
            observer.onlineStatus.notify(StatusCode.LOGINED);
            observer.loginSyncStatus.notify(LoginSyncStatus.BEGIN_SYNC);
            observer.loginSyncStatus.notify(LoginSyncStatus.SYNC_COMPLETED);
        });
        return new AbortableFuture<>(info);
    }

    public void logout() {
        NIMClient.setStatus(StatusCode.UNLOGIN);
        NIMClient.setCurrentAccount(null);
        NIMClient.getService(AuthServiceObserver.class).onlineStatus.notify(StatusCode.UNLOGIN);
    }
}
