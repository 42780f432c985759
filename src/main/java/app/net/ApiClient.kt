package app.net

import app.core.common.net.header.CommonHeaderInterceptor
import app.network.header.HeaderInterceptor
import app.util.LogUtils
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 网络请求工具类
 */
object ApiClient {
    private object HttpLogger : HttpLoggingInterceptor.Logger{
        override fun log(message: String?) {
            // With BODY level, every request and response body, including headers, is written
            // through LogUtils.
            LogUtils.log("HLI",message)
        }
    }

    fun createService(): HttpServer {
        val retrofit = retrofit2.Retrofit.Builder()
            .client(createHttpClient())
            .baseUrl("https://api.app.example/appapi/")
            .addConverterFactory(GsonConverterFactory.create())
            // 回调所用的调度器
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(h.a.h0.a.c()))
            .build()

        return retrofit.create(HttpServer::class.java)
    }

    private fun createHttpClient(): OkHttpClient {
        val logInterceptor = HttpLoggingInterceptor(HttpLogger)
        // This logs full bodies for every call.
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // Interceptors run in the order they are added. The logger is first, so it does not see
        // the headers added after it.
        return OkHttpClient.Builder()
            .addInterceptor(logInterceptor)
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .readTimeout(5000, TimeUnit.MILLISECONDS)
            .writeTimeout(5000, TimeUnit.MILLISECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(CommonHeaderInterceptor())
            .build()
    }
}
