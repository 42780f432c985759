// Stand-in for the request-signing library cn.dalsalor.anjiukey: a signed request body.
package cn.dalsalor.anjiukey;

/**
 * data = the JSON payload in Base64, sign = HMAC-SHA256 over data (hex), keyed by N's key.
 */
public class PostEntry {
    public String data;
    public String sign;

    public PostEntry(String data, String sign) {
        this.data = data;
        this.sign = sign;
    }
}
