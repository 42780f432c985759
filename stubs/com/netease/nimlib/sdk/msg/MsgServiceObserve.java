// Stand-in for the NetEase IM SDK (com.netease.nimlib, no usable version served): message events (received, status changed, conversations changed).
package com.netease.nimlib.sdk.msg;

import com.netease.nimlib.sdk.Observer;
import com.netease.nimlib.sdk.ObserverList;
import com.netease.nimlib.sdk.msg.model.IMMessage;
import com.netease.nimlib.sdk.msg.model.RecentContact;

import java.util.List;

public class MsgServiceObserve {
    final ObserverList<List<IMMessage>> receive = new ObserverList<>();
    final ObserverList<IMMessage> status = new ObserverList<>();
    final ObserverList<List<RecentContact>> recent = new ObserverList<>();

    public void observeReceiveMessage(Observer<List<IMMessage>> observer, boolean register) {
        receive.observe(observer, register);
    }

    public void observeMsgStatus(Observer<IMMessage> observer, boolean register) {
        status.observe(observer, register);
    }

    public void observeRecentContact(Observer<List<RecentContact>> observer, boolean register) {
        recent.observe(observer, register);
    }
}
