// Stand-in for the JPush SDK (cn.jiguang.sdk, not served): push registration; no push service is reached.
package cn.jpush.android.api;

import android.content.Context;

import java.util.Set;

public class JPushInterface {
    public static void init(Context context) {
    }

    /**
     * No result reaches onAliasOperatorResult here, unlike the SDK.
     */
    public static void setAlias(Context context, int sequence, String alias) {
    }

    public static void deleteAlias(Context context, int sequence) {
    }

    public static void setTags(Context context, int sequence, Set<String> tags) {
    }
}
