/*
 * Performs a blocking GET on path and converts the response into a map from String keys to Int
 * counts, or null. The caller's block runs before the global interceptor, and converter failures
 * other than cancellation or NetException become ConvertException.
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
suspend fun CoroutineScope.requestVisitCounts(path: String?, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): Map<String, Int>? {
    coroutineContext.ensureActive()
    val request = UrlRequest()
    request.path = path
    request.method = Method.GET
    request.group = coroutineContext[CoroutineExceptionHandler]
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    // typeOf keeps the String and Int type arguments, so the type attached here is the full
    // parameterized Map rather than a raw one.
    request.okHttpRequest.setKType(typeOf<Map<String, Int>?>())
    val okRequest = request.buildRequest()
    val okResponse = request.okHttpClient.newCall(okRequest).execute()
    try {
        // The cast is unchecked for the key and value types, so a wrong element type surfaces only
        // when entries are read.
        return okResponse.request.converter().onConvert(typeOf<Map<String, Int>?>().javaType, okResponse) as Map<String, Int>?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(okResponse, "An unexpected error occurred in the converter", e)
    }
}
