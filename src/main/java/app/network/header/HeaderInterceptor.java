/*
 * Adds the session token, a fixed token type, a timestamp in seconds and a language tag to every
 * outgoing OkHttp request, and logs the URL and the other headers.
 */
package app.network.header;

import app.util.AppHelper;
import app.util.LogUtils;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class HeaderInterceptor implements Interceptor {


    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();

        // Whole seconds since the epoch, not milliseconds.
        long time = System.currentTimeMillis() / 1000;

        requestBuilder.addHeader("token", AppHelper.getToken());
        requestBuilder.addHeader("tokenType", "3");
        requestBuilder.addHeader("timestamp", "" + time);
        requestBuilder.addHeader("language", "zh_HK");
        LogUtils.log("header:==", requestBuilder.build().url());
        // token 不写入日志
        LogUtils.log("header:==", requestBuilder.build().headers().newBuilder().removeAll("token").build().toString());
        // Sends a newly built copy of the request, since OkHttp Request objects are immutable.
        return chain.proceed(requestBuilder.build());
    }


}
