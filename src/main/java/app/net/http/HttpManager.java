/*
 * Keeps one lazily built OkHttpClient for file downloads and starts asynchronous calls on it, with
 * a FileDownloadCallback wrapping the DownloadRequest.
 */
package app.net.http;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;
import okhttp3.Request;

/**
 * 文件下载用的 OkHttp 客户端
 */
public class HttpManager {

    public static OkHttpClient client;

    /**
     * Synchronized so concurrent first calls share one client. Connect and read each time out
     * after 30 seconds, redirects are followed (including between http and https), and cookies
     * live only in memory.
     */
    public static synchronized OkHttpClient getClient() {
        if (client == null) {
            client = new OkHttpClient.Builder()
                    .connectTimeout(30, TimeUnit.SECONDS)
                    .readTimeout(30, TimeUnit.SECONDS)
                    .followRedirects(true)
                    .followSslRedirects(true)
                    .cookieJar(new MemoryCookieJar())
                    .build();
        }
        return client;
    }

    /** 异步下载到 request.path，进度与结果在主线程回调 request.listener */
    public static void enqueue(Request request, DownloadRequest downloadRequest) {
        getClient().newCall(request).enqueue(new FileDownloadCallback(downloadRequest));
    }
}
