/*
 * Builds a GET UrlRequest for the given path, runs OkHttp's blocking execute() off the caller's
 * thread, and returns the response converted to a String by the request's converter. The setup
 * order matters: the caller's block is applied before the global request interceptor, which
 * therefore has the last word on the request.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.runInterruptible

/**
 * 构建get请求
 */
internal suspend inline fun CoroutineScope.overviewDataGet1(
    path: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): String {
    // Throws at once if the coroutine is already cancelled, so no request is built or sent.
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        this.method = Method.GET
        setGroup(coroutineContext[CoroutineExceptionHandler])
        this.tag(tag)
        block?.invoke(this)
        NetConfig.requestInterceptor?.interceptor(this)
    }
    request.okHttpRequest.setKType(typeOf<String>())
    // Synchronous execute(), run on the IO dispatcher and interrupted if the coroutine is cancelled.
    val response = runInterruptible(Dispatchers.IO) { request.okHttpClient.newCall(request.buildRequest()).execute() }
    try {
        // Conversion runs back on the caller's dispatcher, after runInterruptible has returned the
        // response.
        return response.request.converter().onConvert<String>(typeOf<String>().javaType, response) as String
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only unexpected converter errors are wrapped; the two catches above rethrow their
        // exceptions unchanged.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
