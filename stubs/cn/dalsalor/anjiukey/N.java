// Stand-in for the request-signing library cn.dalsalor.anjiukey: holds the signing key.
package cn.dalsalor.anjiukey;

public final class N {
    private static final N INSTANCE = new N();
    private volatile String key = "";

    private N() {
    }

    public static N getInstance() {
        return INSTANCE;
    }

    public void init(String key) {
        this.key = key == null ? "" : key;
    }

    public String getKey() {
        return key;
    }
}
