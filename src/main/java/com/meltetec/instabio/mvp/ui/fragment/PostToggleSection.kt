/*
 * Sends a POST request to path and blocks until the response arrives, then turns the body into
 * Any? with the request's own converter. The caller's block and then the global interceptor may
 * change the request before it is built. Cancellation and NetException pass through unchanged, and
 * other converter failures are wrapped in ConvertException with the response.
 */
package com.meltetec.instabio.mvp.ui.fragment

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

internal suspend fun CoroutineScope.postToggleSection(
    path: String,
    tag: Any?,
    block: (BodyRequest.() -> Unit)?
): Any? {
    // A cancelled scope fails here, before any request is built or sent.
    coroutineContext.ensureActive()

    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The group is the coroutine's exception handler, or null if the context has none.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)

    // The block runs before the interceptor, so the interceptor sees the caller's queries and
    // params.
    block?.invoke(request)

    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Any?>())

    val okHttpRequest = request.buildRequest()
    // This call is outside the try, so network errors from execute are not wrapped.
    val okHttpResponse = request.okHttpClient.newCall(okHttpRequest).execute()

    try {
        return okHttpResponse.request.converter().onConvert(typeOf<Any?>().javaType, okHttpResponse)
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (throwable: Throwable) {
        throw ConvertException(okHttpResponse, "An unexpected error occurred in the converter", throwable)
    }
}
