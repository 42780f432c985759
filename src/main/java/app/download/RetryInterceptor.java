/*
 * OkHttp interceptor that resends the same request while the response is not successful, up to
 * maxRetries extra times, waiting 1.5 seconds between tries, and always returns the last response.
 */
package app.download;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

public class RetryInterceptor implements Interceptor {

    public int maxRetries;//最大重试次数
    public int retryNum = 0;//假如设置为3次重试的话，则最大可能请求4次（默认1次+3次重试）

    public RetryInterceptor(int maxRetries) {
        this.maxRetries = maxRetries;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The counter is local, so every intercepted request starts with the full retry budget.
        int retryNum = 0;
        System.out.println("retryNum=" + retryNum);
        Response response = chain.proceed(request);
        while (!response.isSuccessful() && retryNum < maxRetries) {
            retryNum++;
            try {
                Thread.sleep(1500);//1.5秒后再重试
            } catch (InterruptedException e) {
                // An interrupted sleep is only printed, and the retry then goes ahead without the
                // full wait.
                e.printStackTrace();
            }
            // 重试前关闭上一次的响应，否则 OkHttp 不允许再发请求
            response.close();
            response = chain.proceed(request);
        }
        return response;
    }
}
