/*
 * Keeps cookies for OkHttp in an in-memory list: responses add or replace cookies, and requests
 * receive the ones that match the URL. Both methods synchronize on the jar, so the shared list is
 * never read and changed at the same time.
 */
package app.net.http;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;

public final class MemoryCookieJar implements CookieJar {
    public final List<Cookie> cookies = new ArrayList<>();

    @Override
    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
        List<Cookie> result = new ArrayList<>();

        for (Cookie cookie : cookies) {
            if (cookie.matches(url)) {
                result.add(cookie);
            }
        }
        return result;
    }

    @Override
    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
        // Replaces entries with the same name, domain and path; expired cookies are not kept.
        for (Cookie cookie : cookies) {
            for (Iterator<Cookie> it = this.cookies.iterator(); it.hasNext(); ) {
                Cookie existing = it.next();
                if (existing.name().equals(cookie.name())
                        && existing.domain().equals(cookie.domain())
                        && existing.path().equals(cookie.path())) {
                    it.remove();
                }
            }
            // The older copy has already been removed, so a cookie that arrives already expired
            // works as a deletion.
            if (cookie.expiresAt() > System.currentTimeMillis()) {
                this.cookies.add(cookie);
            }
        }
    }

}
