/*
 * Builds a POST request on the caller's coroutine, runs it synchronously and converts the response
 * into an untyped result. The setter fills the body before the global interceptor sees the
 * request, so any interceptor changes come last.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
private suspend inline fun CoroutineScope.bindEmailPost(
    url: String,
    tag: Any? = null,
    noinline setter: (BodyRequest.() -> Unit)?
): Any? {
    // Throws at once if the scope is already cancelled, before any request is built.
    this.coroutineContext.ensureActive()
    val request = BodyRequest()
    request.setPath(url)
    request.method = Method.POST
    request.setGroup(this.coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    setter?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores the target type on the request builder, matching the type passed to onConvert below.
    request.okHttpRequest.setKType(typeOf<Any?>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        return response.request.converter.onConvert<Any?>(typeOf<Any?>().javaType, response)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Cancellation and network errors pass through unchanged; any other converter failure is
        // wrapped together with the response.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
