// Stand-in for the JPush SDK (cn.jiguang.sdk, not served): the result of an alias or tag operation.
package cn.jpush.android.api;

public class JPushMessage {
    private int errorCode;
    private String alias;

    public JPushMessage(int errorCode, String alias) {
        this.errorCode = errorCode;
        this.alias = alias;
    }

    public int getErrorCode() {
        return errorCode;
    }

    public String getAlias() {
        return alias;
    }
}
