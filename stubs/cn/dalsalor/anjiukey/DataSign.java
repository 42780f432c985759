// Stand-in for the request-signing library cn.dalsalor.anjiukey: signs a JSON payload.
package cn.dalsalor.anjiukey;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class DataSign {

    public PostEntry encodePost(String json) {
        String data = Base64.getEncoder().encodeToString(json.getBytes(StandardCharsets.UTF_8));
        return new PostEntry(data, sign(N.getInstance().getKey(), data));
    }

    /** HMAC-SHA256 of data under key, lower-case hex. */
    public static String sign(String key, String data) {
        try {
            Mac mac = Mac.getInstance("HmacSHA256");
            byte[] k = key.getBytes(StandardCharsets.UTF_8);
            // an empty key is the same as one zero byte (HMAC pads keys with zeros)
            mac.init(new SecretKeySpec(k.length == 0 ? new byte[1] : k, "HmacSHA256"));
            StringBuilder sb = new StringBuilder();
            for (byte b : mac.doFinal(data.getBytes(StandardCharsets.UTF_8))) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
