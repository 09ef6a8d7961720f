/*
 * Builds and runs a GET request for one product search page and converts the response body into a
 * ProductsWrapper. The request gets the URL, the scope's exception handler as its group, an
 * optional tag and the caller's settings, then passes through the global interceptor before it
 * runs synchronously on the calling thread.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import com.meltetec.instabio.mvp.model.entity.ProductsWrapper

import java.util.concurrent.CancellationException

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

@OptIn(ExperimentalStdlibApi::class)
suspend fun requestProducts(
    scope: CoroutineScope,
    url: String,
    tag: Any? = null,
    setting: (UrlRequest.() -> Unit)? = null
): com.meltetec.instabio.mvp.model.entity.ProductsWrapper {
    // Throws CancellationException before any request is built if the scope is already cancelled.
    scope.ensureActive()
    val request = UrlRequest().apply {
        setPath(url)
        method = Method.GET
        setGroup(scope.coroutineContext[CoroutineExceptionHandler])
        tag(tag)
        // Runs last, so the caller's settings can add to or replace the defaults set above.
        setting?.invoke(this)
    }
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<ProductsWrapper>())
    val okHttpRequest = request.buildRequest()
    // execute() blocks, so callers must run this off the main thread, as loadProducts does with
    // Dispatchers.IO.
    val response = request.okHttpClient.newCall(okHttpRequest).execute()
    // Converter failures other than cancellation and network errors are wrapped in a ConvertException
    try {
        return response.request.converter()
            .onConvert<ProductsWrapper>(typeOf<ProductsWrapper>().javaType, response) as ProductsWrapper
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
