/*
 * Builds and runs a blocking DELETE request for path inside a coroutine, then turns the response
 * into Any? through the request's converter. Call order matters: block configures the request
 * before the global interceptor sees it, and the KType is set before the call is built.
 */
package com.meltetec.instabio.mvp.ui.fragment

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BodyRequest
import com.drake.net.request.Method
import com.drake.net.request.converter
import com.drake.net.request.setKType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.ensureActive
import java.util.concurrent.CancellationException
import kotlin.coroutines.coroutineContext
import kotlin.reflect.javaType
import kotlin.reflect.typeOf

class DeleteMemberDelete(
    val path: String, val tag: Any?, val block: ((BodyRequest) -> Unit)?
) {
    @OptIn(ExperimentalStdlibApi::class)
    suspend fun execute(): Any? {
        // Throws CancellationException if the coroutine was already cancelled, before any network
        // work starts.
        coroutineContext.ensureActive()

        val request = BodyRequest()
        request.path = path
        request.method = Method.DELETE
        request.group = coroutineContext[CoroutineExceptionHandler]
        request.tag(tag)

        block?.invoke(request)

        NetConfig.requestInterceptor?.interceptor(request)
        request.okHttpRequest.setKType(typeOf<Any?>())
        val response = request.okHttpClient.newCall(request.buildRequest()).execute()

        return try {
            response.request.converter().onConvert<Any?>(typeOf<Any?>().javaType, response)
        } catch (e: CancellationException) {
            throw e
        } catch (e: NetException) {
            throw e
        } catch (e: Throwable) {
            // Cancellation and NetException pass through unchanged; any other converter failure is
            // wrapped, with the response attached.
            throw ConvertException(response, "An unexpected error occurred in the converter", e)
        }
    }
}
