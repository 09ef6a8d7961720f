/*
 * Fetches graphic statistics in the same way as the button getter, but without holding a thread
 * while waiting. The built OkHttp call is enqueued, and the coroutine suspends until the callback
 * delivers a response or an IOException; cancelling the coroutine cancels the call. Decoding into
 * StatsResp then runs on Dispatchers.IO, where cancellation and Net errors are rethrown and other
 * failures are wrapped in ConvertException.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.meltetec.instabio.mvp.model.entity.StatsResp

import java.util.concurrent.CancellationException

import java.io.IOException

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ensureActive
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext

import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response

import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** 以协程发送请求 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getGraphicStats(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): StatsResp? {
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<StatsResp?>())
    // The call is enqueued off the calling thread, and is cancelled with the coroutine.
    val call = request.okHttpClient.newCall(request.buildRequest())
    val response = suspendCancellableCoroutine<Response> { continuation ->
        continuation.invokeOnCancellation { call.cancel() }
        call.enqueue(object : Callback {
            override fun onFailure(call: Call, e: IOException) {
                continuation.resumeWithException(e)
            }

            // The response is handed over unread, and its body is consumed later during
            // conversion.
            override fun onResponse(call: Call, response: Response) {
                continuation.resume(response)
            }
        })
    }
    // Conversion reads the body, which can block, so it runs on the IO dispatcher rather than the
    // caller's dispatcher.
    return withContext(Dispatchers.IO) {
    try {
        response.request.converter.onConvert<StatsResp>(typeOf<StatsResp?>().javaType, response) as StatsResp?
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
    }
}
