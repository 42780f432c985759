/*
 * Maps bridge action names to handler objects through one static table that the private
 * constructor fills when the singleton is first requested. WebInterface asks createEvent for a
 * handler on every call; a registered key always yields the same shared instance, so state set on
 * it persists between calls.
 */
package com.dalsalor.yiyuan.main.web.jssdk;

import androidx.annotation.NonNull;

import java.util.HashMap;

/**
 * @class describe : 事件管理工厂
 */
public class EventManager {
    /**
     * Being static and public, entries are visible to every caller, and a later addEvent with the
     * same key replaces the earlier handler.
     */
    public final static HashMap<String, Event> EVENTS = new HashMap<>();

    public static EventManager getInstance() {
        return Holder.INSTANCE;
    }

    public static class Holder {
        /**
         * The holder class is loaded only when getInstance first runs, which is when the
         * constructor registers the handlers.
         */
        public static final EventManager INSTANCE = new EventManager();
    }

    public EventManager addEvent(@NonNull String key, @NonNull Event value) {
        EVENTS.put(key, value);
        return this;
    }

    public Event createEvent(@NonNull String key) {
        Event event = EVENTS.get(key);
        if (event == null) {
            // Unknown actions get a fresh UndefineEvent each time, so this method never returns
            // null.
            return new UndefineEvent();
        } else {
            return event;
        }
    }

    private EventManager() {
        addEvent("loginInfo", new LoginInfoEvent());
        addEvent("launcher", new LauncherEvent());
        addEvent("share", new ShareEvent());
        addEvent("user", new UserEvent());
        addEvent("charge", new ChargeEvent());
        addEvent("gameDetail", new GameDetailEvent());
        addEvent("welafare", new WelafareEvent());
        addEvent("topic", new TopicEvent());
        addEvent("account", new AccountEvent());
        addEvent("buy_coupon", new BuyCouponEvent());
        addEvent("verified", new VerifiedEvent());
        addEvent("vip_web", new VipWebEvent());
        addEvent("jump_web", new JumpWebEvent());
        addEvent("limit_time", new LimitEvent());
    }
}
