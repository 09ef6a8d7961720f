/*
 * Fetches path with a blocking GET and turns the response into a SystemStatisticsResp, which may
 * be null. It checks for cancellation first, builds the request from the caller's block and the
 * global interceptor, then converts the response.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.meltetec.instabio.mvp.model.entity.SystemStatisticsResp
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.requestSystemStatistics(path: String?, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): SystemStatisticsResp? {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    // Copies the coroutine's exception handler, or null if there is none, into the request's
    // group.
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // Attaches the expected result type to the OkHttp request.
    request.okHttpRequest.setKType(typeOf<SystemStatisticsResp?>())
    val okRequest = request.buildRequest()
    val okResponse = request.okHttpClient.newCall(okRequest).execute()
    try {
        return okResponse.request.converter().onConvert(typeOf<SystemStatisticsResp?>().javaType, okResponse) as SystemStatisticsResp?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
}
