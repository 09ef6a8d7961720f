/*
 * Builds a POST request from a path, tag and optional block, executes it synchronously on the
 * calling thread, and converts the response to the reified type T via the request's converter.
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
import kotlin.reflect.typeOf
import kotlin.reflect.javaType
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.ensureActive

/**
 * 发起 POST 请求并将响应转换为 [T]
 *
 * @param path 接口路径
 * @param tag 标记请求
 * @param block 配置请求参数
 * @see BiolinkStoreProductsActivity.orderComponents
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun <reified T : Any> CoroutineScope.postPageStoreDetail(
    path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
): T {
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.POST
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        // The caller's block runs last in apply, so it can override path, method, group and tag.
        if (block != null) block()
    }
    NetConfig.requestInterceptor?.interceptor(request)
    // Passing the KType keeps T's generic arguments available to the converter.
    request.okHttpRequest.setKType(typeOf<T>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<T>(typeOf<T>().javaType, response) as T
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        // Only converter failures other than cancellation and network exceptions are wrapped, with
        // the response attached.
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
