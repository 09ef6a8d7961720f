/*
 * Fetches product statistics with a blocking GET through the Net library and decodes the body into
 * StatsResp. Unlike the button and social getters, it closes the response on every failure path
 * before rethrowing, so a failed conversion does not leave the body open.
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

import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

import kotlin.reflect.javaType
import kotlin.reflect.typeOf

/** 以协程发送请求 */
@OptIn(ExperimentalStdlibApi::class)
suspend fun CoroutineScope.getProductStats(path: String, tag: Any? = null, block: (UrlRequest.() -> Unit)? = null): StatsResp? {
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
    // Runs synchronously, so the coroutine holds the current thread until the exchange completes.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter.onConvert<StatsResp>(typeOf<StatsResp?>().javaType, response) as StatsResp?
    } catch (e: CancellationException) {
        response.close()
        throw e
    } catch (e: NetException) {
        response.close()
        throw e
    } catch (e: Throwable) {
        response.close()
        // The ConvertException still references the response, which is now closed, so its body can
        // no longer be read from it.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
