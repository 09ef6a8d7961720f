/*
 * Sends a POST whose parameters come from the caller's block and converts the response to the
 * reified ResponseT. The async runs under a new SupervisorJob, which detaches it from the caller's
 * Job, so its failure reaches the caller only through await. The defaults are set first, then the
 * block runs, then the global interceptor, so the interceptor sees the finished request.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.internal.NetDeferred
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType

import java.util.concurrent.CancellationException

import kotlin.reflect.typeOf
import kotlin.reflect.javaType

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

// Runs the POST request on the IO dispatcher and waits for the converted response
@OptIn(ExperimentalStdlibApi::class)
internal suspend inline fun <reified ResponseT> CoroutineScope.postContentWrapper(
    path: String,
    tag: Any? = null,
    noinline block: (BodyRequest.() -> Unit)? = null
): ResponseT = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    ensureActive()
    val request = BodyRequest()
    request.setPath(path)
    request.method = Method.POST
    // The handler is inherited from the caller's scope, because async keeps every context element
    // it does not override.
    request.setGroup(coroutineContext[CoroutineExceptionHandler])
    request.tag(tag)
    block?.invoke(request)
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ResponseT>())
    // The blocking execute() runs on Dispatchers.IO here, not on the caller's thread.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        // The value of the try expression becomes the async result.
        response.request.converter().onConvert<ResponseT>(typeOf<ResponseT>().javaType, response) as ResponseT
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}).await()
