/*
 * Builds a GET request from a path, tag and optional block, runs it synchronously on the calling
 * thread, and converts the response to the reified type T through the request's converter.
 */
package com.meltetec.instabio.mvp.ui.activity

import com.drake.net.NetConfig
import com.drake.net.exception.ConvertException
import com.drake.net.exception.NetException
import com.drake.net.request.Method
import com.drake.net.request.UrlRequest
import com.drake.net.request.converter
import com.drake.net.request.setKType
import java.util.concurrent.CancellationException
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 发起 GET 请求并将响应转换为 [T]
 *
 * @param path 接口路径
 * @param tag 标记请求
 * @param block 配置请求参数
 * @see BiolinkStoreProductsActivity.fetchPageDetails
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.getPageStoreDetail(path: String,
                                                                         tag: Any? = null,
                                                                         noinline block: (UrlRequest.() -> Unit)? = null): T {
    coroutineContext.ensureActive()
    val request = UrlRequest().apply {
        setPath(path)
        method = Method.GET
        // Uses the context's exception handler, if any, as the request group.
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        if (block != null) block()
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Stores T's full KType, generic arguments included, on the OkHttp request so the converter
    // can read it.
    request.okHttpRequest.setKType(typeOf<T>())
    // execute() blocks the current thread until a response arrives; its IO failures are not caught
    // below.
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        // Converter errors other than cancellation or network exceptions are rewrapped as
        // ConvertException.
        response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
