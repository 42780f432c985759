/*
 * Holds one static helper that hashes a string with MD5 and keeps no state.
 */
package app.core.common.net.request;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;

/**
 * Request helpers.
 */
public class Request {

    /** MD5 of the UTF-8 bytes, as 32 lower-case hex digits. */
    public static String stringToMD5(String text) {
        try {
            byte[] hash = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder sb = new StringBuilder();
            // %02x pads each byte to two digits, so 0x0a gives "0a" and the result is always 32
            // characters long.
            for (byte b : hash) sb.append(String.format("%02x", b));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            // Every JVM must provide MD5, so this is rethrown unchecked rather than declared.
            throw new IllegalStateException(e);
        }
    }
}
