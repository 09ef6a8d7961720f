/*
 * Builds a DELETE request from a path, tag and optional block, runs it synchronously on the
 * calling thread, and passes the response through the request's converter with Unit as the target
 * type, returning nothing.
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
 * 发起 DELETE 请求, 响应转换为 [Unit]
 *
 * @param path 接口路径
 * @param tag 标记请求
 * @param block 配置请求参数
 * @see BiolinkStoreProductsActivity.removeComponent
 */
@OptIn(ExperimentalStdlibApi::class)
suspend inline fun CoroutineScope.deleteUnit(
    path: String, tag: Any? = null, noinline block: (BodyRequest.() -> Unit)? = null
) {
    // Throws CancellationException before anything is built if the scope is already cancelled.
    coroutineContext.ensureActive()
    val request = BodyRequest().apply {
        setPath(path)
        method = Method.DELETE
        group = coroutineContext[CoroutineExceptionHandler]
        tag(tag)
        if (block != null) block()
    }
    // The global interceptor runs after the caller's block, so its changes win.
    NetConfig.requestInterceptor?.interceptor(request)
    request.okHttpRequest.setKType(typeOf<Unit>())
    val response = request.okHttpClient.newCall(request.buildRequest()).execute()
    return try {
        response.request.converter().onConvert<Unit>(typeOf<Unit>().javaType, response) as Unit
    } catch (e: CancellationException) {
        throw e
    } catch (e: NetException) {
        throw e
    } catch (e: Throwable) {
        throw ConvertException(response, "An unexpected error occurred in the converter", e)
    }
}
