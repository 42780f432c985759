/*
 * Converts between JSON text and objects using one lazily built Gson instance that every call
 * shares. When parsing hits malformed input, it yields null instead of throwing.
 */
package com.dalsalor.yiyuan.utils

import com.google.gson.Gson
import com.google.gson.JsonSyntaxException
import kotlin.LazyThreadSafetyMode

/**
 * description ：Gson 解析工具
 */
class GsonUtils {

    companion object {
        /**
         * The instance is created on first use under a lock, so concurrent first callers all
         * receive the same Gson.
         */
        private val sharedGson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Gson()
        }

        /**
         * 将json字符串转成对象
         * @param gsonString json
         * @param cls Class
         */
        fun <T> fromJson2(gsonString: String?, cls: Class<T>): T? {
            var t: T? = null
            try {
                t = getGson().fromJson(gsonString, cls)
            } catch (e: JsonSyntaxException) {
                // Only syntax errors are caught here, and the method then returns null; any other
                // exception from Gson still reaches the caller.
                e.printStackTrace()
            }
            return t
        }

        fun <T> fromJson(gsonString: String?, cls: Class<T>): T? = fromJson2(gsonString, cls)

        fun toJson(data: Any?): String = getGson().toJson(data)

        // 将对象转成json字符串
        fun toJson2(data: Any): String {
            return getGson().toJson(data)
        }

        private fun getGson(): Gson {
            return sharedGson
        }
    }

}
