/*
 * An OkHttp interceptor that copies each outgoing request with four client headers added and
 * passes the copy down the chain.
 */
package app.core.common.net.header;

import com.dalsalor.yiyuan.app.BTApp;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Adds the client's platform and version headers to every request.
 */
public class CommonHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        // header() replaces any value already set under these names. The version values are read
        // from BTApp on each request.
        Request request = chain.request().newBuilder()
                .header("os", "3")
                .header("clientType", "1")
                .header("versionName", BTApp.version)
                .header("versionCode", String.valueOf(BTApp.versionCode))
                .build();
        return chain.proceed(request);
    }
}
