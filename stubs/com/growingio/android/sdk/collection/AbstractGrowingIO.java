// Stand-in for the GrowingIO analytics SDK (not served): the tracker; events and variables are accepted and sent nowhere.
package com.growingio.android.sdk.collection;

import org.json.JSONObject;

public class AbstractGrowingIO {
    private static final AbstractGrowingIO INSTANCE = new AbstractGrowingIO();

    public static AbstractGrowingIO getInstance() {
        return INSTANCE;
    }

    public AbstractGrowingIO setUserId(String userId) { return this; }

    public AbstractGrowingIO clearUserId() { return this; }

    public AbstractGrowingIO setPeopleVariable(JSONObject variables) { return this; }

    public AbstractGrowingIO setPageVariable(String page, JSONObject variables) { return this; }

    public AbstractGrowingIO setVisitor(JSONObject variables) { return this; }

    public void track(String eventName) { }

    public void track(String eventName, JSONObject variables) { }
}
