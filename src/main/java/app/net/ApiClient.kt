/*
 * Builds the Retrofit service for the app's HTTP API, with Gson parsing and RxJava2 calls run on
 * the IO scheduler. Its OkHttp client logs full bodies, adds two sets of headers, and moves each
 * request to the host set by yiyuan.api.base through atApiBase. The property is read on every
 * request, so setting or clearing it affects the next call without rebuilding the service.
 */
package app.net

import app.core.common.net.header.CommonHeaderInterceptor
import app.network.header.HeaderInterceptor
import app.util.LogUtils
import io.reactivex.schedulers.Schedulers
import okhttp3.HttpUrl
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import java.util.concurrent.TimeUnit

/**
 * 网络请求工具类
 */
object ApiClient {
    /**
     * Sends OkHttp's log lines to the app logger under the HLI tag.
     */
    private object HttpLogger : HttpLoggingInterceptor.Logger{
        override fun log(message: String?) {
            LogUtils.log("HLI",message)
        }
    }

    /** 接口根地址：系统属性 yiyuan.api.base 设了就把所有请求改发到它的主机（如本机的测试服务） */
    private val apiBase: String? get() = System.getProperty("yiyuan.api.base")

    fun createService(): ApiService {
        val retrofit = retrofit2.Retrofit.Builder()
            .client(createHttpClient())
            .baseUrl("https://api.app.example/appapi/")
            .addConverterFactory(GsonConverterFactory.create())
            // 回调所用的调度器
            .addCallAdapterFactory(RxJava2CallAdapterFactory.createWithScheduler(Schedulers.io()))
            .build()

        return retrofit.create(ApiService::class.java)
    }

    private fun createHttpClient(): OkHttpClient {
        val logInterceptor = HttpLoggingInterceptor(HttpLogger)
        logInterceptor.level = HttpLoggingInterceptor.Level.BODY

        // Application interceptors run in the order added, so the body logger records each request
        // before the header interceptors and the host rewrite change it.
        return OkHttpClient.Builder()
            .addInterceptor(logInterceptor)
            .connectTimeout(5000, TimeUnit.MILLISECONDS)
            .readTimeout(5000, TimeUnit.MILLISECONDS)
            .writeTimeout(5000, TimeUnit.MILLISECONDS)
            .addInterceptor(HeaderInterceptor())
            .addInterceptor(CommonHeaderInterceptor())
            .addInterceptor { chain ->
                chain.proceed(if (apiBase == null) chain.request() else chain.request().newBuilder()
                    .url(atApiBase(chain.request().url())).build())
            }
            .build()
    }

    /** The address on the host (scheme, host, port) of the yiyuan.api.base setting, when it is set. */
    @JvmStatic
    fun atApiBase(url: HttpUrl): HttpUrl {
        // Example: with the setting on port 8080 of a local host over http, an https request to
        // /appapi/user?id=1 keeps that path and query but takes http, that host and port 8080; a
        // setting that cannot be parsed makes HttpUrl.get throw.
        val base = apiBase?.let { HttpUrl.get(it) } ?: return url
        return url.newBuilder().scheme(base.scheme()).host(base.host()).port(base.port()).build()
    }
}
