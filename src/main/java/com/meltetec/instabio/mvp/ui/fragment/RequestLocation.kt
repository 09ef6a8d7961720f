/*
 * Sends a GET request for path from a coroutine and converts the response into a LocationResp, or
 * null. The caller's block configures the request first, then the global interceptor runs, and
 * then the call executes synchronously on the current thread.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.meltetec.instabio.mvp.model.entity.LocationResp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestLocation(path: String?, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): LocationResp? {
    // Throws CancellationException if the scope is already cancelled, so nothing is sent.
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    // The caller's settings are applied before the interceptor, so the interceptor sees them.
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<LocationResp?>())
    val okRequest = request.buildRequest()
    val okResponse = request.okHttpClient.newCall(okRequest).execute()
    try {
        return okResponse.request.converter().onConvert(typeOf<LocationResp?>().javaType, okResponse) as LocationResp?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other failure, including a ClassCastException from the cast above, is wrapped
        // together with the response.
        throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
}
