/*
 * Runs a GET request synchronously inside a coroutine and converts the response to T. It first
 * fails fast if the scope is no longer active. It then builds a UrlRequest grouped by the scope's
 * exception handler, lets the caller's setting block adjust it, and runs the global request
 * interceptor if one is set. Finally it executes the call through OkHttp on the current thread.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 同步执行 GET 请求并把响应转换为 [T]
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T> CoroutineScope.getAddEditMemberCredentials(path: String, tag: Any? = null, noinline setting: (UrlRequest.() -> Unit)? = null): T {
    val scopeContext = this.coroutineContext
    scopeContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        setGroup(scopeContext[CoroutineExceptionHandler.Key])
        tag(tag)
        setting?.invoke(this)
    }
    val interceptor = NetConfig.requestInterceptor
    if (interceptor != null) interceptor.interceptor(request)
    // Records T's full type on the request before it is built and sent.
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // Cancellation and NetException pass through unchanged; any other converter error is
        // wrapped in a ConvertException that keeps the response.
        return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
