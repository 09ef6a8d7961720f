// Stand-in for drake Net (com.drake.net, com.github.liangjingkanji:Net), not served by any registry: only the members this app calls.
package com.drake.net.interceptor

import android.util.Log
import okhttp3.Interceptor
import okhttp3.Response

/** Logs each request's method, URL, status and time to logcat when [logEnabled]. */
open class LogRecordInterceptor @JvmOverloads constructor(
    val logEnabled: Boolean,
    val tag: String = "NET_LOG",
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (!logEnabled) return chain.proceed(request)
        val start = System.nanoTime()
        try {
            val response = chain.proceed(request)
            val ms = (System.nanoTime() - start) / 1_000_000
            Log.d(tag, "${request.method} ${request.url} -> ${response.code} (${ms}ms)")
            return response
        } catch (e: Exception) {
            Log.d(tag, "${request.method} ${request.url} failed: $e")
            throw e
        }
    }
}
