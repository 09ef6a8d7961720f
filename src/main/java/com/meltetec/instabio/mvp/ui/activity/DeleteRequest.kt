/*
 * Sends an HTTP DELETE from a new async coroutine. It builds the request from the path, the tag
 * and the caller's block, runs the global interceptor, executes the call, then converts the body
 * to Unit.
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
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Deferred
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.async
import kotlinx.coroutines.ensureActive

/**
 * Runs a DELETE request on the IO dispatcher and converts the response to [Unit].
 */
@OptIn(ExperimentalStdlibApi::class)
fun CoroutineScope.deleteRequest(
    path: String,
    tag: Any? = null,
    block: (BodyRequest.() -> Unit)? = null
): Deferred<Unit> = NetDeferred(async(Dispatchers.IO + SupervisorJob()) {
    // Throws CancellationException before any work is done if the coroutine is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.DELETE
        setGroup(coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        block?.invoke(this)
    }
    // Runs after the caller's block, so the interceptor sees those settings and can change them.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Unit>())
    // Blocks the thread until the response arrives, which the IO dispatcher is meant for.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    try {
        response.request.converter().onConvert<Unit>(typeOf<Unit>().javaType, response) as Unit
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Any other converter failure is wrapped together with the response, while cancellations
        // and library errors pass through unchanged.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
})
