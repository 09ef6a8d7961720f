/*
 * Suspend helper that builds a POST with the Net library, runs it synchronously and converts the
 * response to T. The request is configured first: path, method, error group from the scope's
 * exception handler, tag, the caller's block, then the global interceptor, with T's KType recorded
 * last. The call is then executed and converted. Cancellation and NetException pass through
 * unchanged, and any other converter failure is wrapped in a ConvertException carrying the
 * response.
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
internal suspend inline fun <reified T: Any> CoroutineScope.postComponent(path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null): T {
    // Throws CancellationException before any network work if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        this.path = path
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        block?.invoke(this)
        // Runs after the caller's block, so the interceptor sees and can override the caller's
        // parameters.
        NetConfig.requestInterceptor?.interceptor(this)
        okHttpRequest.setKType(typeOf<T>())
    }
    val okHttpRequest = request.buildRequest()
    // execute() blocks the current thread until the response arrives.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    try {
        return response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
