/*
 * Builds a GET request, runs it on the calling thread and turns the response into AWSCredentials
 * through the configured converter. The defaults are set first and the caller's block runs after
 * them, so the block can override the path, method, group or tag. The global request interceptor
 * runs after the block and sees the final request. OkHttp's execute() blocks, so the caller
 * chooses the thread.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.BaseRequest
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.meltetec.instabio.mvp.model.entity.AWSCredentials
import java.util.concurrent.CancellationException
import kotlin.reflect.javaType
import kotlin.reflect.typeOf
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * Performs a GET request and converts the response to [AWSCredentials].
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.getAwsCredentials(
    url: String,
    tag: Any? = null,
    noinline block: (UrlRequest.() -> Unit)? = null,
): AWSCredentials {
    // Throws CancellationException before anything is built if the scope is already cancelled.
    this.coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        this@apply.path = url
        this.method = Method.GET
        // Null when the scope's context has no CoroutineExceptionHandler.
        this.group = this@getAwsCredentials.coroutineContext[CoroutineExceptionHandler]
        this.tag(tag)
        block?.invoke(this)
    }
    val baseRequest = request as BaseRequest
    NetConfig.requestInterceptor?.interceptor(baseRequest)
    // Stores the target type on the request so the converter can read it back.
    baseRequest.okHttpRequest.setKType(typeOf<AWSCredentials>())
    val okHttpRequest = baseRequest.buildRequest()
    // A network failure thrown here is outside the try below, so it is not wrapped in
    // ConvertException.
    val okHttpResponse = baseRequest.okHttpClient.newCall(okHttpRequest).execute()
    return try {
        val response = okHttpResponse.request.converter()
            .onConvert<AWSCredentials>(typeOf<AWSCredentials>().javaType, okHttpResponse) as AWSCredentials
        response
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(
            okHttpResponse,
            "An unexpected error occurred in the converter",
            e
        )
    }
}
