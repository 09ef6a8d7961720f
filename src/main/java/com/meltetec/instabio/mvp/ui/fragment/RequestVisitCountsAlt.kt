/*
 * Behaves exactly like requestVisitCounts: a cancellation check, then a GET on path, and then
 * conversion of the response into a String-to-Int map or null. The caller's block and then the
 * global interceptor shape the request before it executes synchronously.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestVisitCountsAlt(path: String?, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): Map<String, Int>? {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Map<String, Int>?>())
    val okRequest = request.buildRequest()
    // execute blocks the calling thread until the response arrives. Network errors propagate from
    // here, outside the try.
    val okResponse = request.okHttpClient.newCall(okRequest).execute()
    try {
        return okResponse.request.converter().onConvert(typeOf<Map<String, Int>?>().javaType, okResponse) as Map<String, Int>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
}
