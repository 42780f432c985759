// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): the profiles of the users this device has met, kept in memory.
package com.netease.nimlib.sdk.uinfo;

import com.netease.nimlib.sdk.InvocationFuture;
import com.netease.nimlib.sdk.uinfo.model.NimUserInfo;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * In the SDK UserService is an interface, and its fetchUserInfo asks the server; here
 * fetchUserInfo only looks in the local map.
 */
public class UserService {
    private final Map<String, NimUserInfo> users = new LinkedHashMap<>();

    public synchronized List<NimUserInfo> getAllUserInfo() {
        return new ArrayList<>(users.values());
    }

    public synchronized NimUserInfo getUserInfo(String account) {
        return users.get(account);
    }

    /** Answers the known profiles among the accounts asked for; unknown accounts are left out. */
    public synchronized InvocationFuture<List<NimUserInfo>> fetchUserInfo(List<String> accounts) {
        List<NimUserInfo> found = new ArrayList<>();
        for (String a : accounts) {
            NimUserInfo info = users.get(a);
            if (info != null) found.add(info);
        }
        return new InvocationFuture<>(found);
    }

    /** Server side of the stand-in: a profile becomes known (see NimServer). */
    public synchronized void putUserInfo(NimUserInfo info) {
        users.put(info.getAccount(), info);
    }
}
